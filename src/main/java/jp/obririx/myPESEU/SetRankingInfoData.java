/*
 * Holds just a token and an app_id, with no ranking_type, unlike the other two ranking classes.
 */
package jp.obririx.myPESEU;

public class SetRankingInfoData {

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

	private String token;
	private String app_id;

}
