/*
 * Carries nine integer match counters: passing, intercepts, assists, corners, free kicks, offsides
 * and shots. Gson fills each field from the JSON key named in its annotation, so an object parsed
 * from JSON that lacks a key keeps that counter at 0 rather than failing. The getters and setters
 * only read and write the fields, with no range checks and no cross-field rules.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

public class ShotsAndPasses {

    /**
     * Gson matches these keys exactly, including the player_ and user_ prefixes, so a renamed
     * field still binds through its annotation but a changed key string no longer does.
     */
    @SerializedName("player_pass_success")
    private int player_pass_success;
    @SerializedName("player_passes")
    private int player_passes;
    @SerializedName("player_intercepts")
    private int player_intercepts;
    @SerializedName("player_assists")
    private int player_assists;
    @SerializedName("player_corners")
    private int player_corners;
    @SerializedName("player_free_kicks")
    private int player_free_kicks;
    @SerializedName("user_offsides")
    private int user_offsides;
    @SerializedName("user_goal_shots")
    private int user_goal_shots;
    /**
     * Nothing ties user_goal_shots to user_shots; a value of 5 goal shots out of 3 shots is stored
     * as given.
     */
    @SerializedName("user_shots")
    private int user_shots;


    public int get_user_shots () {
        return user_shots;
    }

    public void set_user_shots ( int _set ) {
        user_shots = _set;
    }

    public int get_user_goal_shots () {
        return user_goal_shots;
    }

    public void set_user_goal_shots ( int _set ) {
        user_goal_shots = _set;
    }

    public int get_user_offsides () {
        return user_offsides;
    }

    public void set_user_offsides ( int _set ) {
        user_offsides = _set;
    }

    public int get_player_free_kicks () {
        return player_free_kicks;
    }

    public void set_player_free_kicks ( int _set ) {
        player_free_kicks = _set;
    }

    public int get_player_corners () {
        return player_corners;
    }

    public void set_player_corners ( int _set ) {
        player_corners = _set;
    }

    public int get_player_assists () {
        return player_assists;
    }

    public void set_player_assists ( int _set ) {
        player_assists = _set;
    }

    public int get_player_intercepts () {
        return player_intercepts;
    }

    public void set_player_intercepts ( int _set ) {
        player_intercepts = _set;
    }

    public int get_player_passes () {
        return player_passes;
    }

    public void set_player_passes ( int _set ) {
        player_passes = _set;
    }

    /**
     * Like user_goal_shots, this is not derived from player_passes or checked against it; callers
     * computing a rate must guard against player_passes being 0.
     */
    public int get_player_pass_success () {
        return player_pass_success;
    }

    public void set_player_pass_success ( int _set ) {
        player_pass_success = _set;
    }

}
