/*
 * Holds the user-info reply: status, user name and two UserDataBase blocks under the keys "qr" and
 * "sv". Unlike the sibling reply types, it has no mes field.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/**
 * ユーザー情報取得API用データクラス
*/
public class GetUserData {
	@SerializedName("res")      private String 				res;			// 0:通信OK 1:通信エラー
	/**
	 * This value is read from the top level of the reply, not from inside the qr or sv blocks.
	 */
	@SerializedName("username") private String 				username;
	@SerializedName("qr")      	private UserDataBase 		qr;
	@SerializedName("sv")      	private UserDataBase 		sv;

	public String get_res() {
		return this.res;
	}
	public void set_res(String _set) {
		this.res = _set;
	}

	public String get_username() {
		return this.username;
	}
	public void set_username(String _set) {
		this.username = _set;
	}

	public UserDataBase get_qr() {
		return this.qr;
	}
	public void set_qr(UserDataBase _set) {
		this.qr = _set;
	}
	public UserDataBase get_sv() {
		return this.sv;
	}
	public void set_sv(UserDataBase _set) {
		this.sv = _set;
	}
}
