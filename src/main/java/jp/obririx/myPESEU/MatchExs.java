/*
 * Wraps a list of MatchEx entries read from the default JSON key "match_exs". The list starts
 * empty, so a missing key gives an empty list rather than null.
 */
package jp.obririx.myPESEU;

import java.util.ArrayList;
import java.util.List;

public class MatchExs {
    public List<MatchEx> match_exs = new ArrayList<>();

    MatchExs(){}
}
