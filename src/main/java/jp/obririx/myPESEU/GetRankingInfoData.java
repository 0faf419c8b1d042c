/*
 * Holds the ranking-info reply: status, message, a ranking time string and two MatchResults lists
 * under the keys "qr" and "sv". Each MatchResults holds MatchResult entries.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/*
 * ランキング情報取得API用データクラス
*/
public class GetRankingInfoData {
	@SerializedName("res")     	private String res;				// 0:通信OK 1:通信エラー
	@SerializedName("mes")     	private String mes;				// エラーメッセージ
	/**
	 * Kept as the raw string from the reply; nothing in this class parses it into a time type.
	 */
	@SerializedName("make_up_time")	private String make_up_time;		// ランキング集計時間
	/**
	 * Both fields start null. When present, Gson builds each one with the MatchResults no-argument
	 * constructor and then fills its match_results list.
	 */
	@SerializedName("qr")      	private MatchResults qr;
	@SerializedName("sv")      	private MatchResults sv;
	
	public String get_res() {
		return this.res;
	}
	public void set_res(String _set) {
		this.res = _set;
	}

	public String get_mes() {
		return this.mes;
	}
	public void set_mes(String _set) {
		this.mes = _set;
	}

	public String get_make_up_time() {
		return this.make_up_time;
	}
	public void set_make_up_time(String _set) {
		this.make_up_time = _set;
	}

	public MatchResults get_qr() {
		return this.qr;
	}
	public void set_qr(MatchResults _set) {
		this.qr = _set;
	}

	public MatchResults get_sv() {
		return this.sv;
	}
	public void set_sv(MatchResults _set) {
		this.sv = _set;
	}
}
