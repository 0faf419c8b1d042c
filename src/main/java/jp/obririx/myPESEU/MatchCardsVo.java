/*
 * Holds one card event from a match: the player, the time of the card, the side and a card type
 * code. All four are ints filled by Gson.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

public class MatchCardsVo {
	/**
	 * Each int defaults to 0 when its key is absent, so a 0 here may mean the key was missing.
	 */
	@SerializedName("player") 	private int player;	//選手ID
	@SerializedName("time") 	private int time;	//カードを受けた時間
	@SerializedName("side") 	private int side;	//選手サイド
	/**
	 * The type values are stored as plain ints. This class defines no names or checks for them, so
	 * any int is accepted.
	 */
	@SerializedName("type") 	private int type;	//カードタイプ

	public MatchCardsVo() {
		// Default Constructor
	}

	public int get_player() {
		return this.player;
	}
	public void set_player(int _set) {
		this.player = _set;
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

	public int get_type() {
		return this.type;
	}
	public void set_type(int _set) {
		this.type = _set;
	}
}
