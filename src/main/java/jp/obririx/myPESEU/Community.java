/*
 * Holds a community's name, id, password and member count, mapped to JSON by Gson. Each getter and
 * setter stores or returns its field unchanged, with no checks.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

public class Community {

	@SerializedName("community_name")
	private String community_name;
	@SerializedName("community_id")
	private String community_id;
	@SerializedName("community_password")
	private String community_password;
	/**
	 * If the JSON has no member_num key, this int keeps its default of 0.
	 */
	@SerializedName("member_num")
	private int member_num;

	public String get_community_name() {
		return community_name;
	}

	public void set_community_name(String c_name) {
		community_name = c_name;
	}

	public String get_community_id() {
		return community_id;
	}

	public void set_community_id(String c_id) {
		community_id = c_id;
	}

	public String get_community_password() {
		return community_password;
	}

	public void set_community_password(String c_pass) {
		community_password = c_pass;
	}

	public int get_member_num() {
		return member_num;
	}

	public void set_member_num(int n_num) {
		member_num = n_num;
	}
}
