package jp.obririx.tests;

import static java.nio.charset.StandardCharsets.UTF_16;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import engine.Engine;
import jp.obririx.myPESEU.GLRenderer;
import jp.obririx.myPESEU.MainActivity;
import server.Server;

/**
 * Jobs 15 to 29: each server call as the engine makes it through GLRenderer (Init, wait on
 * ApiGetConnectResult, Update, Get), against the server stand-in; what reached the engine is read
 * from the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    /**
     * Two timestamps in the form MainActivity.DATE_PATTERN parses; they differ in year and minute,
     * so the year and minute texts the app sets can tell the matches apart.
     */
    private static final String DATE_1 = "2026-07-05 13:04:09";
    private static final String DATE_2 = "2025-11-30 08:15:59";

    private Server server;
    private GLRenderer renderer;

    @Before
    public void setUp() throws Exception {
        // A fresh server and a reset Engine for each test, so lastBody and the recorded calls hold
        // only this test's traffic.
        server = Server.start();
        Engine.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        renderer = Engine.renderer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void job15SignInSendsPasswordMd5AndHandsTokenToEngine() throws Exception {
        String path = "/pes14mypes/cmd/mypes/auth_mypes.php";
        // This answer carries result and token, where the other endpoints use res.
        server.answer(path, "{\"result\":\"0\",\"token\":\"TK-1\"}");
        renderer.ApiInitAttestationData("user@x", "pa ss", "123456", "1", "APP");
        awaitConnect();
        // ApiUpdate returns the answer's code as a string; ApiGet must follow it to hand the data
        // to the engine.
        assertEquals("0", renderer.ApiUpdateAttestationData());
        renderer.ApiGetAttestationData();

        // Unlike the other endpoints, this body is a form field: data= and then URL-encoded JSON,
        // so it is cut and decoded before parsing.
        String body = server.lastBody(path);
        assertTrue(body.startsWith("data="));
        JsonObject sent = JsonParser.parseString(URLDecoder.decode(body.substring(5), "utf-8")).getAsJsonObject();
        assertEquals("user@x", sent.get("konamiid").getAsString());
        // The password goes as lowercase hex MD5 of its default-charset bytes; %032x keeps leading
        // zeros, so a digest that starts with a zero byte still gives 32 characters.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("pa ss".getBytes())));
        assertEquals(md5, sent.get("konamiid_password").getAsString());
        assertEquals("1", sent.get("password_type").getAsString());
        assertEquals("123456", sent.get("otp_password").getAsString());
        assertEquals("APP", sent.get("app_id").getAsString());
        assertEquals("TK-1", text(Engine.last("onNdkSetRetAttestationData")[0]));
    }

    @Test
    public void job16UserDataFillsStatsAndMatchesOfBothModes() throws Exception {
        server.answer("/req/get_user_data.php", obj("res", "0", "username", "ユーザー",
                "sv", obj("stats_record", statsRecord(100),
                        "match_results", list(result(1, 11, 0, DATE_1), result(2, 12, 1, DATE_2))),
                "qr", obj("stats_record", statsRecord(200),
                        "match_results", list(result(3, 13, 0, DATE_2)))).toString());
        renderer.ApiInitUserData("tok", "", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateUserData());
        renderer.ApiGetUserData();

        // From here on bodies are plain JSON, so json parses them whole.
        assertEquals("tok", json(server.lastBody("/req/get_user_data.php")).get("token").getAsString());
        Object[] args = Engine.last("onNdkSetRetUserData");
        assertEquals("ユーザー", text(args[0]));
        // 256 ints: SV from 0 with 28 stats, its match count at 32 and 9 ints per match from 33
        // (play result, team, match end, six date fields). The QR half repeats this from 128, with
        // its count at 160. Ints 28 to 31 stay 0.
        int[] v = ints(args[1]);
        assertEquals(256, v.length);
        assertStats(v, 0, 100);
        assertEquals(0, v[28]);
        assertEquals(2, v[32]);
        assertMatchResult(v, 33, 1, 11, 0, DATE_1);
        assertMatchResult(v, 42, 2, 12, 1, DATE_2);
        assertStats(v, 128, 200);
        assertEquals(1, v[160]);
        assertMatchResult(v, 161, 3, 13, 0, DATE_2);
        // Twenty match times in milliseconds, SV from 0 and QR from 10; unused slots stay 0.
        long[] times = longs(args[2]);
        assertEquals(20, times.length);
        assertEquals(millis(DATE_1), times[0]);
        assertEquals(millis(DATE_2), times[1]);
        assertEquals(0, times[2]);
        assertEquals(millis(DATE_2), times[10]);
    }

    @Test
    public void job17NameEntryUrlEncodesNameAndHandsMessageOn() throws Exception {
        server.answer("/req/set_user_name_ex.php", "{\"res\":\"0\",\"mes\":\"登録しました\"}");
        renderer.ApiInitNameEntryData("tok", "名前 A&B", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateNameEntryData());
        renderer.ApiGetNameEntryData();

        JsonObject sent = json(server.lastBody("/req/set_user_name_ex.php"));
        // The name is URL-encoded inside the JSON by URLEncoder's form rules, so the space becomes
        // + and & becomes %26.
        assertEquals(URLEncoder.encode("名前 A&B", "utf-8"), sent.get("username").getAsString());
        assertEquals("tok", sent.get("token").getAsString());
        assertEquals("登録しました", text(Engine.last("onNdkSetRetNameEntryData")[0]));
    }

    @Test
    public void job18TenGamesPacksFullSvMatchesAndShortQrMatches() throws Exception {
        server.answer("/req/get_user_tendency.php", obj("res", "0",
                "sv", obj("match_exs", list(ex(1000, DATE_1, "rival1", "t1"), ex(2000, DATE_2, "rival2", "t2"))),
                "qr", obj("match_exs", list(ex(3000, DATE_2, "rival3", "t3")))).toString());
        renderer.ApiInitTenGamesData("tok", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateTenGamesData());
        renderer.ApiGetTenGamesData();

        Object[] args = Engine.last("onNdkSetRetTenGamesData");
        // The SV and QR match counts come first, then the packed matches. Each SV match takes 1775
        // ints (6 header, two 873-int players, 23 for goal and date), so the second ends at 3550;
        // QR matches start at 27000 and take 46 each.
        assertEquals(2, args[0]);
        assertEquals(1, args[1]);
        int[] v = ints(args[2]);
        assertEquals(28600, v.length);
        assertEquals(1775, assertSvMatch(v, 0, 1000, DATE_1));
        assertEquals(3550, assertSvMatch(v, 1775, 2000, DATE_2));
        assertEquals(0, v[3550]);
        assertEquals(27046, assertQrMatch(v, 27000, 3000, DATE_2));
        long[] times = longs(args[3]);
        assertEquals(20, times.length);
        assertEquals(millis(DATE_1), times[0]);
        assertEquals(millis(DATE_2), times[1]);
        assertEquals(millis(DATE_2), times[10]);

        // Each SV match sets four strings from slot 0: rival name, rival token, then date and time
        // texts, checked here by year and minute. QR matches start at slot 40.
        assertEquals("rival1", slot(0));
        assertEquals("t1", slot(1));
        assertTrue(slot(2).contains("2026"));
        assertTrue(slot(3).contains("04"));
        assertEquals("rival2", slot(4));
        assertTrue(slot(6).contains("2025"));
        assertEquals("rival3", slot(40));
        assertEquals("t3", slot(41));
        assertTrue(slot(42).contains("2025"));
    }

    @Test
    public void job19ComparisonRecordKeepsFourFixedBlocks() throws Exception {
        server.answer("/req/get_user_comparison_record.php", obj("res", "0",
                "user_1", obj("token", "a", "sv", obj("stats_record", statsRecord(100)), "qr", obj("stats_record", statsRecord(200))),
                "user_2", obj("token", "b", "qr", obj("stats_record", statsRecord(300)))).toString());
        renderer.ApiInitComparisonRecordData("tok", "target", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateComparisonRecordData());
        renderer.ApiGetComparisonRecordData();

        assertEquals("target", json(server.lastBody("/req/get_user_comparison_record.php")).get("target_token").getAsString());
        // Four 28-int stats blocks in fixed places: user 1 SV at 0 and QR at 28, user 2 SV at 56
        // and QR at 84. User 2 has no SV answer, so that block stays zero instead of the next one
        // moving up.
        int[] v = ints(Engine.last("onNdkSetRetComparisonRecordData")[0]);
        assertEquals(512, v.length);
        assertStats(v, 0, 100);
        assertStats(v, 28, 200);
        for (int i = 56; i < 84; i++) {
            assertEquals(0, v[i]);
        }
        assertStats(v, 84, 300);
        assertEquals(0, v[112]);
    }

    @Test
    public void job20ComparisonTendencyPacksOneBlockPerUser() throws Exception {
        // Six SV matches for user 1, so the sixth, starting at 5 * 1775, can be checked and the
        // space after it found empty.
        JsonArray sv1 = list(ex(1000, DATE_1, "rival1", "t1"));
        for (int k = 2; k <= 6; k++) {
            sv1.add(ex(1000, DATE_2, "rival1-" + k, "t1-" + k));
        }
        server.answer("/req/get_user_comparison_tendency.php", obj("res", "0",
                "user_1", obj("sv", obj("match_exs", sv1),
                        "qr", obj("match_exs", list(ex(3000, DATE_2, "rival3", "t3")))),
                "user_2", obj("sv", obj("match_exs", list(ex(5000, DATE_2, "rival5", "t5"), ex(6000, DATE_1, "rival6", "t6"))))).toString());
        renderer.ApiInitComparisonTendencyData("tok", "target", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateComparisonTendencyData());
        renderer.ApiGetComparisonTendencyData();

        Object[] args = Engine.last("onNdkSetRetComparisonTendencyData");
        // Counts in order: user 1 SV, user 1 QR, user 2 SV, user 2 QR; each user's packed block
        // then follows the ten-games layout.
        assertEquals(6, args[0]);
        assertEquals(1, args[1]);
        assertEquals(2, args[2]);
        assertEquals(0, args[3]);
        int[] user1 = ints(args[4]);
        assertSvMatch(user1, 0, 1000, DATE_1);
        assertSvMatch(user1, 5 * 1775, 1000, DATE_2);
        assertEquals(0, user1[6 * 1775]);
        assertQrMatch(user1, 27000, 3000, DATE_2);
        int[] user2 = ints(args[5]);
        assertSvMatch(user2, 0, 5000, DATE_2);
        assertSvMatch(user2, 1775, 6000, DATE_1);
        assertEquals(0, user2[27000]);
        // Each user keeps 20 time slots (SV from 0, QR from 10) and 40 strings (SV from 0, QR from 20).
        long[] times = longs(args[6]);
        assertEquals(40, times.length);
        assertEquals(millis(DATE_1), times[0]);
        assertEquals(millis(DATE_2), times[5]);
        assertEquals(0, times[6]);
        assertEquals(millis(DATE_2), times[10]);
        assertEquals(millis(DATE_2), times[20]);
        assertEquals(millis(DATE_1), times[21]);
        assertEquals(0, times[22] + times[30]);
        // Strings run two per match: user 1 from slot 0 for SV and 20 for QR, user 2 from 40. User
        // 1's sixth SV match therefore lands at 10 and 11.
        assertEquals("rival1", slot(0));
        assertEquals("t1", slot(1));
        assertEquals("rival1-6", slot(10));
        assertEquals("t1-6", slot(11));
        assertEquals("rival3", slot(20));
        assertEquals("t3", slot(21));
        assertEquals("rival5", slot(40));
        assertEquals("t6", slot(43));
        // SV matches send no date or time strings: two strings a match.
        assertEquals(18, Engine.calls("onNdkSetString").size());
    }

    @Test
    public void job21CommunityListSendsThreeStringsEachAndTheCount() throws Exception {
        server.answer("/req/get_community_list.php", obj("res", "0", "communities", list(
                obj("community_id", "C1", "community_name", "一", "community_password", "p1"),
                obj("community_id", "C2", "community_name", "二", "community_password", "p2"))).toString());
        renderer.ApiInitCommunityData("tok", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateCommunityData());
        renderer.ApiGetCommunityData();

        // The community count is the first int of the engine's bytes; three strings per community
        // (id, name, password) run on from slot 0.
        assertEquals(2, ints(Engine.last("onNdkSetRetCommunityData")[0])[0]);
        assertEquals("C1", slot(0));
        assertEquals("一", slot(1));
        assertEquals("p1", slot(2));
        assertEquals("C2", slot(3));
        assertEquals("二", slot(4));
        assertEquals("p2", slot(5));
    }

    @Test
    public void job22CommunityCreateUrlEncodesTextsAndHandsNewIdOn() throws Exception {
        server.answer("/req/create_community_ex.php", "{\"res\":\"0\",\"community\":{\"community_id\":\"C9\"}}");
        renderer.ApiInitCommunityCreateData("仲間 1", "p&w", "tok", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateCommunityCreateData());
        renderer.ApiGetCommunityCreateData();

        JsonObject sent = json(server.lastBody("/req/create_community_ex.php"));
        assertEquals(URLEncoder.encode("仲間 1", "utf-8"), sent.get("community_name").getAsString());
        // The password is URL-encoded like the name, so p&w arrives as p%26w.
        assertEquals("p%26w", sent.get("community_password").getAsString());
        assertEquals("C9", slot(0));
        // Only the new id is handed on, as string slot 0, and the engine callback runs once.
        assertEquals(1, Engine.calls("onNdkSetRetCommunityCreateData").size());
    }

    @Test
    public void job23CommunityEntryHandsNameAndMemberCountOn() throws Exception {
        server.answer("/req/entry_community_ex.php", "{\"res\":\"0\",\"community\":{\"community_name\":\"仲間\",\"member_num\":7}}");
        renderer.ApiInitCommunityEntryData("ID 1", "p&w", "tok", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateCommunityEntryData());
        renderer.ApiGetCommunityEntryData();

        JsonObject sent = json(server.lastBody("/req/entry_community_ex.php"));
        // URL form encoding turns the space in the id into +.
        assertEquals("ID+1", sent.get("community_id").getAsString());
        assertEquals("p%26w", sent.get("community_password").getAsString());
        assertEquals("仲間", slot(0));
        // The member count arrives as an int, while the name goes through string slot 0.
        assertEquals(7, ints(Engine.last("onNdkSetRetCommunityEntryData")[0])[0]);
    }

    @Test
    public void job24CommunityDropoutReturnsResAndHandsNothingOn() throws Exception {
        server.answer("/req/dropout_community.php", "{\"res\":\"1\",\"mes\":\"no\"}");
        renderer.ApiInitCommunityDeleteData("C1", "tok", "APP");
        awaitConnect();
        // ApiUpdate returns res as it is, here 1, and the connection still counts as done;
        // comparing the string calls before and after shows ApiGet sets no strings.
        assertEquals("1", renderer.ApiUpdateCommunityDeleteData());
        int before = Engine.calls("onNdkSetString").size();
        renderer.ApiGetCommunityDeleteData();

        assertEquals("C1", json(server.lastBody("/req/dropout_community.php")).get("community_id").getAsString());
        assertEquals(before, Engine.calls("onNdkSetString").size());
    }

    @Test
    public void job25CommunityDetailPutsQrCountRightAfterSvUsers() throws Exception {
        server.answer("/req/get_community_detail.php", obj("res", "0",
                "sv", obj("user_partials", list(partial(10, "a"), partial(20, "b"))),
                "qr", obj("user_partials", list(partial(30, "c")))).toString());
        renderer.ApiInitCommunityDetailData("C1", "tok", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateCommunityDetailData());
        renderer.ApiGetCommunityDetailData();

        // SV user count at 0, then five ints per user (match count, goals, win percentage as a
        // whole percent, wins, losses). The QR count follows right after, at 1 + 2 * 5 = 11, with
        // QR users from 12.
        int[] v = ints(Engine.last("onNdkSetRetCommunityDetailData")[0]);
        assertEquals(256, v.length);
        assertEquals(2, v[0]);
        assertPartial(v, 1, 10, false);
        assertPartial(v, 6, 20, false);
        assertEquals(1, v[11]);
        assertPartial(v, 12, 30, false);
        assertEquals(0, v[17]);
        // Two strings per user, token then name, numbered straight on from SV into QR, so user c
        // sits at 4 and 5.
        assertEquals("tok-a", slot(0));
        assertEquals("user-a", slot(1));
        assertEquals("tok-c", slot(4));
        assertEquals("user-c", slot(5));
    }

    @Test
    public void job26RankingInfoSendsCountsAndMakeUpTime() throws Exception {
        server.answer("/req/get_ranking_info.php", obj("res", "0", "make_up_time", DATE_1,
                "sv", obj("match_results", list(result(1, 1, 0, DATE_1), result(1, 1, 0, DATE_1))),
                "qr", obj("match_results", list(result(1, 1, 0, DATE_1)))).toString());
        renderer.ApiInitRankingInfoData("tok", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateRankingInfoData());
        renderer.ApiGetRankingInfoData();

        // Eight ints: SV match count, QR match count, then the six date fields of make_up_time;
        // that date's year and minute texts go to string slots 0 and 1.
        int[] v = ints(Engine.last("onNdkSetRetRankingInfoData")[0]);
        assertEquals(8, v.length);
        assertEquals(2, v[0]);
        assertEquals(1, v[1]);
        assertDate(v, 2, DATE_1);
        assertTrue(slot(0).contains("2026"));
        assertTrue(slot(1).contains("04"));
    }

    @Test
    public void job27RankingAllWritesSvThenTotalEachTopThenNear() throws Exception {
        server.answer("/req/get_ranking_all.php", obj("res", "0",
                "sv", obj("top_user_partials", list(partial(10, "a"), partial(20, "b")), "near_user_partials", list(partial(30, "c"))),
                "total", obj("top_user_partials", list(partial(40, "d")))).toString());
        renderer.ApiInitRankingAllData("tok", 2, "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateRankingAllData());
        renderer.ApiGetRankingAllData();

        // ranking_type goes as a JSON string even though it is passed in as an int.
        assertEquals("2", json(server.lastBody("/req/get_ranking_all.php")).get("ranking_type").getAsString());
        // Four lists in the order SV top, SV near, total top, total near, each a count and then
        // six ints per user (the five of the detail layout plus ranking). So the SV near count
        // sits at 1 + 2 * 6 = 13, and the total counts at 20 and 27.
        int[] v = ints(Engine.last("onNdkSetRetRankingAllData")[0]);
        assertEquals(512, v.length);
        assertEquals(2, v[0]);
        assertPartial(v, 1, 10, true);
        assertPartial(v, 7, 20, true);
        assertEquals(1, v[13]);
        assertPartial(v, 14, 30, true);
        assertEquals(1, v[20]);
        assertPartial(v, 21, 40, true);
        assertEquals(0, v[27]);
        // Strings keep counting across all four lists: c is the third user, so its token is at 4;
        // d is the fourth, with its name at 7.
        assertEquals("tok-c", slot(4));
        assertEquals("user-d", slot(7));
    }

    @Test
    public void job28RankingFavoriteTeamUsesTheRankingAllLayout() throws Exception {
        server.answer("/req/get_ranking_favorite_team.php", obj("res", "0",
                "sv", obj("near_user_partials", list(partial(10, "a"), partial(20, "b"))),
                "total", obj("top_user_partials", list(partial(30, "c")))).toString());
        renderer.ApiInitRankingFavoriteTeamData("tok", 1, "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateRankingFavoriteTeamData());
        renderer.ApiGetRankingFavoriteTeamData();

        // With no SV top list the first count is 0 and everything sits one on from that count, so
        // the near users start at 2 and the total top count is at 14.
        int[] v = ints(Engine.last("onNdkSetRetRankingFavoriteTeamData")[0]);
        assertEquals(0, v[0]);
        assertEquals(2, v[1]);
        assertPartial(v, 2, 10, true);
        assertPartial(v, 8, 20, true);
        assertEquals(1, v[14]);
        assertPartial(v, 15, 30, true);
        assertEquals(0, v[21]);
        assertEquals("user-c", slot(5));
    }

    @Test
    public void job29StatsUploadPlacesParamsAndPicksTokenByText1() throws Exception {
        String path = "/qr/upload_statistic.php";
        server.answer(path, obj("res", "0", "sv", obj("stats_record", statsRecord(100)),
                "qr", obj("stats_record", statsRecord(200))).toString());
        // Param i is set to 500 + i, so each uploaded value shows which param index fed it.
        for (int i = 0; i <= 40; i++) {
            renderer.ApiStatsSetParam(i, 500 + i);
        }
        // String 0 is the password, 1 player 2's token, 2 player 1's token and 3 the match id.
        renderer.ApiStatsSetString(0, "pw");
        renderer.ApiStatsSetString(1, "token2");
        renderer.ApiStatsSetString(2, "token1");
        renderer.ApiStatsSetString(3, "M-1");
        renderer.ApiInitStatsSendData("tok", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateStatsSendData());
        renderer.ApiGetStatsSendData();

        JsonObject match = json(server.lastBody(path)).getAsJsonObject("match_data");
        // Params map by index: 0 to match_end, 3 to my_side, 4 onward to player 2 (shots at 4,
        // press_rate at 10, goals_pe at 20), 22 to the MVP side, 23 onward to player 1 and 40 to
        // hardware.
        assertEquals(500, match.get("match_end").getAsInt());
        assertEquals(503, match.get("my_side").getAsInt());
        assertEquals("pw", match.get("password").getAsString());
        JsonObject player2 = match.getAsJsonObject("player_2");
        assertEquals(504, player2.get("shots").getAsInt());
        assertEquals(510, player2.getAsJsonObject("controll").get("press_rate").getAsInt());
        assertEquals(520, player2.get("goals_pe").getAsInt());
        assertEquals("token2", player2.get("token").getAsString());
        assertEquals(522, match.getAsJsonObject("mvp").get("side").getAsInt());
        JsonObject player1 = match.getAsJsonObject("player_1");
        assertEquals(523, player1.get("shots").getAsInt());
        assertEquals(526, player1.getAsJsonObject("controll").get("dash_rate").getAsInt());
        assertEquals(539, player1.get("goals_pe").getAsInt());
        // Only one token is uploaded: player 2's when string 1 is not empty, so player 1 carries
        // none here.
        assertFalse(player1.has("token"));
        assertEquals(540, match.get("hardware").getAsInt());
        assertEquals("M-1", match.get("match_id").getAsString());
        // The answer comes back as 64 ints: SV stats at 0, QR stats at 28, zero after.
        int[] v = ints(Engine.last("onNdkSetRetStatsSendData")[0]);
        assertEquals(64, v.length);
        assertStats(v, 0, 100);
        assertStats(v, 28, 200);
        assertEquals(0, v[56]);

        // Without player 2's token the upload carries player 1's.
        renderer.ApiStatsSetString(1, "");
        // Params and strings 0, 2 and 3 keep their values, so only the token choice changes;
        // checking the sent body needs no ApiUpdate.
        renderer.ApiInitStatsSendData("tok", "APP");
        awaitConnect();
        match = json(server.lastBody(path)).getAsJsonObject("match_data");
        assertFalse(match.getAsJsonObject("player_2").has("token"));
        assertEquals("token1", match.getAsJsonObject("player_1").get("token").getAsString());
        assertEquals(536, match.getAsJsonObject("player_1").get("goals_1h").getAsInt());
    }

    @Test
    public void answerThatIsNotJsonAndRefusedPathFail() throws Exception {
        // An answer that is not JSON still completes the connection with 1; ApiUpdate then gives
        // null and sets the result to 2.
        server.answer("/req/get_user_data.php", "<html>busy</html>");
        renderer.ApiInitUserData("tok", "", "APP");
        awaitConnect();
        assertNull(renderer.ApiUpdateUserData());
        assertEquals(2, renderer.ApiGetConnectResult());

        // No answer is set on the server for the ranking-info path, so the request itself fails
        // and the result goes straight to 2.
        renderer.ApiInitRankingInfoData("tok", "APP");
        assertEquals(2, awaitResult());
        assertNull(renderer.ApiUpdateRankingInfoData());
        assertEquals(2, renderer.ApiGetConnectResult());
    }

    @Test
    public void userDataWithEmptyQrListIsReadAsNoQrData() throws Exception {
        // qr is an empty array instead of an object; it is read as no QR data rather than as a
        // failure, and the QR half stays zero.
        server.answer("/req/get_user_data.php", "{\"res\":\"0\",\"username\":\"u\",\"sv\":"
                + obj("stats_record", statsRecord(100)) + ",\"qr\":[]}");
        renderer.ApiInitUserData("tok", "", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateUserData());
        renderer.ApiGetUserData();

        int[] v = ints(Engine.last("onNdkSetRetUserData")[1]);
        assertStats(v, 0, 100);
        for (int i = 128; i < 256; i++) {
            assertEquals(0, v[i]);
        }
    }

    @Test
    public void matchDateThatDoesNotParseLeavesItsDateFieldsOut() throws Exception {
        // The first match's date uses slashes, which DATE_PATTERN does not parse.
        server.answer("/req/get_user_data.php", obj("res", "0", "username", "u", "sv", obj("stats_record", statsRecord(100),
                "match_results", list(result(1, 11, 0, "2026/07/05"), result(2, 12, 1, DATE_2)))).toString());
        renderer.ApiInitUserData("tok", "", "APP");
        awaitConnect();
        assertEquals("0", renderer.ApiUpdateUserData());
        renderer.ApiGetUserData();

        Object[] args = Engine.last("onNdkSetRetUserData");
        int[] v = ints(args[1]);
        // The match with the bad date still counts and keeps its play result and team at 33 and
        // 34. It takes only 3 ints and no time slot, so the next match starts at 36 and ends
        // before 45, and its time comes first.
        assertEquals(2, v[32]);
        assertEquals(1, v[33]);
        assertEquals(11, v[34]);
        assertMatchResult(v, 36, 2, 12, 1, DATE_2);
        assertEquals(0, v[45]);
        assertEquals(millis(DATE_2), longs(args[2])[0]);
    }

    // --- waiting as the engine does

    private void awaitConnect() throws InterruptedException {
        // 1 is a finished exchange; 2 is a failure and 0 still pending.
        assertEquals(1, awaitResult());
    }

    /** The main looper is never run here: a request must go out and be answered without it. */
    private int awaitResult() throws InterruptedException {
        // Polls every 5 ms for up to 2000 tries, about 10 seconds, while the result is 0; if time
        // runs out the returned 0 fails awaitConnect's check for 1.
        for (int i = 0; i < 2000 && renderer.ApiGetConnectResult() == 0; i++) {
            Thread.sleep(5);
        }
        return renderer.ApiGetConnectResult();
    }

    // --- reading what reached the engine

    private static int[] ints(Object bytes) {
        // ByteBuffer reads big-endian by default, so these checks hold only for bytes packed
        // big-endian; leftover bytes short of a full int are dropped.
        int[] v = new int[((byte[]) bytes).length / 4];
        ByteBuffer.wrap((byte[]) bytes).asIntBuffer().get(v);
        return v;
    }

    private static long[] longs(Object bytes) {
        long[] v = new long[((byte[]) bytes).length / 8];
        ByteBuffer.wrap((byte[]) bytes).asLongBuffer().get(v);
        return v;
    }

    private static String text(Object bytes) {
        // UTF_16 decoding reads a byte-order mark when there is one and big-endian otherwise.
        return new String((byte[]) bytes, UTF_16);
    }

    /** The last string the app set in this slot. */
    private static String slot(int id) {
        // A later call for the same slot replaces an earlier one; null when the slot was never
        // set.
        String found = null;
        for (Engine.Call call : Engine.calls("onNdkSetString")) {
            if ((Integer) call.args[0] == id) {
                found = text(call.args[1]);
            }
        }
        return found;
    }

    private static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static long millis(String date) throws Exception {
        // Parses in the JVM's default time zone, as SimpleDateFormat does when none is set.
        return new SimpleDateFormat(MainActivity.DATE_PATTERN).parse(date).getTime();
    }

    // --- answers, and the layout MainActivity's comments give for them

    private static final String[][] STATS = {
            {"games", "match_count", "win_count", "lose_count", "max_goal_difference_wins",
                    "max_goal_difference_loses", "max_winning_streak_number", "max_losing_streak_number"},
            {"goals_and_ball_possession", "user_possession", "max_goal_distance", "user_goals_1h", "user_goals_2h",
                    "user_goals_1e", "user_goals_2e", "player_penalty_kick_goals", "player_free_kick_goals",
                    "player_goals_partner"},
            {"shots_and_passes", "user_shots", "user_goal_shots", "user_offsides", "player_free_kicks",
                    "player_corners", "player_assists", "player_intercepts", "player_passes", "player_pass_success"},
            {"play_style", "user_fouls", "user_yellows", "user_reds"}};

    /** A stats record whose n-th packed value is base + n, but possession 0.537 (packed as 53). */
    private static JsonObject statsRecord(int base) {
        JsonObject record = new JsonObject();
        // n runs across all groups, so n == 7 is user_possession, the first field of the second
        // group.
        int n = 0;
        for (String[] group : STATS) {
            JsonObject part = new JsonObject();
            for (int k = 1; k < group.length; k++, n++) {
                part.addProperty(group[k], n == 7 ? 0.537 : base + n);
            }
            record.add(group[0], part);
        }
        return record;
    }

    private static void assertStats(int[] v, int at, int base) {
        for (int n = 0; n < 28; n++) {
            // The fractional value is packed as a truncated whole percent: 0.537 gives 53.
            assertEquals("stats value " + n, n == 7 ? 53 : base + n, v[at + n]);
        }
    }

    private static JsonObject result(int playResult, int team, int matchEnd, String date) {
        // The four fields the match-result layouts pack, in the order assertMatchResult reads
        // them.
        return obj("play_result", playResult, "team", team, "match_end", matchEnd, "date_time", date);
    }

    private static void assertMatchResult(int[] v, int at, int playResult, int team, int matchEnd, String date) {
        assertEquals(playResult, v[at]);
        assertEquals(team, v[at + 1]);
        assertEquals(matchEnd, v[at + 2]);
        assertDate(v, at + 3, date);
    }

    private static void assertDate(int[] v, int at, String date) {
        // Splitting on dash, space and colon gives year, month, day, hour, minute and second, the
        // six ints the layouts carry.
        String[] parts = date.split("[- :]");
        for (int i = 0; i < 6; i++) {
            assertEquals("date field " + i, Integer.parseInt(parts[i]), v[at + i]);
        }
    }

    private static JsonObject partial(int base, String name) {
        // Values base to base + 5, except win_percentage 0.625, which the app packs as 62.
        return obj("token", "tok-" + name, "username", "user-" + name, "match_count", base, "goal_count", base + 1,
                "win_percentage", 0.625, "win_count", base + 3, "lose_count", base + 4, "ranking", base + 5);
    }

    private static void assertPartial(int[] v, int at, int base, boolean ranking) {
        // Five ints in the detail layout; ranking layouts add the ranking as a sixth.
        assertEquals(base, v[at]);
        assertEquals(base + 1, v[at + 1]);
        assertEquals(62, v[at + 2]);
        assertEquals(base + 3, v[at + 3]);
        assertEquals(base + 4, v[at + 4]);
        if (ranking) {
            assertEquals(base + 5, v[at + 5]);
        }
    }

    /**
     * Key lists whose order is the packing order; numbered gives key n the value base + n.
     */
    private static final String[] SUMMARY = {"team", "goals_1h", "goals_2h", "goals_1e", "goals_2e", "goals_pe",
            "yellows", "reds", "fouls", "shots", "goal_shots", "offsides", "possession"};
    private static final String[] CONTROL = {"dash_rate", "press_rate", "com_press_rate", "shoot_gage"};
    private static final String[] AREAS = {"pass_area", "pass_end_area", "dribling_area", "dribling_end_area"};
    private static final String[] ROSTER = {"penalty_goals", "free_kick_goals", "passes", "through_passes", "crosses",
            "pass_success", "through_pass_success", "cross_success", "dispossess_press", "intercepts",
            "dispossess_delay", "free_kicks", "corners"};
    private static final String[] GOAL = {"scorer", "time", "side", "assist", "own_goal", "set_play", "penalty",
            "free_kick", "assist_through", "assist_cross", "assist_set_play"};
    private static final String[] HEADER = {"my_side", "hardware", "offline_match", "match_end", "match_phase",
            "check_sum"};

    /** One match of a list, its values counted from base. */
    private static JsonObject ex(int base, String date, String rival, String token) {
        // Header values count from base, player 1 from base + 100, player 2 from base + 200 and
        // the goal from base + 300, so each packed run shows where it came from.
        JsonObject match = numbered(HEADER, base);
        match.add("player_1", player(base + 100));
        match.add("player_2", player(base + 200));
        JsonObject goal = numbered(GOAL, base + 300);
        // The fractional dist and coordinates check truncation toward zero: base + 311.75 packs as
        // base + 311, -3.7 as -3 and -0.2 as 0.
        goal.addProperty("dist", base + 311.75);
        goal.add("assist_coord", list(12.9, -3.7));
        goal.add("coord", list(40.6, -0.2));
        match.add("goals", list(goal));
        return obj("date_time", date, "match_data", match, "target_username", rival, "target_token", token);
    }

    /** Its six 140-entry areas hold base * 100 + area * 140 + entry. */
    private static JsonObject player(int base) {
        JsonObject player = numbered(SUMMARY, base);
        // finish_time 1.25 and finish_pass_count 0.5 pack as 125 and 50; area 0 is the dispossess
        // area, 1 the press start area, and 2 to 5 the AREAS lists.
        player.add("team_stats", obj("finish_time", 1.25, "finish_pass_count", 0.5, "dispossess_area", area(base, 0)));
        JsonObject control = numbered(CONTROL, base + 20);
        control.add("press_start_area", area(base, 1));
        player.add("control", control);
        for (int k = 0; k < AREAS.length; k++) {
            player.add(AREAS[k], area(base, k + 2));
        }
        player.add("roster", list(numbered(ROSTER, base + 30)));
        return player;
    }

    private static JsonArray area(int base, int area) {
        JsonArray entries = new JsonArray();
        for (int n = 0; n < 140; n++) {
            // Base 1100 and area 2, for example, give 110280 upward; the areas of a match's
            // players never overlap in value.
            entries.add(base * 100 + area * 140 + n);
        }
        return entries;
    }

    /** Checks an SV record (6 header ints, two 873-int player blocks, one goal, the date); returns its end. */
    private static int assertSvMatch(int[] v, int at, int base, String date) {
        // Per player: 13 summary ints, the two team_stats values, 140 dispossess entries (15 to
        // 154), 4 control ints (155 to 158), five 140-entry areas (159 to 858), the roster count
        // at 859 and 13 roster ints, 873 in all.
        assertNumbered(v, at, HEADER.length, base);
        at += HEADER.length;
        for (int p = 1; p <= 2; p++) {
            int player = base + p * 100;
            assertNumbered(v, at, SUMMARY.length, player);
            assertEquals(125, v[at + 13]);
            assertEquals(50, v[at + 14]);
            assertArea(v, at + 15, player, 0);
            assertNumbered(v, at + 155, CONTROL.length, player + 20);
            for (int k = 1; k < 6; k++) {
                assertArea(v, at + 159 + (k - 1) * 140, player, k);
            }
            assertEquals(1, v[at + 859]);
            assertNumbered(v, at + 860, ROSTER.length, player + 30);
            at += 873;
        }
        // Goal block: count, 11 goal fields, dist, four coordinates and six date fields, 1 + 11 +
        // 1 + 4 + 6 = 23, so a record is 6 + 2 * 873 + 23 = 1775.
        assertEquals(1, v[at]);
        assertNumbered(v, at + 1, GOAL.length, base + 300);
        assertEquals(base + 311, v[at + 12]);
        assertEquals(12, v[at + 13]);
        assertEquals(-3, v[at + 14]);
        assertEquals(40, v[at + 15]);
        assertEquals(0, v[at + 16]);
        assertDate(v, at + 17, date);
        return at + 23;
    }

    /** Checks a QR record (6 header ints, 17 per player, the date); returns its end. */
    private static int assertQrMatch(int[] v, int at, int base, String date) {
        assertNumbered(v, at, HEADER.length, base);
        at += HEADER.length;
        for (int p = 1; p <= 2; p++) {
            // QR keeps only the 13 summary and 4 control ints per player, so a record is 6 + 2 *
            // 17 + 6 = 46.
            assertNumbered(v, at, SUMMARY.length, base + p * 100);
            assertNumbered(v, at + 13, CONTROL.length, base + p * 100 + 20);
            at += 17;
        }
        assertDate(v, at, date);
        return at + 6;
    }

    private static void assertArea(int[] v, int at, int base, int area) {
        for (int n = 0; n < 140; n++) {
            assertEquals("area " + area, base * 100 + area * 140 + n, v[at + n]);
        }
    }

    private static void assertNumbered(int[] v, int at, int count, int base) {
        for (int n = 0; n < count; n++) {
            assertEquals("value " + n + " from " + base, base + n, v[at + n]);
        }
    }

    private static JsonObject numbered(String[] keys, int base) {
        JsonObject object = new JsonObject();
        for (int n = 0; n < keys.length; n++) {
            object.addProperty(keys[n], base + n);
        }
        return object;
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            // Pairs alternate key and value; an odd count fails on the missing last value.
            object.add((String) pairs[i], tree(pairs[i + 1]));
        }
        return object;
    }

    private static JsonArray list(Object... items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add(tree(item));
        }
        return array;
    }

    private static JsonElement tree(Object value) {
        // JsonElements pass through as they are; anything else, such as numbers and strings, goes
        // through Gson.toJsonTree.
        return value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value);
    }
}
