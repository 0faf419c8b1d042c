/*
 * Pairs one StatsRecord, read from the stats_record key, with a list of match results.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserDataBase {

    @SerializedName("stats_record")
    private StatsRecord stats_record;
    /**
     * Without an annotation, Gson binds this list through the field name match_results; it starts
     * empty.
     */
    public List<MatchResult> match_results = new ArrayList<>();

    public StatsRecord get_stats_record() {
        return stats_record;
    }

    public void set_stats_record ( StatsRecord _set ) {
        stats_record = _set;
    }

    UserDataBase() {}

 }
