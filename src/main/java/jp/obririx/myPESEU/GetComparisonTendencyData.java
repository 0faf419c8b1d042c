/*
 * Holds a tendency comparison between two users. It has the same shape as the record comparison,
 * but each user's data is a ComparisonTendencyUserData read from "user_1" or "user_2".
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/*
 * ユーザー比較傾向取得用データ
*/
public class GetComparisonTendencyData {
	@SerializedName("res")	private String res;			// 0:通信OK 1:通信エラー
	@SerializedName("mes")	private String mes;			// エラーメッセージ

	/**
	 * Both blocks start null and are set only when the reply has their keys, so callers should
	 * test them before use.
	 */
	@SerializedName("user_1")
	private ComparisonTendencyUserData user_1;

	@SerializedName("user_2")
	private ComparisonTendencyUserData user_2;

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

	public ComparisonTendencyUserData get_user_1() {
		return user_1;
	}

	public void set_user_1(ComparisonTendencyUserData _set) {
		user_1 = _set;
	}

	public ComparisonTendencyUserData get_user_2() {
		return user_2;
	}

	public void set_user_2(ComparisonTendencyUserData _set) {
		user_2 = _set;
	}
}
