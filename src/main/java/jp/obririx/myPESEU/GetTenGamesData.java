/*
 * Holds the recent-games reply: status, message and two MatchExs wrappers under the keys "qr" and
 * "sv". Each wrapper holds a list of MatchEx entries.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/*
 * 最新10試合情報取得API用データクラス
*/
public class GetTenGamesData {
	@SerializedName("res")    	private 	String	res;    // 0:通信OK 1:通信エラー
	@SerializedName("mes")    	private 	String	mes;	// エラーメッセージ
	/**
	 * The wrappers themselves start null. Once Gson builds one, its list begins empty and is
	 * replaced only if the JSON has "match_exs".
	 */
	@SerializedName("qr")    	private 	MatchExs qr;	// 過去10試合
	@SerializedName("sv")    	private 	MatchExs sv;

	public String get_res() {
		return res;
	}
	public void set_res(String res) {
		this.res = res;
	}

	public String get_mes() {
		return mes;
	}
	public void set_mes(String mes) {
		this.mes = mes;
	}

	public MatchExs get_qr() {
		return this.qr;
	}
	public void set_qr(MatchExs _set) {
		this.qr = _set;
	}

	public MatchExs get_sv() {
		return this.sv;
	}
	public void set_sv(MatchExs _set) {
		this.sv = _set;
	}
}
