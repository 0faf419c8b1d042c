/*
 * Top-level match record that Gson fills from JSON: the integers my_side, hardware, offline_match,
 * match_end, match_phase and check_sum, the match_id string, the two MatchUserVo sides player_1
 * and player_2, and a public goals list of MatchGoalVo.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MatchVo
{
	public int get_my_side() {
		return my_side;
	}
	public void set_my_side(int _set) {
		this.my_side = _set;
	}
	public int get_hardware() {
		return hardware;
	}
	public void set_hardware(int _set) {
		this.hardware = _set;
	}
	public int get_offline_match() {
		return offline_match;
	}
	public void set_offline_match(int _set) {
		this.offline_match = _set;
	}
	public String get_match_id() {
		return match_id;
	}
	public void set_match_id(String _set) {
		this.match_id = _set;
	}
	public int get_match_end() {
		return match_end;
	}
	public void set_match_end(int _set) {
		this.match_end = _set;
	}
	public int get_match_phase() {
		return match_phase;
	}
	public void set_match_phase(int _set) {
		this.match_phase = _set;
	}
	public int get_check_sum() {
		return check_sum;
	}
	public void set_check_sum(int _set) {
		this.check_sum = _set;
	}
	/**
	 * player_1 and player_2 are null until they are set or present in the JSON, so callers must
	 * check them before reading their nested statistics.
	 */
	public MatchUserVo get_player_1() {
		return player_1;
	}
	public void set_player_1(MatchUserVo _set) {
		this.player_1 = _set;
	}
	public MatchUserVo get_player_2() {
		return player_2;
	}
	public void set_player_2(MatchUserVo _set) {
		this.player_2 = _set;
	}
	/**
	 * This public list has no annotation, so the field name goals is its key. Its initializer runs
	 * in the package-private constructor, so the list is empty rather than null when the key is
	 * missing.
	 */
	public List<MatchGoalVo> goals = new ArrayList<MatchGoalVo>();
	MatchVo(){

	}
	
	@SerializedName("my_side")
	private int my_side;
	@SerializedName("hardware")
	private int hardware;
	@SerializedName("offline_match")
	private int offline_match;
	@SerializedName("match_id")
	private String match_id;
	@SerializedName("match_end")
	private int match_end;
	@SerializedName("match_phase")
	private int match_phase;
	@SerializedName("check_sum")
	private int check_sum;
	@SerializedName("player_1")
	private MatchUserVo player_1;
	@SerializedName("player_2")
	private MatchUserVo player_2;

}
