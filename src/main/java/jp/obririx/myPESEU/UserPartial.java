/*
 * Holds one user's summary: a username and a token, plus match, goal, win and lose counts, a win
 * percentage and a ranking. Gson fills each field from the key in its annotation, and missing
 * numeric keys stay 0 while missing strings stay null. The getters and setters only store and
 * return values.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

public class UserPartial {

    @SerializedName("username")
    private String username;
    @SerializedName("token")
    private String token;
    @SerializedName("match_count")
    private int match_count;
    @SerializedName("goal_count")
    private int goal_count;
    /**
     * A float is kept as sent; the code never derives it from win_count and lose_count, nor fixes
     * whether it runs from 0 to 1 or from 0 to 100.
     */
    @SerializedName("win_percentage")
    private float win_percentage;
    @SerializedName("win_count")
    private int win_count;
    @SerializedName("lose_count")
    private int lose_count;
    /**
     * With no key present this reads 0, which callers cannot tell apart from a real ranking of 0.
     */
    @SerializedName("ranking")
    private int ranking;

    public String get_token () {
        return token;
    }

    public void set_token (String _set) {
        token = _set;
    }

    public String get_username () {
        return username;
    }

    public void set_username (String _set) {
        username = _set;
    }

    public int get_match_count () {
        return match_count;
    }

    public void set_match_count (int _set) {
        match_count = _set;
    }

    public int get_goal_count () {
        return goal_count;
    }

    public void set_goal_count (int _set) {
        goal_count = _set;
    }

    public float get_win_percentage () {
        return win_percentage;
    }

    public void set_win_percentage (float _set) {
        win_percentage = _set;
    }

    public int get_win_count () {
        return win_count;
    }

    public void set_win_count (int _set) {
        win_count = _set;
    }

    public int get_lose_count (){
        return lose_count;
    }

    public void set_lose_count (int _set) {
        lose_count = _set;
    }

    public int get_ranking() { return ranking; }

    public void set_ranking (int _set) { ranking = _set; }

 }
