/*
 * Holds a token, a username and an app_id as strings. SetTenGamesData has the same three fields
 * and accessors, and none of the values is checked here.
 */
package jp.obririx.myPESEU;

public class SetNameEntryData {

    public String get_token() {
		return token;
	}
	public void set_token(String _set) {
		this.token = _set;
	}
	public String get_username() {
		return username;
	}
	public void set_username(String _set) {
		this.username = _set;
	}
	public String get_app_id() {
		return app_id;
	}
	public void set_app_id(String _set) {
		this.app_id = _set;
	}
	private String token;
	private String username;
	private String app_id;
}
