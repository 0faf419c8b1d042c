/*
 * Wraps one StatsRecord under the JSON key stats_record, matching a response whose top level holds
 * that object.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

public class StatsRecords {
    @SerializedName("stats_record")
    private StatsRecord stats_record;

    public StatsRecord get_stats_record() {
        return stats_record;
    }

    public void set_stats_record(StatsRecord _set) {
        stats_record = _set;
    }
}
