/*
 * Bundles a community_name, community_password, token and app_id as plain strings with
 * underscore-style accessors. Nothing here validates them, so any field left unset stays null.
 */
package jp.obririx.myPESEU;

public class SetCommunityCreateData {

    public String get_community_name() {
		return community_name;
	}
	public void set_community_name(String _set) {
		this.community_name = _set;
	}
	public String get_community_password() {
		return community_password;
	}
	public void set_community_password(String _set) {
		this.community_password = _set;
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
	private String community_name;
	private String community_password;
	private String token;
	private String app_id;
}
