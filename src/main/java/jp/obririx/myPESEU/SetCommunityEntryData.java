/*
 * Bundles a community_id, community_password, token and app_id as strings. It matches
 * SetCommunityCreateData except that a community_id takes the place of the community_name, and all
 * four fields start null.
 */
package jp.obririx.myPESEU;

public class SetCommunityEntryData {
    public String get_community_id() {
		return community_id;
	}
	public void set_community_id(String _set) {
		this.community_id = _set;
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
	private String community_id;
	private String community_password;
	private String token;
	private String app_id;
}
