/*
 * Holds only the status and message of the name-registration reply. There is no payload, so the
 * outcome is carried by res and mes alone.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/*
 * NAME登録API用データクラス
*/
public class GetNameEntryData {
	@SerializedName("res")	private String res;	// 0:通信OK 1:通信エラー
	@SerializedName("mes")	private String mes;	// エラーメッセージ
	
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
}
