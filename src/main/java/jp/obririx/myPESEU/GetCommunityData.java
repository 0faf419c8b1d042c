/*
 * Gson model with res and mes strings and a public Community list under the key "communities";
 * Gson runs the no-argument constructor, so the list starts empty when that key is absent.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetCommunityData {
    @SerializedName("res")
    private String res;

    @SerializedName("mes")
    private String mes;

    public List<Community> communities = new ArrayList<>();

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

    GetCommunityData() {}
}
