/*
 * Holds one past match entry: when it was played, its MatchVo data, and the target user's name and
 * token. Lists of these entries are carried by MatchExs.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/**
 * マッチデータ拡張構造
*/
public class MatchEx {
	/**
	 * Kept as text exactly as sent; nothing in this class parses or validates it.
	 */
	@SerializedName("date_time")		private String date_time;		//試合時間
	/**
	 * This field stays null when "match_data" is absent, since the empty constructor sets nothing.
	 */
	@SerializedName("match_data")		private MatchVo match_data;		//試合データ
	@SerializedName("target_username")	private String target_username;	//試合対象ユーザ名
	/**
	 * The token is passed along as an opaque string, and this class never inspects it.
	 */
	@SerializedName("target_token")		private String target_token;	//試合対象ユーザトークン

	public MatchEx() {
	}

	public String get_target_username() {
		return this.target_username;
	}
	public void set_target_username(String _set) {
		this.target_username = _set;
	}

	public String get_target_token() {
		return this.target_token;
	}
	public void set_target_token(String _set) {
		this.target_token = _set;
	}

	public String get_date_time() {
		return this.date_time;
	}
	public void set_date_time(String _set) {
		this.date_time = _set;
	}

	public MatchVo get_match_data() {
		return this.match_data;
	}
	public void set_match_data(MatchVo _set) {
		this.match_data = _set;
	}
}
