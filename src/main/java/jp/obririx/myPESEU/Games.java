/*
 * Holds match statistics as seven int counters for Gson, which maps each field to the JSON key
 * named in its @SerializedName. Fields missing from the JSON stay 0, and the get_/set_ pairs only
 * read and replace values, so nothing here checks that wins and losses fit within the match count
 * or that any value is non-negative.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

public class Games {

    /**
     * The JSON key comes from the annotation, so renaming a field in code leaves the key it maps
     * to unchanged.
     */
    @SerializedName("match_count")
    private int match_count;

    @SerializedName("win_count")
    private int win_count;

    @SerializedName("lose_count")
    private int lose_count;

    @SerializedName("max_goal_difference_wins")
    private int max_goal_difference_wins;

    @SerializedName("max_goal_difference_loses")
    private int max_goal_difference_loses;

    @SerializedName("max_winning_streak_number")
    private int max_winning_streak_number;

    @SerializedName("max_losing_streak_number")
    private int max_losing_streak_number;

    public int get_match_count() {
        return match_count;
    }

    public void set_match_count(int _set) {
        match_count = _set;
    }

    public int get_win_count() {
        return win_count;
    }

    public void set_win_count(int _set) {
        win_count = _set;
    }

    public int get_lose_count() {
        return lose_count;
    }

    public void set_lose_count(int _set) {
        lose_count = _set;
    }

    public int get_max_goal_difference_wins() {
        return max_goal_difference_wins;
    }

    public void set_max_goal_difference_wins(int _set) {
        max_goal_difference_wins = _set;
    }

    public int get_max_goal_difference_loses() {
        return max_goal_difference_loses;
    }

    public void set_max_goal_difference_loses(int _set) {
        max_goal_difference_loses = _set;
    }

    public int get_max_winning_streak_number() {
        return max_winning_streak_number;
    }

    public void set_max_winning_streak_number(int _set) {
        max_winning_streak_number = _set;
    }

    public int get_max_losing_streak_number() {
        return max_losing_streak_number;
    }

    public void set_max_losing_streak_number(int _set) {
        max_losing_streak_number = _set;
    }

}
