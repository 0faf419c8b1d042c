/*
 * Holds goal and possession figures read from JSON. The figures are possession, the longest goal
 * distance, the user's goals split into four periods, and player goal counts by kind. Gson fills
 * each field from its annotated key, and the getters and setters only read or replace single
 * values.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a primitive, so any key missing from the JSON leaves that field at 0. A missing
 * figure therefore looks the same as a real zero.
 */
public class GoalsAndBallPossession {
	/**
	 * This is the only float field. Every other figure is an int, and Gson rejects a fractional
	 * JSON value for those fields with a parse error.
	 */
	@SerializedName("user_possession") private float user_possession;				//ユーザーのボールポゼッション
	@SerializedName("max_goal_distance") private int max_goal_distance;			//最も距離を詰めたゴールの距離
	/**
	 * The four period counts do not overlap. A match total is their sum, for example 1 + 2 + 0 + 0
	 * = 3 when no extra time was played.
	 */
	@SerializedName("user_goals_1h") private int user_goals_1h;						//ユーザーのゴール数（前半）
	@SerializedName("user_goals_2h") private int user_goals_2h;						//ユーザーのゴール数（後半）
	@SerializedName("user_goals_1e") private int user_goals_1e;						//ユーザーのゴール数（前半 延長）
	@SerializedName("user_goals_2e") private int user_goals_2e;						//ユーザーのゴール数（後半 延長）
	/**
	 * The PK, free-kick and partner counts are kept apart from the period counts. Adding them to
	 * the four periods would count the same goals twice.
	 */
	@SerializedName("player_penalty_kick_goals") private int player_penalty_kick_goals;	//選手のゴール数（PK）
	@SerializedName("player_free_kick_goals") private int player_free_kick_goals;		//選手のゴール数（フリーキック）
	@SerializedName("player_goals_partner") private int player_goals_partner;			//選手のゴール数（パートナー選手）

	public float get_user_possession() {
		return this.user_possession;
	}
	public void set_user_possession(float _set) {
		this.user_possession = _set;
	}
	public int get_max_goal_distance() {
		return this.max_goal_distance;
	}
	public void set_max_goal_distance(int _set) {
		this.max_goal_distance = _set;
	}
	public int get_user_goals_1h() {
		return this.user_goals_1h;
	}
	public void set_user_goals_1h(int _set) {
		this.user_goals_1h = _set;
	}
	public int get_user_goals_2h() {
		return this.user_goals_2h;
	}
	public void set_user_goals_2h(int _set) {
		this.user_goals_2h = _set;
	}
	public int get_user_goals_1e() {
		return this.user_goals_1e;
	}
	public void set_user_goals_1e(int _set) {
		this.user_goals_1e = _set;
	}
	public int get_user_goals_2e() {
		return this.user_goals_2e;
	}
	public void set_user_goals_2e(int _set) {
		this.user_goals_2e = _set;
	}
	public int get_player_penalty_kick_goals() {
		return this.player_penalty_kick_goals;
	}
	public void set_player_penalty_kick_goals(int _set) {
		this.player_penalty_kick_goals = _set;
	}
	public int get_player_free_kick_goals() {
		return this.player_free_kick_goals;
	}
	public void set_player_free_kick_goals(int _set) {
		this.player_free_kick_goals = _set;
	}
	public int get_player_goals_partner() {
		return this.player_goals_partner;
	}
	public void set_player_goals_partner(int _set) {
		this.player_goals_partner = _set;
	}
}
