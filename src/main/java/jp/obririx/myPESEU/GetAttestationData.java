/*
 * Holds a result string and a token as a plain bean, written and read only through its setters and
 * getters.
 */
package jp.obririx.myPESEU;

public class GetAttestationData {

    public String getResult() {
		return result;
	}

	public void setResult(String _set) {
		this.result = _set;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String _set) {
		this.token = _set;
	}

	private String result;
	private String token;

}
