/*
 * Wraps a list of MatchResult entries under the default JSON key "match_results". The list starts
 * empty, so a missing key yields an empty list.
 */
package jp.obririx.myPESEU;

import java.util.ArrayList;
import java.util.List;

public class MatchResults {
    public List<MatchResult> match_results = new ArrayList<>();

    MatchResults(){}
}
