/*
 * Talks to the game's web API. Each endpoint has a pair of calls: an ApiInit* method stores its
 * arguments in a send object, builds a request body into jsonVal, resets the status to waiting and
 * posts an HTTP POST onto a background looper; the matching ApiUpdate* method parses the saved
 * response text with Gson and copies fields into the receive object. The caller polls
 * GetConnectResult until it leaves waiting, then calls the Update method of the same endpoint. All
 * endpoints share jsonVal, _receiveString and _iConnectResult, so each request must be finished
 * and read before the next Init starts. callApi does the HTTP exchange and getDtoFromJSON does the
 * conversion.
 */
package jp.obririx.myPESEU;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * One instance serves one MainActivity and keeps one send object and one receive object per
 * endpoint, so results stay readable from the cl* fields after the Update call returns.
 */
public class ApiController {
	
	//URL格納
	final String _APP_PROTOCOL = "https://";
	//サーバーのベースはシステムプロパティ api.domain / auth.domain で差し替えられる
	final String _APP_DOMAIN = System.getProperty("api.domain", "https://mypes.example");
	/**
	 * Instance fields are set once at construction, so the api.domain and auth.domain system
	 * properties must be set before the controller is created; changing them later has no effect
	 * on these URLs.
	 */
	final String _TOP_ATTESTATION_URL = System.getProperty("auth.domain", "https://auth.example") + "/pes14mypes/cmd/mypes/auth_mypes.php";
	final String _TOP_MENU_URL = _APP_DOMAIN + "/req/get_user_data.php";
	final String _NAME_ENTRY_URL = _APP_DOMAIN + "/req/set_user_name_ex.php";
	final String _TENDENCY_URL = _APP_DOMAIN + "/req/get_user_tendency.php";
	final String _COMPARISON_RECORD_URL = _APP_DOMAIN + "/req/get_user_comparison_record.php";
	final String _COMPARISON_TENDENCY_URL = _APP_DOMAIN + "/req/get_user_comparison_tendency.php";
	final String _COMMUNITY_URL = _APP_DOMAIN + "/req/get_community_list.php";
	final String _CREATE_COMMUNITY_URL = _APP_DOMAIN + "/req/create_community_ex.php";
	final String _ENTRY_COMMUNITY_URL = _APP_DOMAIN + "/req/entry_community_ex.php";
	final String _COMMUNITY_DETAIL_URL = _APP_DOMAIN + "/req/get_community_detail.php";
	final String _DROPOUT_COMMUNITY_URL = _APP_DOMAIN + "/req/dropout_community.php";
	final String _RANKING_URL = _APP_DOMAIN + "/req/get_ranking_info.php";
	final String _ALL_RANKING_URL = _APP_DOMAIN + "/req/get_ranking_all.php";
	final String _MY_FAVORITE_RANKING_URL = _APP_DOMAIN + "/req/get_ranking_favorite_team.php";
	/**
	 * Statistics uploads use the /qr/ path, while every other endpoint uses /req/.
	 */
	final String _UPLOAD_STATISTIC_URL = _APP_DOMAIN + "/qr/upload_statistic.php";
	
	/** 接続結果 */
	final int _CONNECT_WAIT = 0;
	final int _CONNECT_SUCCESS = 1;
	final int _CONNECT_FAILED = 2;
	/**
	 * An int field starts at 0, which equals _CONNECT_WAIT. Each Init sets it back to WAIT, the
	 * worker sets SUCCESS unless callApi already set FAILED, and an Update sets FAILED when the
	 * text can't be parsed.
	 */
	int _iConnectResult;

	/** 通信中の場合 */
	private Thread thread;
	//通信はメインスレッドでは行えないため、通信用スレッドのルーパーで実行する
	final HandlerThread handlerThread = new HandlerThread("ApiController");
	{ handlerThread.start(); }
	/**
	 * Field initializers and the instance block run in textual order, so the thread is already
	 * started when getLooper is called; a HandlerThread that isn't started gives no looper.
	 * Runnables posted here run one at a time, in posting order, on that single thread.
	 */
	final Handler handler = new Handler(handlerThread.getLooper());

	/** 受け取ったテキストの保存 */
	String _receiveString = null;

	/** 認証　送信クラス */
	final SetAttestationData clSetAttestationData = new SetAttestationData();
	/** 認証　送信JSON */
	static final String _API_ENCRYPT_KEY = "YOUR_API_ENCRYPT_KEY";
	static final String _APP_ID = "YOUR_APP_ID";
	/**
	 * Holds the body of the most recent Init call. The posted runnable reads it when it runs, not
	 * when it is posted, so a second Init that comes before the first request has run replaces the
	 * body the first request sends.
	 */
	String jsonVal;

	/** 認証　受信クラス */
	final GetAttestationData clGetAttestationData = new GetAttestationData();
	/** ユーザーデータ　送信クラス */
	final SetUserData clSetUserData = new SetUserData();
	/** ユーザーデータ　受信クラス */
	final GetUserData clGetUserData = new GetUserData();
	/** ユーザー名　送信クラス */
	final SetNameEntryData clSetNameEntryData = new SetNameEntryData();
	/** ユーザー名　受信クラス */
	final GetNameEntryData clGetNameEntryData = new GetNameEntryData();
	/** 10試合の戦い 送信クラス */
	final SetTenGamesData clSetTenGamesData = new SetTenGamesData();
	/** 10試合の戦い 受信クラス */
	final GetTenGamesData clGetTenGamesData = new GetTenGamesData();
	/** １試合の戦い内容 送信クラス */
	final SetComparisonRecordData clSetComparisonRecordData = new SetComparisonRecordData();
	/** １試合の戦い内容 受信クラス */
	final GetComparisonRecordData clGetComparisonRecordData = new GetComparisonRecordData();
	/** 別ユーザーと比較送信クラス */
	final SetComparisonTendencyData clSetComparisonTendencyData = new SetComparisonTendencyData();
	/** 別ユーザーと比較受信クラス */
	final GetComparisonTendencyData clGetComparisonTendencyData = new GetComparisonTendencyData();
	/** 保有コミュニティ(複数)　送信クラス */
	final SetCommunityData clSetCommunityData = new SetCommunityData();
	/** 保有コミュニティ(複数)　受信クラス */
	final GetCommunityData clGetCommunityData = new GetCommunityData();
	/** コミュニティ作成　送信クラス */
	final SetCommunityCreateData clSetCommunityCreateData = new SetCommunityCreateData();
	/** コミュニティ作成　受信クラス */
	final GetCommunityCreateData clGetCommunityCreateData = new GetCommunityCreateData();
	/** コミュニティ参加　送信クラス */
	final SetCommunityEntryData clSetCommunityEntryData = new SetCommunityEntryData();
	/** コミュニティ参加　受信クラス */
	final GetCommunityEntryData clGetCommunityEntryData = new GetCommunityEntryData();
	/** コミュニティ脱退　送信クラス */
	final SetCommunityDeleteData clSetCommunityDeleteData = new SetCommunityDeleteData();
	/** コミュニティ脱退　受信クラス */
	final GetCommunityDeleteData clGetCommunityDeleteData = new GetCommunityDeleteData();
	/** コミュニティ詳細　送信クラス */
	final SetCommunityDetailData clSetCommunityDetailData = new SetCommunityDetailData();
	/** コミュニティ詳細　受信クラス */
	final GetCommunityDetailData clGetCommunityDetailData = new GetCommunityDetailData();
	/** ランキング指標 送信クラス */
	final SetRankingInfoData clSetRankingInfoData = new SetRankingInfoData();
	/** ランキング指標 受信クラス */
	final GetRankingInfoData clGetRankingInfoData = new GetRankingInfoData();
	/** 世界のランキング 送信クラス */
	final SetRankingAllData clSetRankingAllData = new SetRankingAllData();
	/** 世界のランキング 受信クラス */
	final GetRankingAllData clGetRankingAllData = new GetRankingAllData();
	/** お気に入りのランキング 送信クラス */
	final SetRankingFavoriteTeamData clSetRankingFavoriteTeamData = new SetRankingFavoriteTeamData();
	/** お気に入りのランキング 受信クラス */
	final GetRankingFavoriteTeamData clGetRankingFavoriteTeamData = new GetRankingFavoriteTeamData();
	/** スタッツ送信結果 受信クラス */
	final GetStatsSendData clGetStatsSendData = new GetStatsSendData();
	/** スタッツ送信パラメータ */
	final int[] StatsParam = new int[64];
	/**
	 * The caller fills these before ApiInitStatsSendData: StatsParam indexes 0 to 40 and StatsText
	 * indexes 0 to 3 go into the upload body. String entries start as null.
	 */
	final String[] StatsText = new String[64];
	
	Context _mContext;
	MainActivity ma;

	/**
	 * コンストラクタ
	 */
	public ApiController(Context context) {
		_mContext = context;
		// The context must be a MainActivity or this cast throws ClassCastException. ma is used
		// for logging from both the caller's thread and the network thread.
		ma = (MainActivity) _mContext;
	}

	/** 通信のステータスを返す*/
	public int GetConnectResult() {
		// The caller polls this: 0 means still waiting, 1 means the response text is ready for the
		// matching Update call, 2 means the request or the parse failed.
		return _iConnectResult;
	}

	/**
	 * 通信成功
	 */
	private void autoConnectSucceed() {
		// callApi marks a failure before the posted runnable calls this method, so this guard
		// keeps FAILED from being turned into SUCCESS by the same request.
		if (_iConnectResult != _CONNECT_FAILED) {
			ma.LogD("Tag", "autoConnectSucceed : ");
			_iConnectResult = _CONNECT_SUCCESS;
		}
	}

	/**
	 * 通信失敗
	 */
	private void autoConnectFailed() {
		// The failure is set with no check, so it always wins over a later call to
		// autoConnectSucceed within the same request.
		ma.LogD("Tag", "autoConnectFailed : ");
		_iConnectResult = _CONNECT_FAILED;
	}

	/**
	 * 通信ＡＰＩ編集
	 */
	private String callApi(String httpName, String jsonValue, int type) {
		//Webからデータ取得
		DefaultHttpClient httpClient = new DefaultHttpClient();
		// Stays null on any exception, on a rejected status or when the response has no entity, so
		// null is the only failure signal returned to the caller.
		String responseStr = null;
		try {
			HttpPost httpPost = new HttpPost(httpName);

			//送信内容には認証情報が含まれるため長さのみ出力
			ma.LogD("tag", "jsonValue length="+(jsonValue != null ? jsonValue.length() : 0));
			// A null or empty body sends a POST with no entity at all.
			if (jsonValue != null && jsonValue.length() > 0) {
				StringEntity se = new StringEntity(jsonValue);
				httpPost.setEntity(se);
			}
			httpPost.setHeader("json", "application/json");
			// Type 1 is used only by the attestation request, whose body is a form field "data="
			// followed by URL-encoded JSON; every other call passes 0 and sends raw JSON.
			if (type==1) {
				httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");
			} else {
				httpPost.setHeader("Content-Type", "application/json");
			}
			ma.LogD("tag", "getURI="+httpPost.getURI());
			HttpResponse response = httpClient.execute(httpPost);
			//レスポンスデータ取得
			int status = response.getStatusLine().getStatusCode();
			ma.LogD("tag", "StatusCode="+status);
			// Only 200 and 304 are read; any other status throws into the catch below, so for
			// example a 500 ends with FAILED and a null return.
			if (status==304 || status==200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					// The body is decoded as UTF-8 whatever charset the response declares.
					responseStr = EntityUtils.toString(entity, "UTF-8");
				}
			} else {
				throw new IllegalStateException("通信エラー");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
        	// Every exception, from the network or from the status check, lands here and sets
        	// FAILED for the caller to see.
        	autoConnectFailed();
		} finally {
			// A new client is made on every call, and its connections are closed here even when
			// the request fails.
			httpClient.getConnectionManager().shutdown();
		}
		return responseStr;
	}

	/**
	 * 文字列からDTOに変換
	 * */
	public static <T> T getDtoFromJSON(String jsonString, Class<T> targetClass){
		// Gson gives null for null or empty input, and the catch also turns syntax errors into
		// null, so every Update treats a null result as a parse failure.
		T result = null;
		try{
			Gson gson = new Gson();
			result = gson.fromJson(jsonString, targetClass);
		}
		catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 認証のパスワードをMD5でハッシュ化
	 */
	public String encodePasswordDigest(String password) {
        byte[] digest = null;
        try {
            // The password string is turned into bytes with the platform's default charset, so the
            // same non-ASCII text could hash to different values on devices with different
            // defaults.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(password.getBytes());
            digest = md5.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // An MD5 digest has 16 bytes, so the result is always 32 lowercase hex characters.
        return bytesToHexString(digest);
    }

    //バイト文字列変換
	private String bytesToHexString(byte[] fromByte) {
        StringBuilder hexStrBuilder = new StringBuilder();
        for (int i = 0; i < fromByte.length; i++) {
            // Masking with 0xFF turns a signed byte into 0 to 255, so byte -1 gives "ff". Values
            // below 16 get a leading zero, so 0x0A gives "0a" and not "a", which keeps every byte
            // at two characters.
            if ((fromByte[i] & 0xFF) < 0x10) {
                hexStrBuilder.append("0");
            }
            hexStrBuilder.append(Integer.toHexString(fromByte[i] & 0xFF));
        }
        return hexStrBuilder.toString();
    }

	/**
	 * 端末起動時の認証情報取得
	 */
    public void ApiInitAttestationData(String _konamiid, String _konamiid_password, String _otp_password, String _passwordType, String _appId) {
    	ma.LogD("Tag", "ApiInitAttestationData------");

    	// The raw inputs are kept in clSetAttestationData, and the JSON below reads them back from
    	// there.
    	clSetAttestationData.setKonamiid(_konamiid);
	    clSetAttestationData.setKonamiidPassword(_konamiid_password);
	    clSetAttestationData.setPasswordType(_passwordType);
	    clSetAttestationData.setOtpPassword(_otp_password);
	    clSetAttestationData.setAppId(_appId);

        try {
			//入力された値に引用符などがあってもJSONが崩れないようGsonで組み立てる
			JsonObject json = new JsonObject();
			// Gson escapes quotes and backslashes in each value, so the body stays valid JSON
			// whatever the user typed.
			json.addProperty("konamiid", clSetAttestationData.getKonamiid());
			// Only the MD5 hex digest of the password goes into the body, never the password
			// itself.
			json.addProperty("konamiid_password", encodePasswordDigest(clSetAttestationData.getKonamiidPassword()));
			json.addProperty("password_type", clSetAttestationData.getPasswordType());
			json.addProperty("otp_password", clSetAttestationData.getOtpPassword());
			json.addProperty("app_id", clSetAttestationData.getAppId());
			// The JSON is URL-encoded because it is sent as the value of a form field; for example
			// a space becomes "+" and a quote becomes %22.
			jsonVal = URLEncoder.encode(json.toString(), "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// The status must be reset before the worker starts; otherwise a caller polling right away
		// could read the result of the previous request.
		_iConnectResult = _CONNECT_WAIT;

		// This short-lived thread only posts a runnable, so the HTTP call runs on handlerThread,
		// and this thread ends as soon as the post is done.
		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// The body is sent as form data, matching type 1 in callApi.
						_receiveString = callApi(_TOP_ATTESTATION_URL, "data="+jsonVal, 1);
						//レスポンスにはトークンが含まれるため長さのみ出力
						ma.LogD("Tag", "_receiveString length = " + (_receiveString != null ? _receiveString.length() : 0));
						// This is reached even when callApi returned null; the status then stays
						// FAILED because callApi already set it.
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * 端末起動時のデータ更新
	 */
    public String ApiUpdateAttestationData() {
    	// Reads the text saved by ApiInitAttestationData, so it is only meaningful after
    	// GetConnectResult has shown SUCCESS.
    	GetAttestationData dto = ApiController.getDtoFromJSON(_receiveString, GetAttestationData.class);
    	if (dto == null) {
			// A parse failure sets FAILED even though the connection itself succeeded, so a caller
			// polling afterwards sees the failure.
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	clGetAttestationData.setResult(dto.getResult());
    	// The token kept here is what later Init calls take as their _token argument.
    	clGetAttestationData.setToken(dto.getToken());

    	return dto.getResult();
    }

	/**
	 * ユーザーデータ取得
	 */
    public void ApiInitUserData(String _token, String _password, String _appId) {
    	ma.LogD("Tag", "ApiInitUserData------");

    	clSetUserData.set_token(_token);
    	clSetUserData.set_password(_password);
    	clSetUserData.set_app_id(_appId);

	    // Token and app id go into the body between quotes with no escaping, and konamiid_password
	    // is always sent as an empty string; for example token abc and app id x give
	    // {"token":"abc","konamiid_password":"","app_id":"x"}.
	    jsonVal = "{"+"\"token\":"+"\""+clSetUserData.get_token()+"\""+","+"\"konamiid_password\":"+"\""+"\""+","+"\"app_id\":"+"\""+clSetUserData.get_app_id()+"\""+"}";

		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_TOP_MENU_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * ユーザーデータ受信
	 */
    public String ApiUpdateUserData() {
    	ma.LogD("Tag", "ApiUpdateUserData------");
        if (_receiveString != null) {
        	// Removes only the exact text with its leading comma and no spaces, so
        	// {"res":"0","qr":[],"sv":[]} becomes {"res":"0"} and qr and sv are left at whatever
        	// the DTO holds by default.
        	_receiveString = _receiveString.replace(",\"qr\":[]", "");
        	_receiveString = _receiveString.replace(",\"sv\":[]", "");
        }
    	ma.LogD("Tag", "_receiveString = " + _receiveString);

    	GetUserData dto = ApiController.getDtoFromJSON(_receiveString, GetUserData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	// Fields are copied one by one into clGetUserData, so screens that hold that object see
    	// the new values without it being replaced.
    	clGetUserData.set_username(dto.get_username());
    	clGetUserData.set_res(dto.get_res());
    	clGetUserData.set_qr(dto.get_qr());
    	clGetUserData.set_sv(dto.get_sv());

    	return dto.get_res();
    }

	/**
	 * ユーザーネーム登録
	 */
    public void ApiInitNameEntryData(String _token, String _username, String _appId) {
    	ma.LogD("Tag", "ApiInitNameEntryData------");

    	clSetNameEntryData.set_token(_token);
    	clSetNameEntryData.set_username(_username);
    	clSetNameEntryData.set_app_id(_appId);

        try {
			// The username is URL-encoded before it is placed in the JSON, so "a b" is sent as
			// "a+b" and non-ASCII characters as %XX UTF-8 bytes.
			String encodedUsername = URLEncoder.encode(clSetNameEntryData.get_username(), "utf-8");
			jsonVal = "{"+"\"token\":"+"\""+clSetNameEntryData.get_token()+"\""+","+"\"username\":"+"\""+encodedUsername+"\""+","+"\"app_id\":"+"\""+clSetNameEntryData.get_app_id()+"\""+"}";
        } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    	ma.LogD("Tag", "jsonVal = " + jsonVal);
		// Reset to waiting just before the worker starts, as in every Init method.
		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_NAME_ENTRY_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * ユーザーネーム受信
	 */
    public String ApiUpdateNameEntryData() {
    	ma.LogD("Tag", "ApiUpdateNameEntryData------");
    	GetNameEntryData dto = ApiController.getDtoFromJSON(_receiveString, GetNameEntryData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	// Only the message is kept; the result code is returned to the caller.
    	clGetNameEntryData.set_mes(dto.get_mes());

    	return dto.get_res();
    }

	/**
	 * 10試合の戦い取得
	 */
    public void ApiInitTenGamesData(String _token, String _appId) {
    	ma.LogD("Tag", "ApiInitTenGamesData------");

    	// Uses the same send object as ApiInitUserData, so this call overwrites the token and app
    	// id stored there.
    	clSetUserData.set_token(_token);
    	clSetUserData.set_app_id(_appId);

	    jsonVal = "{"+"\"token\":"+"\""+clSetUserData.get_token()+"\""+","+"\"app_id\":"+"\""+clSetUserData.get_app_id()+"\""+"}";

		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_TENDENCY_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * 10試合の戦い受信
	 */
    public String ApiUpdateTenGamesData() {
    	ma.LogD("Tag", "ApiUpdateTenGamesData------");
    	GetTenGamesData dto = ApiController.getDtoFromJSON(_receiveString, GetTenGamesData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	// mes, qr and sv replace the previous values in clGetTenGamesData.
    	clGetTenGamesData.set_mes(dto.get_mes());
    	clGetTenGamesData.set_qr(dto.get_qr());
    	clGetTenGamesData.set_sv(dto.get_sv());

    	return dto.get_res();
    }

	/**
	 * １試合の戦い内容取得
	 */
    public void ApiInitComparisonRecordData(String _token, String _target_token, String _appId) {
    	ma.LogD("Tag", "ApiInitComparisonRecordData------");

    	clSetComparisonRecordData.set_token(_token);
    	clSetComparisonRecordData.set_target_token(_target_token);
    	clSetComparisonRecordData.set_app_id(_appId);

	    // The caller's token and the other user's target_token go into the body unescaped, as in
	    // the other hand-built bodies.
	    jsonVal = "{"+"\"token\":"+"\""+clSetComparisonRecordData.get_token()+"\""+","+"\"target_token\":"+"\""+clSetComparisonRecordData.get_target_token()+"\""+","+"\"app_id\":"+"\""+clSetComparisonRecordData.get_app_id()+"\""+"}";

		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_COMPARISON_RECORD_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * １試合の戦い内容受信
	 */
    public String ApiUpdateComparisonRecordData() {
    	ma.LogD("Tag", "ApiUpdateComparisonRecordData------");
    	GetComparisonRecordData dto = ApiController.getDtoFromJSON(_receiveString, GetComparisonRecordData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	// user_1 and user_2 are stored in response order; this code gives neither one a special
    	// meaning.
    	clGetComparisonRecordData.set_user_1(dto.get_user_1());
    	clGetComparisonRecordData.set_user_2(dto.get_user_2());

    	return dto.get_res();
    }

	/**
	 * 別ユーザーと比較取得
	 */
    public void ApiInitComparisonTendencyData(String _token, String _target_token, String _appId) {
    	ma.LogD("Tag", "ApiInitComparisonTendencyData------");

    	clSetComparisonTendencyData.set_token(_token);
    	clSetComparisonTendencyData.set_target_token(_target_token);
    	clSetComparisonTendencyData.set_app_id(_appId);

	    jsonVal = "{"+"\"token\":"+"\""+clSetComparisonTendencyData.get_token()+"\""+","+"\"target_token\":"+"\""+clSetComparisonTendencyData.get_target_token()+"\""+","+"\"app_id\":"+"\""+clSetComparisonTendencyData.get_app_id()+"\""+"}";

		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_COMPARISON_TENDENCY_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * 別ユーザーと比較受信
	 */
    public String ApiUpdateComparisonTendencyData() {
    	ma.LogD("Tag", "ApiUpdateComparisonTendencyData------");
    	GetComparisonTendencyData dto = ApiController.getDtoFromJSON(_receiveString, GetComparisonTendencyData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}

    	// Same copy of user_1 and user_2 as in the record comparison, but into
    	// clGetComparisonTendencyData.
    	clGetComparisonTendencyData.set_user_1(dto.get_user_1());
    	clGetComparisonTendencyData.set_user_2(dto.get_user_2());

    	return dto.get_res();
    }

	/**
	 * 保有コミュニティ取得
	 */
    public void ApiInitCommunityData(String _token, String _appId) {
    	ma.LogD("Tag", "ApiInitCommunityData------");

    	clSetCommunityData.set_token(_token);
    	clSetCommunityData.set_app_id(_appId);

	    jsonVal = "{"+"\"token\":"+"\""+clSetCommunityData.get_token()+"\""+","+"\"app_id\":"+"\""+clSetCommunityData.get_app_id()+"\""+"}";

		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_COMMUNITY_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * 保有コミュニティ受信
	 */
    public String ApiUpdateCommunityData() {
    	ma.LogD("Tag", "ApiUpdateCommunityData------");
    	GetCommunityData dto = ApiController.getDtoFromJSON(_receiveString, GetCommunityData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	// The list is cleared before copying, so it holds only the latest response; entries are
    	// added in server order and duplicates are kept.
    	clGetCommunityData.communities.clear();
    	for (int i=0; i < dto.communities.size(); i++) {
    		clGetCommunityData.communities.add(dto.communities.get(i));
    	}
    	return dto.get_res();
    }

	/**
	 * コミュニティ作成
	 */
    public void ApiInitCommunityCreateData(String _name, String _password, String _token, String _appId) {
    	ma.LogD("Tag", "ApiInitCommunityCreateData------");

    	clSetCommunityCreateData.set_community_name(_name);
    	clSetCommunityCreateData.set_community_password(_password);
    	clSetCommunityCreateData.set_token(_token);
    	clSetCommunityCreateData.set_app_id(_appId);

        try {
			// Community name and password are URL-encoded, while token and app id are placed in
			// the body unchanged.
			String encodedName = URLEncoder.encode(clSetCommunityCreateData.get_community_name(), "utf-8");
			String encodedPassword = URLEncoder.encode(clSetCommunityCreateData.get_community_password(), "utf-8");
			jsonVal = "{"+"\"community_name\":"+"\""+encodedName+"\""+","+"\"community_password\":"+"\""+encodedPassword+"\""+","+"\"token\":"+"\""+clSetCommunityCreateData.get_token()+"\""+","+"\"app_id\":"+"\""+clSetCommunityCreateData.get_app_id()+"\""+"}";
        } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_CREATE_COMMUNITY_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * コミュニティ作成受信
	 */
    public String ApiUpdateCommunityCreateData() {
    	ma.LogD("Tag", "ApiUpdateCommunityCreateData------");
    	GetCommunityCreateData dto = ApiController.getDtoFromJSON(_receiveString, GetCommunityCreateData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	// The community object is taken from the response as it stands.
    	clGetCommunityCreateData.set_community(dto.get_community());

    	return dto.get_res();
    }

	/**
	 * コミュニティ参加
	 */
    public void ApiInitCommunityEntryData(String _id, String _password, String _token, String _appId) {
    	ma.LogD("Tag", "ApiInitCommunityEntryData------");

    	clSetCommunityEntryData.set_community_id(_id);
    	clSetCommunityEntryData.set_community_password(_password);
    	clSetCommunityEntryData.set_token(_token);
    	clSetCommunityEntryData.set_app_id(_appId);

        try {
			// The community id is URL-encoded here, while the leave and detail requests send it
			// unchanged.
			String encodedId = URLEncoder.encode(clSetCommunityEntryData.get_community_id(), "utf-8");
			String encodedPassword = URLEncoder.encode(clSetCommunityEntryData.get_community_password(), "utf-8");
			jsonVal = "{"+"\"community_id\":"+"\""+encodedId+"\""+","+"\"community_password\":"+"\""+encodedPassword+"\""+","+"\"token\":"+"\""+clSetCommunityEntryData.get_token()+"\""+","+"\"app_id\":"+"\""+clSetCommunityEntryData.get_app_id()+"\""+"}";
        } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_ENTRY_COMMUNITY_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * コミュニティ参加受信
	 */
    public String ApiUpdateCommunityEntryData() {
    	ma.LogD("Tag", "ApiUpdateCommunityEntryData------");
    	GetCommunityEntryData dto = ApiController.getDtoFromJSON(_receiveString, GetCommunityEntryData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	// The joined community replaces the previous value in clGetCommunityEntryData.
    	clGetCommunityEntryData.set_community(dto.get_community());

    	return dto.get_res();
    }

	/**
	 * コミュニティ脱退
	 */
    public void ApiInitCommunityDeleteData(String _id, String _token, String _appId) {
    	ma.LogD("Tag", "ApiInitCommunityDeleteData------");

    	clSetCommunityDeleteData.set_community_id(_id);
    	clSetCommunityDeleteData.set_token(_token);
    	clSetCommunityDeleteData.set_app_id(_appId);

	    // The id is placed between quotes unchanged, with no URL encoding.
	    jsonVal = "{"+"\"community_id\":"+"\""+clSetCommunityDeleteData.get_community_id()+"\""+","+"\"token\":"+"\""+clSetCommunityDeleteData.get_token()+"\""+","+"\"app_id\":"+"\""+clSetCommunityDeleteData.get_app_id()+"\""+"}";

		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_DROPOUT_COMMUNITY_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * コミュニティ脱退受信
	 */
    public String ApiUpdateCommunityDeleteData() {
    	ma.LogD("Tag", "ApiUpdateCommunityDeleteData------");
    	GetCommunityDeleteData dto = ApiController.getDtoFromJSON(_receiveString, GetCommunityDeleteData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}

    	// Leaving a community keeps no payload; only the result code reaches the caller.
    	return dto.get_res();
    }

	/**
	 * コミュニティ詳細
	 */
    public void ApiInitCommunityDetailData(String _id, String _token, String _appId) {
    	ma.LogD("Tag", "ApiInitCommunityDetailData------");

    	clSetCommunityDetailData.set_community_id(_id);
    	clSetCommunityDetailData.set_token(_token);
    	clSetCommunityDetailData.set_app_id(_appId);

	    // Same body layout as the leave request: community_id, token and app_id, all unescaped.
	    jsonVal = "{"+"\"community_id\":"+"\""+clSetCommunityDetailData.get_community_id()+"\""+","+"\"token\":"+"\""+clSetCommunityDetailData.get_token()+"\""+","+"\"app_id\":"+"\""+clSetCommunityDetailData.get_app_id()+"\""+"}";

		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_COMMUNITY_DETAIL_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * コミュニティ詳細受信
	 */
    public String ApiUpdateCommunityDetailData() {
    	ma.LogD("Tag", "ApiUpdateCommunityDetailData------");
    	GetCommunityDetailData dto = ApiController.getDtoFromJSON(_receiveString, GetCommunityDetailData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	// sv and qr replace the previous values in clGetCommunityDetailData.
    	clGetCommunityDetailData.set_sv(dto.get_sv());
    	clGetCommunityDetailData.set_qr(dto.get_qr());

    	return dto.get_res();
    }

	/**
	 * ランキング指標 取得
	 */
    public void ApiInitRankingInfoData(String _token, String _appId) {
    	ma.LogD("Tag", "ApiInitRankingInfoData------");

    	clSetRankingInfoData.set_token(_token);
    	clSetRankingInfoData.set_app_id(_appId);

	    jsonVal = "{"+"\"token\":"+"\""+clSetRankingInfoData.get_token()+"\""+","+"\"app_id\":"+"\""+clSetRankingInfoData.get_app_id()+"\""+"}";

		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_RANKING_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * ランキング指標受信
	 */
    public String ApiUpdateRankingInfoData() {
    	ma.LogD("Tag", "ApiUpdateRankingInfoData------");
    	GetRankingInfoData dto = ApiController.getDtoFromJSON(_receiveString, GetRankingInfoData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	clGetRankingInfoData.set_sv(dto.get_sv());
    	clGetRankingInfoData.set_qr(dto.get_qr());
    	// make_up_time is stored as given by the server.
    	clGetRankingInfoData.set_make_up_time(dto.get_make_up_time());

    	return dto.get_res();
    }

	/**
	 * 世界のランキング取得
	 */
    public void ApiInitRankingAllData(String _token, int _ranking_type, String _appId) {
    	ma.LogD("Tag", "ApiInitRankingAllData------");

    	clSetRankingAllData.set_token(_token);
    	clSetRankingAllData.set_ranking_type(_ranking_type);
    	clSetRankingAllData.set_app_id(_appId);

	    // ranking_type is an int but is sent as a JSON string, so 3 becomes "ranking_type":"3".
	    jsonVal = "{"+"\"token\":"+"\""+clSetRankingAllData.get_token()+"\""+","+"\"ranking_type\":"+"\""+clSetRankingAllData.get_ranking_type()+"\""+","+"\"app_id\":"+"\""+clSetRankingAllData.get_app_id()+"\""+"}";

		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_ALL_RANKING_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * 世界のランキング受信
	 */
    public String ApiUpdateRankingAllData() {
    	ma.LogD("Tag", "ApiUpdateRankingAllData------");
    	GetRankingAllData dto = ApiController.getDtoFromJSON(_receiveString, GetRankingAllData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	// total and sv replace the previous values in clGetRankingAllData.
    	clGetRankingAllData.set_total(dto.get_total());
    	clGetRankingAllData.set_sv(dto.get_sv());

    	return dto.get_res();
    }

	/**
	 * お気に入りのランキング取得
	 */
    public void ApiInitRankingFavoriteTeamData(String _token, int _ranking_type, String _appId) {
    	ma.LogD("Tag", "ApiInitRankingFavoriteTeamData------");

    	clSetRankingFavoriteTeamData.set_token(_token);
    	clSetRankingFavoriteTeamData.set_ranking_type(_ranking_type);
    	clSetRankingFavoriteTeamData.set_app_id(_appId);

	    // Same layout as the world ranking body, with ranking_type again sent as a string.
	    jsonVal = "{"+"\"token\":"+"\""+clSetRankingFavoriteTeamData.get_token()+"\""+","+"\"ranking_type\":"+"\""+clSetRankingFavoriteTeamData.get_ranking_type()+"\""+","+"\"app_id\":"+"\""+clSetRankingFavoriteTeamData.get_app_id()+"\""+"}";

		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						_receiveString = callApi(_MY_FAVORITE_RANKING_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * お気に入りのランキング受信
	 */
    public String ApiUpdateRankingFavoriteTeamData() {
    	ma.LogD("Tag", "ApiUpdateRankingFavoriteTeamData------");
    	GetRankingFavoriteTeamData dto = ApiController.getDtoFromJSON(_receiveString, GetRankingFavoriteTeamData.class);
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	// total and sv are copied as in ApiUpdateRankingAllData, but into
    	// clGetRankingFavoriteTeamData.
    	clGetRankingFavoriteTeamData.set_total(dto.get_total());
    	clGetRankingFavoriteTeamData.set_sv(dto.get_sv());

    	return dto.get_res();
    }

	/**
	 * 詳細データ送信取得
	 */
    public void ApiInitStatsSendData(String _token, String _appId) {
    	ma.LogD("Tag", "ApiInitStatsSendData------");
        // StatsText[1] must not be null here. When it is non-empty, it is sent as the token inside
        // player_2; otherwise StatsText[2] is sent as the token inside player_1. The two branches
        // differ only in where that token goes.
        if (StatsText[1].length() > 0) {
			// Numbers are appended as plain ints, and password (StatsText[0]), the token and
			// match_id (StatsText[3]) are placed between quotes without escaping. player_2 takes
			// StatsParam 4 to 20, mvp takes 21 and 22, player_1 takes 23 to 39, and hardware takes
			// 40.
			jsonVal = "{"+
				"\"match_data\":{"+
					"\"match_end\":"+StatsParam[0]+","+
					"\"offline_match\":"+StatsParam[1]+","+
					"\"match_phase\":"+StatsParam[2]+","+
					"\"my_side\":"+StatsParam[3]+","+
					"\"password\":\""+StatsText[0]+"\","+
					"\"player_2\":{"+
						"\"shots\":"+StatsParam[4]+","+
						"\"reds\":"+StatsParam[5]+","+
						"\"goals_1e\":"+StatsParam[6]+","+
						"\"controll\":{"+
							"\"dash_rate\":"+StatsParam[7]+","+
							"\"com_press_rate\":"+StatsParam[8]+","+
							"\"shoot_gage\":"+StatsParam[9]+","+
							"\"press_rate\":"+StatsParam[10]+
						"},"+
						"\"offsides\":"+StatsParam[11]+","+
						"\"team\":"+StatsParam[12]+","+
						"\"goals_2h\":"+StatsParam[13]+","+
						"\"goal_shots\":"+StatsParam[14]+","+
						"\"yellows\":"+StatsParam[15]+","+
						"\"fouls\":"+StatsParam[16]+","+
						"\"goals_1h\":"+StatsParam[17]+","+
						"\"token\":\""+StatsText[1]+"\","+
						"\"goals_2e\":"+StatsParam[18]+","+
						"\"possession\":"+StatsParam[19]+","+
						"\"goals_pe\":"+StatsParam[20]+
					"},"+
					"\"mvp\":{"+
						"\"id\":"+StatsParam[21]+","+
						"\"side\":"+StatsParam[22]+
					"},"+
					"\"player_1\":{"+
						"\"shots\":"+StatsParam[23]+","+
						"\"reds\":"+StatsParam[24]+","+
						"\"goals_1e\":"+StatsParam[25]+","+
						"\"controll\":{"+
							"\"dash_rate\":"+StatsParam[26]+","+
							"\"com_press_rate\":"+StatsParam[27]+","+
							"\"shoot_gage\":"+StatsParam[28]+","+
							"\"press_rate\":"+StatsParam[29]+
						"},"+
						"\"offsides\":"+StatsParam[30]+","+
						"\"team\":"+StatsParam[31]+","+
						"\"goals_2h\":"+StatsParam[32]+","+
						"\"goal_shots\":"+StatsParam[33]+","+
						"\"yellows\":"+StatsParam[34]+","+
						"\"fouls\":"+StatsParam[35]+","+
						"\"goals_1h\":"+StatsParam[36]+","+
						"\"goals_2e\":"+StatsParam[37]+","+
						"\"possession\":"+StatsParam[38]+","+
						"\"goals_pe\":"+StatsParam[39]+
					"},"+
					"\"hardware\":"+StatsParam[40]+","+
					"\"match_id\":\""+StatsText[3]+"\""+
				"},"+
				"\"app_id\":\""+_APP_ID+"\""+
			"}";
        } else {
			// Same layout as the branch above, except that player_2 has no token and player_1
			// carries StatsText[2] as its token.
			jsonVal = "{"+
				"\"match_data\":{"+
					"\"match_end\":"+StatsParam[0]+","+
					"\"offline_match\":"+StatsParam[1]+","+
					"\"match_phase\":"+StatsParam[2]+","+
					"\"my_side\":"+StatsParam[3]+","+
					"\"password\":\""+StatsText[0]+"\","+
					"\"player_2\":{"+
						"\"shots\":"+StatsParam[4]+","+
						"\"reds\":"+StatsParam[5]+","+
						"\"goals_1e\":"+StatsParam[6]+","+
						"\"controll\":{"+
							"\"dash_rate\":"+StatsParam[7]+","+
							"\"com_press_rate\":"+StatsParam[8]+","+
							"\"shoot_gage\":"+StatsParam[9]+","+
							"\"press_rate\":"+StatsParam[10]+
						"},"+
						"\"offsides\":"+StatsParam[11]+","+
						"\"team\":"+StatsParam[12]+","+
						"\"goals_2h\":"+StatsParam[13]+","+
						"\"goal_shots\":"+StatsParam[14]+","+
						"\"yellows\":"+StatsParam[15]+","+
						"\"fouls\":"+StatsParam[16]+","+
						"\"goals_1h\":"+StatsParam[17]+","+
						"\"goals_2e\":"+StatsParam[18]+","+
						"\"possession\":"+StatsParam[19]+","+
						"\"goals_pe\":"+StatsParam[20]+
					"},"+
					"\"mvp\":{"+
						"\"id\":"+StatsParam[21]+","+
						"\"side\":"+StatsParam[22]+
					"},"+
					"\"player_1\":{"+
						"\"shots\":"+StatsParam[23]+","+
						"\"reds\":"+StatsParam[24]+","+
						"\"goals_1e\":"+StatsParam[25]+","+
						"\"controll\":{"+
							"\"dash_rate\":"+StatsParam[26]+","+
							"\"com_press_rate\":"+StatsParam[27]+","+
							"\"shoot_gage\":"+StatsParam[28]+","+
							"\"press_rate\":"+StatsParam[29]+
						"},"+
						"\"offsides\":"+StatsParam[30]+","+
						"\"team\":"+StatsParam[31]+","+
						"\"goals_2h\":"+StatsParam[32]+","+
						"\"goal_shots\":"+StatsParam[33]+","+
						"\"yellows\":"+StatsParam[34]+","+
						"\"fouls\":"+StatsParam[35]+","+
						"\"goals_1h\":"+StatsParam[36]+","+
						"\"token\":\""+StatsText[2]+"\","+
						"\"goals_2e\":"+StatsParam[37]+","+
						"\"possession\":"+StatsParam[38]+","+
						"\"goals_pe\":"+StatsParam[39]+
					"},"+
					"\"hardware\":"+StatsParam[40]+","+
					"\"match_id\":\""+StatsText[3]+"\""+
				"},"+
				"\"app_id\":\""+_APP_ID+"\""+
			"}";
        }

		// The status is reset after the body is built and before the worker starts, as in the
		// other Init methods.
		_iConnectResult = _CONNECT_WAIT;

		thread = new Thread() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Sent as raw JSON (type 0), unlike the form-encoded attestation body.
						_receiveString = callApi(_UPLOAD_STATISTIC_URL, jsonVal, 0);
						ma.LogD("Tag", "_receiveString = " + _receiveString);
						autoConnectSucceed();
					}
				});
			}
		};
		thread.start();
    }

	/**
	 * 詳細データ送信受信
	 */
    public String ApiUpdateStatsSendData() {
    	ma.LogD("Tag", "ApiUpdateStatsSendData------");
    	GetStatsSendData dto = ApiController.getDtoFromJSON(_receiveString, GetStatsSendData.class);
    	// A missing or unparsable upload response sets FAILED and returns null, so the caller must
    	// check for null before using the result code.
    	if (dto == null) {
			_iConnectResult = _CONNECT_FAILED;
	    	ma.LogD("Tag", "JSON コンバートエラー-------------");
	    	return null;
    	}
    	// qr and sv from the upload response replace the previous values in clGetStatsSendData.
    	clGetStatsSendData.set_qr(dto.get_qr());
    	clGetStatsSendData.set_sv(dto.get_sv());

    	return dto.get_res();
    }


}
