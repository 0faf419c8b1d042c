/*
 * Holds one match result: the team ID, result code, end or abort code and the match time string.
 * Lists of results are carried by MatchResults.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/**
 * マッチリザルト構造
*/
public class MatchResult {
	@SerializedName("team") 	private int team;			//所属チーム ID
	/**
	 * play_result and match_end are stored as plain ints. This class gives them no names or range
	 * checks, and both read 0 when their keys are missing.
	 */
	@SerializedName("play_result") 	private int play_result;	//試合結果

	@SerializedName("match_end") 	private int match_end;		//試合中断・放棄
	/**
	 * Kept as raw text, and null when the key is absent.
	 */
	@SerializedName("date_time") 	private String date_time;	//試合時間

	public MatchResult() {
		// Default Constructor
	}

	public int get_play_result() {
		return this.play_result;
	}
	public void set_play_result(int _set) {
		this.play_result = _set;
	}

	public int get_team() {
		return this.team;
	}
	public void set_team(int _set) {
		this.team = _set;
	}

	public String get_date_time() {
		return this.date_time;
	}
	public void set_date_time(String _set) {
		this.date_time = _set;
	}

	public int get_match_end() {
		return this.match_end;
	}
	public void set_match_end(int _set) {
		this.match_end = _set;
	}
}
