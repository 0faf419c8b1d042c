/*
 * Holds the overall ranking reply: status, message and two RankingUserPartials blocks under the
 * keys "sv" and "total". Both blocks start null and are set by Gson only when their keys appear.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/*
 * ランキング情報（総合）取得API用データクラス
*/
public class GetRankingAllData {

	@SerializedName("res")     private String res;			// 0:通信OK 1:通信エラー
	@SerializedName("mes")     private String mes;			// エラーメッセージ
	/**
	 * No default is built here, so like total this is null when its key is absent.
	 */
	@SerializedName("sv")      private RankingUserPartials sv;
	@SerializedName("total")   private RankingUserPartials total;			            // 総コインユーザランキング
	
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

	public RankingUserPartials get_total() {
		return this.total;
	}
	public void set_total(RankingUserPartials _set) {
		this.total = _set;
	}

	public RankingUserPartials get_sv() {
		return this.sv;
	}
	public void set_sv(RankingUserPartials _set) {
		this.sv = _set;
	}
}
