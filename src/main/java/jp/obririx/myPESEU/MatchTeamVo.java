/*
 * Holds team-level match statistics that Gson fills from JSON through the @SerializedName keys,
 * which match the field names. Callers read and write these statistics through the
 * underscore-named accessors.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchTeamVo {

    public float get_finish_time() {
		return finish_time;
	}
	public void set_finish_time(float _set) {
		this.finish_time = _set;
	}
	public float get_finish_pass_count() {
		return finish_pass_count;
	}
	public void set_finish_pass_count(float _set) {
		this.finish_pass_count = _set;
	}
	/**
	 * Both area lists are returned as stored, not copied, so edits by the caller change this
	 * object. Each list is null unless it is set or filled from JSON.
	 */
	public List<Integer> get_tackle_area() {
		return tackle_area;
	}
	public void set_tackle_area(List<Integer> _set) {
		this.tackle_area = _set;
	}
	public List<Integer> get_dispossess_area() {
		return dispossess_area;
	}
	public void set_dispossess_area(List<Integer> _set) {
		this.dispossess_area = _set;
	}
	@SerializedName("finish_time")
	private float finish_time;
	@SerializedName("finish_pass_count")
	private float finish_pass_count;
	@SerializedName("tackle_area")
	private List<Integer> tackle_area;
	@SerializedName("dispossess_area")
	private List<Integer> dispossess_area;
}
