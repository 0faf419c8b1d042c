/*
 * Groups five sections of a user's statistics (games, goals and possession, shots and passes, play
 * style and match result), each held as its own nested object. Gson builds every section from the
 * JSON key in its annotation. A section absent from the JSON stays null, so callers should check a
 * getter's result before reading through it.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

public class StatsRecord {

    /**
     * Each annotated key must match the JSON exactly; a mismatch leaves that section null without
     * any error.
     */
    @SerializedName("games")
    private Games games;
    @SerializedName("goals_and_ball_possession")
    private GoalsAndBallPossession goals_and_ball_possession;
    @SerializedName("shots_and_passes")
    private ShotsAndPasses shots_and_passes;
    @SerializedName("play_style")
    private PlayStyle play_style;
    @SerializedName("match_result")
    private MatchResult match_result;

    public Games get_games() {
        return games;
    }

    public void set_games ( Games _set ) {
        games = _set;
    }

    public GoalsAndBallPossession get_goals_and_ball_possession() {
        return goals_and_ball_possession;
    }

    public void set_goals_and_ball_possession( GoalsAndBallPossession _set ) {
        goals_and_ball_possession = _set;
    }

    public ShotsAndPasses get_shots_and_passes() {
        return shots_and_passes;
    }

    public void set_shots_and_passes( ShotsAndPasses _set ) {
        shots_and_passes = _set;
    }

    /**
     * The setters replace the reference outright, so callers holding the old section object keep
     * their stale copy.
     */
    public PlayStyle get_play_style() { return play_style; }

    public void set_play_style( PlayStyle _set ) { play_style = _set; }

    public MatchResult get_match_result() { return match_result; }

    public void set_match_result( MatchResult _set ) { match_result = _set; }
}
