package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/**
 * 選手データ
*/
public class MatchPlayerVo {
	/**
	 * Per-player match statistics. Gson writes the fields directly, so the annotation strings form
	 * the JSON contract: renaming a field does not affect parsing, but changing a key string
	 * leaves that count at 0.
	 */
	@SerializedName("id")			private int id;					// 選手ID

	/**
	 * Every counter is an int: an absent key reads 0, and a JSON value with a fraction or beyond
	 * int range makes Gson throw instead of parsing.
	 */
	@SerializedName("goals") 		private int goals;			// ゴール数
	@SerializedName("penalty_goals") 	private int penalty_goals;		// PKでのゴール数
	@SerializedName("free_kick_goals") 	private int free_kick_goals;		// フリーキックでのゴール数
	@SerializedName("assists") 		private int assists;			// アシスト数
	/**
	 * No ratios are stored. A shot-on-target rate is goal_shots / shots, e.g. 4 of 6 is about
	 * 0.67; guard shots == 0.
	 */
	@SerializedName("shots") 		private int shots;			// シュート試行回数
	@SerializedName("goal_shots") 		private int goal_shots;			// 枠内シュート数
	/**
	 * Pass success rate is pass_success / passes, e.g. 21 of 30 is 70%. Divide as float or double,
	 * since int division 21 / 30 gives 0.
	 */
	@SerializedName("passes") 		private int passes;			// パス試行回数
	/**
	 * Through passes and crosses follow the same attempt and success pairing, with their success
	 * counts below.
	 */
	@SerializedName("through_passes") 	private int through_passes;		// スルーパス試行回数
	@SerializedName("crosses") 		private int crosses;			// クロス試行回数
	/**
	 * Success counts are never checked against attempt counts here, so a rate above 100% or a zero
	 * divisor must be handled by the caller.
	 */
	@SerializedName("pass_success") 	private int pass_success;		// パス成功回数
	@SerializedName("through_pass_success") private int through_pass_success;	// スルーパス成功回数
	@SerializedName("cross_success") 	private int cross_success;		// クロス成功回数
	/**
	 * dispossess_press, intercepts and dispossess_delay are separate counters; any combined total
	 * must add them explicitly.
	 */
	@SerializedName("dispossess_press") private int dispossess_press;		// プレスでボールを奪った回数

	@SerializedName("intercepts") 		private int intercepts;			// チャットレによるスライディング回数

	@SerializedName("dispossess_delay") private int dispossess_delay;		// ディレイによるボール処理回数
	/**
	 * yellows and reds are stored separately; nothing in this class derives one from the other.
	 */
	@SerializedName("yellows") 		private int yellows;			// イエローカード取得回数
	@SerializedName("reds") 		private int reds;			// レッドカード取得回数（2枚目イエローも含む）
	@SerializedName("fouls") 		private int fouls;			// ファール数
	@SerializedName("offsides") 		private int offsides;			// オフサイド数
	/**
	 * free_kicks, corners and penalties are kept apart from the goal counts; a conversion rate
	 * such as penalty_goals / penalties must guard penalties == 0, e.g. 1 of 2 is 50%.
	 */
	@SerializedName("free_kicks") 		private int free_kicks;			// フリーキック数
	@SerializedName("corners") 		private int corners;			// コーナー数
	@SerializedName("penalties") 		private int penalties;			// PK数
	@SerializedName("tackles") 		private int tackles;			// タックル数
	/**
	 * play_pos is a raw int code; this class maps no names to it.
	 */
	@SerializedName("play_pos") 		private int play_pos;		// プレイポジション

	/**
	 * eval is an int, so a rating such as 6.5 in the JSON makes Gson throw rather than round.
	 */
	@SerializedName("eval") 		private int eval;			// 選手評価
	/**
	 * Time on the pitch is time_leave - time_enter, e.g. 90 - 60 = 30; both read 0 when absent,
	 * giving 0.
	 */
	@SerializedName("time_enter") 		private int time_enter;			// 出場時間
	@SerializedName("time_leave") 		private int time_leave;			// 退場時間
	@SerializedName("dribling") 		private int dribling;			// ドリブル失敗回数
	@SerializedName("ball_touches") 	private int ball_touches;		// ボールに触れた回数

	/**
	 * コンストラクタ
	 */
	public MatchPlayerVo() {
		// Default Constructor
	}

	/**
	 * 選手IDの取得：get_id
	 * @return 選手ID
	 */
	public int get_id() {
		return this.id;
	}

	/**
	 * 選手IDの設定：set_id
	 * @param _set 選手ID
	 */
	public void set_id(int _set) {
		this.id = _set;
	}

	/**
	 * 選手のゴール数取得：get_goals
	 * @return 選手のゴール数
	 */
	public int get_goals() {
		return this.goals;
	}

	/**
	 * 選手のゴール数設定：set_goals
	 * @param _set 選手のゴール数
	 */
	public void set_goals(int _set) {
		this.goals = _set;
	}

	/**
	 * PKゴール数取得：get_penalty_goals
	 * @return PKゴール数
	 */
	public int get_penalty_goals() {
		return this.penalty_goals;
	}

	/**
	 * PKゴール数設定：set_penalty_goals
	 * @param _set PKゴール数
	 */
	public void set_penalty_goals(int _set) {
		this.penalty_goals = _set;
	}

	/**
	 * フリーキックでのゴール数取得：get_free_kick_goals
	 * @return フリーキックでのゴール数
	 */
	public int get_free_kick_goals() {
		return this.free_kick_goals;
	}

	/**
	 * フリーキックでのゴール数設定：set_free_kick_goals
	 * @param _set フリーキックでのゴール数
	 */
	public void set_free_kick_goals(int _set) {
		this.free_kick_goals = _set;
	}

	/**
	 * アシスト数取得：get_assists
	 * @return アシスト数
	 */
	public int get_assists() {
		return this.assists;
	}

	/**
	 * アシスト数設定：set_assists
	 * @param _set アシスト数
	 */
	public void set_assists(int _set) {
		this.assists = _set;
	}

	/**
	 * シュート試行回数取得：get_shots
	 * @return シュート試行回数
	 */
	public int get_shots() {
		return this.shots;
	}

	/**
	 * シュート試行回数設定：set_shots
	 * @param _set シュート試行回数
	 */
	public void set_shots(int _set) {
		this.shots = _set;
	}

	/**
	 * 枠内シュート数取得：get_goal_shots
	 * @return 枠内シュート数
	 */
	public int get_goal_shots() {
		return this.goal_shots;
	}

	/**
	 * 枠内シュート数設定：set_goal_shots
	 * @param _set 枠内シュート数
	 */
	public void set_goal_shots(int _set) {
		this.goal_shots = _set;
	}

	/**
	 * パス試行回数取得：get_passes
	 * @return パス試行回数
	 */
	public int get_passes() {
		return this.passes;
	}

	/**
	 * パス試行回数設定：set_passes
	 * @param _set パス試行回数
	 */
	public void set_passes(int _set) {
		this.passes = _set;
	}

	/**
	 * スルーパス試行回数取得：get_through_passes
	 * @return スルーパス試行回数
	 */
	public int get_through_passes() {
		return this.through_passes;
	}

	/**
	 * スルーパス試行回数設定：set_through_passes
	 * @param _set スルーパス試行回数
	 */
	public void set_through_passes(int _set) {
		this.through_passes = _set;
	}

	/**
	 * クロス試行回数取得：get_crosses
	 * @return クロス試行回数
	 */
	public int get_crosses() {
		return this.crosses;
	}

	/**
	 * クロス試行回数設定：set_crosses
	 * @param _set クロス試行回数
	 */
	public void set_crosses(int _set) {
		this.crosses = _set;
	}

	/**
	 * パス成功回数取得：get_pass_success
	 * @return パス成功回数
	 */
	public int get_pass_success() {
		return this.pass_success;
	}

	/**
	 * パス成功回数設定：set_pass_success
	 * @param _set パス成功回数
	 */
	public void set_pass_success(int _set) {
		this.pass_success = _set;
	}

	/**
	 * スルーパス成功回数取得：get_through_pass_success
	 * @return スルーパス成功回数
	 */
	public int get_through_pass_success() {
		return this.through_pass_success;
	}

	/**
	 * スルーパス成功回数設定：set_through_pass_success
	 * @param _set スルーパス成功回数
	 */
	public void set_through_pass_success(int _set) {
		this.through_pass_success = _set;
	}

	/**
	 * クロス成功回数取得：get_cross_success
	 * @return クロス成功回数
	 */
	public int get_cross_success() {
		return this.cross_success;
	}

	/**
	 * クロス成功回数設定：set_cross_success
	 * @param _set クロス成功回数
	 */
	public void set_cross_success(int _set) {
		this.cross_success = _set;
	}

	/**
	 * プレスでボールを奪った回数取得：get_dispossess_press
	 * @return プレスでボールを奪った回数
	 */
	public int get_dispossess_press() {
		return this.dispossess_press;
	}

	/**
	 * プレスでボールを奪った回数設定：set_dispossess_press
	 * @param _set プレスでボールを奪った回数
	 */
	public void set_dispossess_press(int _set) {
		this.dispossess_press = _set;
	}

	/**
	 * チャットレによるスライディング回数取得：get_intercepts
	 * @return チャットレによるスライディング回数
	 */
	public int get_intercepts() {
		return this.intercepts;
	}

	/**
	 * チャットレによるスライディング回数設定：set_intercepts
	 * @param _set チャットレによるスライディング回数
	 */
	public void set_intercepts(int _set) {
		this.intercepts = _set;
	}

	/**
	 * ディレイによるボール処理回数取得：get_dispossess_delay
	 * @return ディレイによるボール処理回数
	 */
	public int get_dispossess_delay() {
		return this.dispossess_delay;
	}

	/**
	 * ディレイによるボール処理回数設定：set_dispossess_delay
	 * @param _set ディレイによるボール処理回数
	 */
	public void set_dispossess_delay(int _set) {
		this.dispossess_delay = _set;
	}

	/**
	 * イエローカード取得回数取得：get_yellows
	 * @return イエローカード取得回数
	 */
	public int get_yellows() {
		return this.yellows;
	}

	/**
	 * イエローカード取得回数設定：set_yellows
	 * @param _set イエローカード取得回数
	 */
	public void set_yellows(int _set) {
		this.yellows = _set;
	}

	/**
	 * レッドカード取得回数取得：get_reds
	 * @return レッドカード取得回数
	 */
	public int get_reds() {
		return this.reds;
	}

	/**
	 * レッドカード取得回数設定：set_reds
	 * @param _set レッドカード取得回数
	 */
	public void set_reds(int _set) {
		this.reds = _set;
	}

	/**
	 * ファール数取得：get_fouls
	 * @return ファール数
	 */
	public int get_fouls() {
		return this.fouls;
	}

	/**
	 * ファール数設定：set_fouls
	 * @param _set ファール数
	 */
	public void set_fouls(int _set) {
		this.fouls = _set;
	}

	/**
	 * オフサイド数取得：get_offsides
	 * @return オフサイド数
	 */
	public int get_offsides() {
		return this.offsides;
	}

	/**
	 * オフサイド数設定：set_offsides
	 * @param _set オフサイド数
	 */
	public void set_offsides(int _set) {
		this.offsides = _set;
	}

	/**
	 * フリーキック数取得：get_free_kicks
	 * @return フリーキック数
	 */
	public int get_free_kicks() {
		return this.free_kicks;
	}

	/**
	 * フリーキック数設定：set_free_kicks
	 * @param _set フリーキック数
	 */
	public void set_free_kicks(int _set) {
		this.free_kicks = _set;
	}

	/**
	 * コーナー数取得：get_corners
	 * @return コーナー数
	 */
	public int get_corners() {
		return this.corners;
	}

	/**
	 * コーナー数設定：set_corners
	 * @param _set コーナー数
	 */
	public void set_corners(int _set) {
		this.corners = _set;
	}

	/**
	 * PK数取得：get_penalties
	 * @return PK数
	 */
	public int get_penalties() {
		return this.penalties;
	}

	/**
	 * PK数設定：set_penalties
	 * @param _set PK数
	 */
	public void set_penalties(int _set) {
		this.penalties = _set;
	}

	/**
	 * タックル回数取得：get_tackles
	 * @return タックル回数
	 */
	public int get_tackles() {
		return this.tackles;
	}

	/**
	 * タックル回数設定：set_tackles
	 * @param _set タックル回数
	 */
	public void set_tackles(int _set) {
		this.tackles = _set;
	}

	/**
	 * プレイポジションの取得：get_play_pos
	 * @return プレイポジション
	 */
	public int get_play_pos() {
		return this.play_pos;
	}

	/**
	 * プレイポジションの設定：set_play_pos
	 * @param _set プレイポジション
	 */
	public void set_play_pos(int _set) {
		this.play_pos = _set;
	}

	/**
	 * 選手評価値取得：get_eval
	 * @return 選手評価値
	 */
	public int get_eval() {
		return this.eval;
	}

	/**
	 * 選手評価値設定：set_eval
	 * @param _set 選手評価値
	 */
	public void set_eval(int _set) {
		this.eval = _set;
	}

	/**
	 * 出場時間取得：get_time_enter
	 * @return 出場時間
	 */
	public int get_time_enter() {
		return this.time_enter;
	}

	/**
	 * 出場時間設定：set_time_enter
	 * @param _set 出場時間
	 */
	public void set_time_enter(int _set) {
		this.time_enter = _set;
	}

	/**
	 * 退場時間取得：get_time_leave
	 * @return 退場時間
	 */
	public int get_time_leave() {
		return this.time_leave;
	}

	/**
	 * 退場時間設定：set_time_leave
	 * @param _set 退場時間
	 */
	public void set_time_leave(int _set) {
		this.time_leave = _set;
	}

	/**
	 * ドリブル回数取得：get_dribling
	 * @return ドリブル回数
	 */
	public int get_dribling() {
		return this.dribling;
	}

	/**
	 * ドリブル回数設定：set_dribling
	 * @param _set ドリブル回数
	 */
	public void set_dribling(int _set) {
		this.dribling = _set;
	}

	/**
	 * ボールに触れた回数取得：get_ball_touches
	 * @return ボールに触れた回数
	 */
	public int get_ball_touches() {
		return this.ball_touches;
	}

	/**
	 * ボールに触れた回数設定：set_ball_touches
	 * @param _set ボールに触れた回数
	 */
	public void set_ball_touches(int _set) {
		this.ball_touches = _set;
	}
}
