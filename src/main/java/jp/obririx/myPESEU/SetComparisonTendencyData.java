/*
 * Carries token, target_token and app_id strings, in the same shape as SetComparisonRecordData.
 * Only the class name tells the two apart.
 */
package jp.obririx.myPESEU;

public class SetComparisonTendencyData {
    public String get_token() {
		return token;
	}
	public void set_token(String _set) {
		this.token = _set;
	}
	public String get_target_token() {
		return target_token;
	}
	public void set_target_token(String _set) {
		this.target_token = _set;
	}
	public String get_app_id() {
		return app_id;
	}
	public void set_app_id(String _set) {
		this.app_id = _set;
	}
	private String token;
	private String target_token;
	private String app_id;
}
