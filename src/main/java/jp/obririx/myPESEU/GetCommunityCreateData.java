/*
 * Gson model of a reply with res and mes strings plus one nested Community object, each read from
 * the JSON key in its @SerializedName and null when that key is absent.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

public class GetCommunityCreateData {
    @SerializedName("res")
    private String res;

    @SerializedName("mes")
    private String mes;

    @SerializedName("community")
    private Community community;

    public String get_res() {
        return res;
    }

    public void set_res(String _set) {
        res = _set;
    }

    public String get_mes() {
        return mes;
    }

    public void set_mes(String _set) {
        mes = _set;
    }

    public Community get_community() {
        return community;
    }

    public void set_community(Community _set) {
        community = _set;
    }

}
