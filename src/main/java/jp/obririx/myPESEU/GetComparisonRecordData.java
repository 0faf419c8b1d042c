/*
 * Holds a record comparison between two users: status, message and one ComparisonRecordUserData
 * for each user, read from the keys "user_1" and "user_2".
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/*
 * ユーザー比較記録取得用データ
*/
public class GetComparisonRecordData {
	@SerializedName("res")	private String res;			// 0:通信OK 1:通信エラー
	@SerializedName("mes")	private String mes;			// エラーメッセージ

	/**
	 * Neither user block has a default value. Each one stays null unless the JSON carries its key,
	 * so test both before reading.
	 */
	@SerializedName("user_1")
	private ComparisonRecordUserData user_1;

	@SerializedName("user_2")
	private ComparisonRecordUserData user_2;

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

	public ComparisonRecordUserData get_user_1() {
		return user_1;
	}

	public void set_user_1(ComparisonRecordUserData _set) {
		user_1 = _set;
	}

	public ComparisonRecordUserData get_user_2() {
		return user_2;
	}

	public void set_user_2(ComparisonRecordUserData _set) {
		user_2 = _set;
	}
}
