/*
 * Carries one side's match data: a team number, a token, goals split across the keys goals_1h,
 * goals_2h, goals_1e, goals_2e and goals_pe, cards, fouls, shots, offsides, possession, nested
 * MatchTeamVo and MatchControllVo objects, and integer lists for pass and dribling areas. Gson
 * maps each annotated field to its JSON key, and a MatchVo holds two of these as player_1 and
 * player_2. Primitive counts default to 0 when a key is absent, so a missing value and a real zero
 * look the same.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MatchUserVo
{
	public int get_team() {
		return team;
	}
	public void set_team(int _set) {
		this.team = _set;
	}
	public String get_token() {
		return token;
	}
	public void set_token(String _set) {
		this.token = _set;
	}
	public int get_goals_1h() {
		return goals_1h;
	}
	public void set_goals_1h(int _set) {
		this.goals_1h = _set;
	}
	public int get_goals_2h() {
		return goals_2h;
	}
	public void set_goals_2h(int _set) {
		this.goals_2h = _set;
	}
	public int get_goals_1e() {
		return goals_1e;
	}
	public void set_goals_1e(int _set) {
		this.goals_1e = _set;
	}
	public int get_goals_2e() {
		return goals_2e;
	}
	public void set_goals_2e(int _set) {
		this.goals_2e = _set;
	}
	public int get_goals_pe() {
		return goals_pe;
	}
	public void set_goals_pe(int _set) {
		this.goals_pe = _set;
	}
	public int get_yellows() {
		return yellows;
	}
	public void set_yellows(int _set) {
		this.yellows = _set;
	}
	public int get_reds() {
		return reds;
	}
	public void set_reds(int _set) {
		this.reds = _set;
	}
	public int get_fouls() {
		return fouls;
	}
	public void set_fouls(int _set) {
		this.fouls = _set;
	}
	public int get_shots() {
		return shots;
	}
	public void set_shots(int _set) {
		this.shots = _set;
	}
	public int get_goal_shots() {
		return goal_shots;
	}
	public void set_goal_shots(int _set) {
		this.goal_shots = _set;
	}
	public int get_offsides() {
		return offsides;
	}
	public void set_offsides(int _set) {
		this.offsides = _set;
	}
	public int get_possession() {
		return possession;
	}
	public void set_possession(int _set) {
		this.possession = _set;
	}
	public MatchTeamVo get_team_stats() {
		return team_stats;
	}
	public void set_team_stats(MatchTeamVo _set) {
		this.team_stats = _set;
	}
	/**
	 * The accessor pair is named controll, while the field and its JSON key are control. Any
	 * rename must keep the key "control" so that the JSON still fills this field.
	 */
	public MatchControllVo get_controll() {
		return control;
	}
	public void set_controll(MatchControllVo _set) {
		this.control = _set;
	}
	/**
	 * The area lists have no initializer, so they are null until set or read from JSON. The
	 * getters hand back the stored list, not a copy.
	 */
	public List<Integer> get_pass_area() {
		return pass_area;
	}
	public void set_pass_area(List<Integer> _set) {
		this.pass_area = _set;
	}
	public List<Integer> get_pass_end_area() {
		return pass_end_area;
	}
	public void set_pass_end_area(List<Integer> _set) {
		this.pass_end_area = _set;
	}
	public List<Integer> get_dribling_area() {
		return dribling_area;
	}
	public void set_dribling_area(List<Integer> _set) {
		this.dribling_area = _set;
	}
	public List<Integer> get_dribling_end_area() {
		return dribling_end_area;
	}
	public void set_dribling_end_area(List<Integer> _set) {
		this.dribling_end_area = _set;
	}
	/**
	 * The constructor is package-private, so only code in this package, or Gson through
	 * reflection, can create instances. Running it applies the field initializers, which leaves
	 * roster as an empty list.
	 */
	MatchUserVo(){

	}
	
	@SerializedName("team")
	private int team;
	@SerializedName("token")
	private String token;
	public List<MatchPlayerVo> roster = new ArrayList<MatchPlayerVo>();
	@SerializedName("goals_1h")
	private int goals_1h;
	@SerializedName("goals_2h")
	private int goals_2h;
	@SerializedName("goals_1e")
	private int goals_1e;
	@SerializedName("goals_2e")
	private int goals_2e;
	@SerializedName("goals_pe")
	private int goals_pe;
	@SerializedName("yellows")
	private int yellows;
	@SerializedName("reds")
	private int reds;
	@SerializedName("fouls")
	private int fouls;
	@SerializedName("shots")
	private int shots;
	@SerializedName("goal_shots")
	private int goal_shots;
	@SerializedName("offsides")
	private int offsides;
	@SerializedName("possession")
	private int possession;
	@SerializedName("team_stats")
	private MatchTeamVo team_stats;
	@SerializedName("control")
	private MatchControllVo control;
	@SerializedName("pass_area")
	private List<Integer> pass_area;
	@SerializedName("pass_end_area")
	private List<Integer> pass_end_area;
	@SerializedName("dribling_area")
	private List<Integer> dribling_area;
	@SerializedName("dribling_end_area")
	private List<Integer> dribling_end_area;

}
