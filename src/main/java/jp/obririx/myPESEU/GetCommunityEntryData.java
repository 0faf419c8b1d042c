/*
 * Holds the reply of the community-join call: status text, an error message and a Community
 * object, each filled by Gson from its annotated key.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

/*
 * コミュニティ情報（詳細）加入API用データクラス
*/
public class GetCommunityEntryData {
	
	@SerializedName("res")     	private String res;				// 0:通信OK 1:通信エラー
	@SerializedName("mes")     	private String mes;				// エラーメッセージ
	/**
	 * No constructor creates a default, so this stays null when the reply has no "community" key;
	 * check it before use.
	 */
	@SerializedName("community")private Community community;	// コミュニティ情報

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
	public Community get_community() {
		return community;
	}
	public void set_community(Community _set) {
		this.community = _set;
	}
}
