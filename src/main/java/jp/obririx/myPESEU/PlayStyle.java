/*
 * Holds three integer counts under the JSON keys user_fouls, user_yellows and user_reds, mapped by
 * Gson. Unlike the match classes, the setters assign without this, and each count defaults to 0
 * when its key is absent.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

public class PlayStyle {

    public int get_user_fouls() {
		return user_fouls;
	}

	public void set_user_fouls(int _set) {
		user_fouls = _set;
	}

	public int get_user_yellows() {
		return user_yellows;
	}

	public void set_user_yellows(int _set) {
		user_yellows = _set;
	}

	public int get_user_reds() {
		return user_reds;
	}

	public void set_user_reds(int _set) {
		user_reds = _set;
	}

	@SerializedName("user_fouls")
	private int user_fouls;
	@SerializedName("user_yellows")
	private int user_yellows;
	@SerializedName("user_reds")
	private int user_reds;

}
