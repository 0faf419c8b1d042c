/*
 * Holds a list of UserPartial entries, bound through the user_partials field name.
 */
package jp.obririx.myPESEU;

import java.util.ArrayList;
import java.util.List;

public class UserPartials {

    public List<UserPartial> user_partials = new ArrayList<>();

    UserPartials() {}

 }
