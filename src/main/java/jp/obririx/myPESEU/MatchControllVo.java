/*
 * Holds match-control settings read from JSON: several percentage and gauge ints, plus a list of
 * integers for the press start area. Gson fills each field by its annotated key.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchControllVo {
	/**
	 * The three rate fields are stored exactly as received. Nothing here clamps them to 0 to 100,
	 * so values outside that range pass through.
	 */
	@SerializedName("dash_rate")		private int dash_rate;			//一ボタン連打パーセント
	@SerializedName("press_rate")		private int press_rate;			//プレスパーセント
	@SerializedName("com_press_rate")	private int com_press_rate;		//コンピュータプレスパーセント
	/**
	 * This field holds the gauge maximum as an int, so a fractional JSON value would fail to
	 * parse.
	 */
	@SerializedName("shoot_gage")		private int shoot_gage;			//シュートゲージの最大値
	/**
	 * This is the only reference field. It has no initializer, so it is null rather than empty
	 * when the key is missing. When the key is present, Gson fills it with a list of Integer
	 * values.
	 */
	@SerializedName("press_start_area")	private List<Integer> press_start_area;	//プレス開始エリア

	public MatchControllVo() {
		// Default Constructor
	}

	public int get_dash_rate() {
		return this.dash_rate;
	}
	public void set_dash_rate(int _set) {
		this.dash_rate = _set;
	}

	public int get_press_rate() {
		return this.press_rate;
	}
	public void set_press_rate(int _set) {
		this.press_rate = _set;
	}

	public int get_com_press_rate() {
		return this.com_press_rate;
	}
	public void set_com_press_rate(int _set) {
		this.com_press_rate = _set;
	}

	public int get_shoot_gage() {
		return this.shoot_gage;
	}
	public void set_shoot_gage(int _set) {
		this.shoot_gage = _set;
	}

	public List<Integer> get_press_start_area() {
		return this.press_start_area;
	}
	public void set_press_start_area(List<Integer> _set) {
		this.press_start_area = _set;
	}
}
