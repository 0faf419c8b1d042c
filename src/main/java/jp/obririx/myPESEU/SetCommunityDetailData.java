/*
 * Holds a community_id, token and app_id as strings, matching SetCommunityDeleteData field for
 * field. Each stays null until its setter is called.
 */
package jp.obririx.myPESEU;

public class SetCommunityDetailData {

    public String get_community_id() {
		return community_id;
	}
	public void set_community_id(String _set) {
		this.community_id = _set;
	}
	public String get_token() {
		return token;
	}
	public void set_token(String _set) {
		this.token = _set;
	}
	public String get_app_id() {
		return app_id;
	}
	public void set_app_id(String _set) {
		this.app_id = _set;
	}
	private String community_id;
	private String token;
	private String app_id;
}
