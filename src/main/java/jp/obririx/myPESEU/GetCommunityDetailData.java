/*
 * Holds the parsed reply of the community-detail call: a status string, an error message and two
 * UserPartials blocks under the keys "sv" and "qr". Gson fills each field from the JSON key named
 * in its annotation.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/*
 * コミュニティ情報（詳細）取得API用データクラス
*/
public class GetCommunityDetailData {
	
	/**
	 * Held as a String, so any check compares text such as "0" rather than a number.
	 */
	@SerializedName("res")     private String res;			// 0:通信OK 1:通信エラー
	@SerializedName("mes")     private String mes;			// エラーメッセージ
	@SerializedName("sv")      private UserPartials sv;
	@SerializedName("qr")      private UserPartials qr;

	// Constructor
	public GetCommunityDetailData() {
		// Both blocks are created up front, so get_sv and get_qr still return empty objects when
		// the reply leaves out those keys. Gson runs this no-argument constructor before it fills
		// the fields.
		this.sv = new UserPartials();
		this.qr = new UserPartials();
	}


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

	public UserPartials get_sv() {
		return this.sv;
	}
	public void set_sv(UserPartials _set) {
		this.sv = _set;
	}

	public UserPartials get_qr() {
		return this.qr;
	}
	public void set_qr(UserPartials _set) {
		this.qr = _set;
	}
}
