/*
 * Replaces MainActivity's native methods under Robolectric with bodies that only record their
 * arguments in Engine and return, so nothing is passed to native code and nothing calls back into
 * the activity. Byte arrays are stored as the caller's own objects, so later writes to them show
 * in the record.
 */
package engine;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import jp.obririx.myPESEU.MainActivity;

/** Part of the engine stand-in (see Engine): the native methods of MainActivity. */
@Implements(value = MainActivity.class, isInAndroidSdk = false)
public class ShadowMainActivityEngine extends ShadowActivity {

    @Implementation
    public void onNdkTouchEvent(float x, float y, int action, int poiBntId) {
        Engine.record("onNdkTouchEvent", x, y, action, poiBntId);
    }

    @Implementation
    public void onSystemCode(AssetManager am) {
        Engine.record("onSystemCode", am);
    }

    @Implementation
    public void onNdkSetString(int id, byte[] str) {
        Engine.record("onNdkSetString", id, str);
    }

    @Implementation
    public void onNdkSetRetUserData(byte[] username, byte[] valuelist, byte[] tvlist) {
        Engine.record("onNdkSetRetUserData", username, valuelist, tvlist);
    }

    @Implementation
    public void onNdkSetRetTenGamesData(int sv_num, int qr_num, byte[] valuelist, byte[] tvlist) {
        Engine.record("onNdkSetRetTenGamesData", sv_num, qr_num, valuelist, tvlist);
    }

    @Implementation
    public void onNdkSetRetRankingInfoData(byte[] user_info) {
        Engine.record("onNdkSetRetRankingInfoData", user_info);
    }

    @Implementation
    public void onNdkSetRetRankingFavoriteTeamData(byte[] user_partial) {
        Engine.record("onNdkSetRetRankingFavoriteTeamData", user_partial);
    }

    @Implementation
    public void onNdkSetRetRankingAllData(byte[] user_partial) {
        Engine.record("onNdkSetRetRankingAllData", user_partial);
    }

    @Implementation
    public void onNdkSetRetNameEntryData(byte[] mes) {
        Engine.record("onNdkSetRetNameEntryData", mes);
    }

    @Implementation
    public void onNdkSetRetComparisonTendencyData(int num1, int num2, int num3, int num4, byte[] m_user_1, byte[] m_user_2, byte[] m_user_date) {
        Engine.record("onNdkSetRetComparisonTendencyData", num1, num2, num3, num4, m_user_1, m_user_2, m_user_date);
    }

    @Implementation
    public void onNdkSetRetComparisonRecordData(byte[] stats_record) {
        Engine.record("onNdkSetRetComparisonRecordData", stats_record);
    }

    @Implementation
    public void onNdkSetRetCommunityData(byte[] community_num) {
        Engine.record("onNdkSetRetCommunityData", community_num);
    }

    @Implementation
    public void onNdkSetRetCommunityCreateData() {
        Engine.record("onNdkSetRetCommunityCreateData");
    }

    @Implementation
    public void onNdkSetRetCommunityEntryData(byte[] member_num) {
        Engine.record("onNdkSetRetCommunityEntryData", member_num);
    }

    @Implementation
    public void onNdkSetRetCommunityDetailData(byte[] user_partial) {
        Engine.record("onNdkSetRetCommunityDetailData", user_partial);
    }

    @Implementation
    public void onNdkSetRetAttestationData(byte[] token) {
        Engine.record("onNdkSetRetAttestationData", token);
    }

    @Implementation
    public void onNdkSetRetStatsSendData(byte[] mServerApiParam) {
        Engine.record("onNdkSetRetStatsSendData", mServerApiParam);
    }
}
