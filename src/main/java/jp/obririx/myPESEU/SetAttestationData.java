/*
 * Bundles five strings: an id, its password, a password_type, an otp_password and an app_id. It
 * has only plain getters and setters, named in camel case unlike the underscore style of the other
 * Set classes, and every field is null until set.
 */
package jp.obririx.myPESEU;

public class SetAttestationData {

    public String getKonamiid() {
		return konamiid;
	}

	public void setKonamiid(String _set) {
		this.konamiid = _set;
	}

	public String getKonamiidPassword() {
		return konamiid_password;
	}

	public void setKonamiidPassword(String _set) {
		this.konamiid_password = _set;
	}

	public String getPasswordType() {
		return password_type;
	}

	public void setPasswordType(String _set) {
		this.password_type = _set;
	}

	public String getOtpPassword() {
		return otp_password;
	}

	public void setOtpPassword(String _set) {
		this.otp_password = _set;
	}

	public String getAppId() {
		return app_id;
	}

	public void setAppId(String _set) {
		this.app_id = _set;
	}

	private String konamiid;
	private String konamiid_password;
	private String password_type;
	private String otp_password;
	private String app_id;

}
