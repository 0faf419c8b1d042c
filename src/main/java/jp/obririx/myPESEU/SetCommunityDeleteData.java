/*
 * Bundles a community_id with the token and app_id strings. It has the same three fields and
 * accessors as SetCommunityDetailData, so both classes are filled the same way.
 */
package jp.obririx.myPESEU;

public class SetCommunityDeleteData {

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
