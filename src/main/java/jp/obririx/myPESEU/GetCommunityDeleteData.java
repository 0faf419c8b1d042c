/*
 * Gson model holding only the res and mes strings of a reply, read from keys of the same names and
 * null when absent.
 */
package jp.obririx.myPESEU;

import com.google.gson.annotations.SerializedName;

public class GetCommunityDeleteData {
    @SerializedName("res")
    private String res;

    @SerializedName("mes")
    private String mes;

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
}
