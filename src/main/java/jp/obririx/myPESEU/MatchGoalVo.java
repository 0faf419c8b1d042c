/*
 * Holds one goal event read from JSON. It records the scorer, time and side, several int flags
 * that describe how the goal came about, a float distance, and the float coordinate lists of the
 * scorer and the assister. Gson fills each field from its annotated key, and the accessors only
 * read or replace single values.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 得点記録
*/
public class MatchGoalVo {
	@SerializedName("scorer")		private int scorer;			// 得点した選手ID
	@SerializedName("time")			private int time;			// 時間
	@SerializedName("side")			private int side;			// 選手サイド
	/**
	 * This field and own_goal, penalty, free_kick and assist_through are separate ints, not one
	 * combined code. Several of them can be non-zero on the same goal, and this class checks no
	 * combination.
	 */
	@SerializedName("assist")		private int assist;			// アシストの有無
	@SerializedName("own_goal")		private int own_goal;		// オウンゴールの有無
	/**
	 * set_play is a single int covering CK, FK and PK, while penalty and free_kick carry their own
	 * fields as well. Nothing here keeps those fields in agreement.
	 */
	@SerializedName("set_play")		private int set_play;		// CK,FK,PKの違い
	@SerializedName("penalty")		private int penalty;		// ペナルティ成功
	@SerializedName("free_kick")	private int free_kick;		// フリーキック
	@SerializedName("assist_through")   private int assist_through;     // スルーパス決まった
	@SerializedName("assist_cross")	private int assist_cross;		// アシストにクロスがかかわっている場合1

	/**
	 * Like assist_cross, this field is 1 only when the case applies. A missing key leaves it at 0,
	 * the same value as "not involved".
	 */
	@SerializedName("assist_set_play")  private int assist_set_play;       // アシストにCK,FK, PKがかかわっている場合1
	/**
	 * This is the only float scalar in the class. It defaults to 0.0 when absent, which matches a
	 * real zero distance.
	 */
	@SerializedName("dist") 		private float dist;             // ゴールした選手の下における各指定座標(coord)への距離
	/**
	 * The coordinate lists have no initializer, so they are null rather than empty when their keys
	 * are missing. The class does not check how many values a list holds.
	 */
	@SerializedName("coord") 		private List<Float> coord;      // ゴールした選手のゴール位置の座標(mapcode)
	/**
	 * The assist_coord list is null when "assist_coord" is absent, which includes goals where the
	 * JSON carries no assist position.
	 */
	@SerializedName("assist_coord") 	private List<Float> assist_coord;   // アシストの選手のアシスト時位置の座標(mapcode)

	public MatchGoalVo() {
		// Default Constructor
	}

	public int get_scorer() {
		return this.scorer;
	}
	public void set_scorer(int _set) {
		this.scorer = _set;
	}

	public int get_time() {
		return this.time;
	}
	public void set_time(int _set) {
		this.time = _set;
	}

	public int get_side() {
		return this.side;
	}
	public void set_side(int _set) {
		this.side = _set;
	}

	public int get_assist() {
		return this.assist;
	}
	public void set_assist(int _set) {
		this.assist = _set;
	}

	public int get_own_goal() {
		return this.own_goal;
	}
	public void set_own_goal(int _set) {
		this.own_goal = _set;
	}

	public int get_set_play() {
		return this.set_play;
	}
	public void set_set_play(int _set) {
		this.set_play = _set;
	}

	public int get_penalty() {
		return this.penalty;
	}
	public void set_penalty(int _set) {
		this.penalty = _set;
	}

	public int get_free_kick() {
		return this.free_kick;
	}
	public void set_free_kick(int _set) {
		this.free_kick = _set;
	}

	public int get_assist_through() {
		return this.assist_through;
	}
	public void set_assist_through(int _set) {
		this.assist_through = _set;
	}

	public int get_assist_cross() {
		return this.assist_cross;
	}
	public void set_assist_cross(int _set) {
		this.assist_cross = _set;
	}

	public int get_assist_set_play() {
		return this.assist_set_play;
	}
	public void set_assist_set_play(int _set) {
		this.assist_set_play = _set;
	}

	public float get_dist() {
		return this.dist;
	}
	public void set_dist(float _set) {
		this.dist = _set;
	}

	public List<Float> get_coord() {
		return this.coord;
	}
	public void set_coord(List<Float> _set) {
		this.coord = _set;
	}

	public List<Float> get_assist_coord() {
		return assist_coord;
	}
	public void set_assist_coord(List<Float> _set) {
		this.assist_coord = _set;
	}
}
