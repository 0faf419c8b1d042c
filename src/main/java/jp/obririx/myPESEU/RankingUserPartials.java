/*
 * Holds two public UserPartial lists, top_user_partials and near_user_partials, both of which
 * start empty rather than null.
 */
package jp.obririx.myPESEU;

import java.util.ArrayList;
import java.util.List;

public class RankingUserPartials {

	public List<UserPartial> top_user_partials = new ArrayList<UserPartial>();
	public List<UserPartial> near_user_partials = new ArrayList<UserPartial>();

	RankingUserPartials() {
	}
}
