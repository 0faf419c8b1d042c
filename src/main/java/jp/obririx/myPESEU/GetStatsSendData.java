/*
 * Holds the reply of the play-data send call: status, message and two StatsRecords blocks under
 * the keys "sv" and "qr".
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/*
 * プレイデータ送信API用データクラス
*/
public class GetStatsSendData  {
	
	@SerializedName("res")     private String res;					// 0:通信OK、1:通信エラー
	@SerializedName("mes")     private String mes;					// エラーメッセージ
	/**
	 * No defaults are created, so sv and qr are null unless the reply includes them.
	 */
	@SerializedName("sv")      private StatsRecords sv;
	@SerializedName("qr")      private StatsRecords qr;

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
	public StatsRecords get_sv() {
		return this.sv;
	}
	public void set_sv(StatsRecords _set) {
		this.sv = _set;
	}
	public StatsRecords get_qr() {
		return this.qr;
	}
	public void set_qr(StatsRecords _set) {
		this.qr = _set;
	}
}
