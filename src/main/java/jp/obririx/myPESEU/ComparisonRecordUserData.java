/*
 * Gives one user's token and username with two StatsRecords values under the JSON keys qr and sv,
 * so Gson can map a group member's record as one object. The accessors only store and return
 * fields.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/**
 * グループユーザの戦績を集計するためのモデル
 *
 */
public class ComparisonRecordUserData {

	@SerializedName("token")
	private String token;
	@SerializedName("username")
	private String username;
	/**
	 * Left null by Gson when the JSON has no qr key; the same holds for sv.
	 */
	@SerializedName("qr")
	private StatsRecords qr;
	@SerializedName("sv")
	private StatsRecords sv;

	public String get_token() {
		return this.token;
	}

	public void set_token(String token) {
		this.token = token;
	}

	public String get_username() {
		return this.username;
	}

	public void set_username(String username) {
		this.username = username;
	}

	public StatsRecords get_qr() {
		return this.qr;
	}

	public void set_qr(StatsRecords qr) {
		this.qr = qr;
	}

	public StatsRecords get_sv() {
		return this.sv;
	}

	public void set_sv(StatsRecords sv) {
		this.sv = sv;
	}

}
