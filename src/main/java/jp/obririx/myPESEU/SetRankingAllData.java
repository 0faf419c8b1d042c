/*
 * Holds a token, an int ranking_type and an app_id. The int defaults to 0 when it is never set,
 * while the strings default to null.
 */
package jp.obririx.myPESEU;

public class SetRankingAllData {

    public String get_token() {
		return token;
	}
	public void set_token(String _set) {
		this.token = _set;
	}
	public int get_ranking_type() {
		return ranking_type;
	}
	public void set_ranking_type(int _set) {
		this.ranking_type = _set;
	}
	public String get_app_id() {
		return app_id;
	}
	public void set_app_id(String _set) {
		this.app_id = _set;
	}

	private String token;
	private int ranking_type;
	private String app_id;

}
