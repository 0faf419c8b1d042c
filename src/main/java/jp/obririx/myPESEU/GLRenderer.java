/*
 * Bridges a GLSurfaceView to native code: the constructor runs native initialisation, and the
 * three renderer callbacks pass the asset manager, surface size and frame time to matching native
 * methods. The remaining public methods either forward their arguments to the hosting MainActivity
 * (keyboards, web view, camera, progress, save data and the Api Init/Update/Get calls) or work out
 * a result locally from assets, resources, package info, text rendering or string conversion. Text
 * comes back as UTF-16 byte arrays and rendered text as raw RGBA bytes. The context given to the
 * constructor must be a MainActivity, since onDrawFrame and every forwarding method cast it.
 */
package jp.obririx.myPESEU;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.Normalizer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLRenderer implements GLSurfaceView.Renderer {
    /**
     * Shared buffer reused by LoadResource and reset by DrawText; each use resets it first, and
     * toByteArray hands back a copy, so calls must not overlap on two threads or their bytes would
     * mix.
     */
    private ByteArrayOutputStream _baos = new ByteArrayOutputStream();

    /**
     * Context supplied at construction; used for assets, resources and the package manager, and
     * cast to MainActivity by the forwarding methods.
     */
    Context         _mContext;

    /**
     * Implemented in native code; each is handed the context's AssetManager, and onNdkRender also
     * receives the frame time in milliseconds.
     */
    public native void onNdkInitWork(AssetManager assetManager);
    public native void onNdkSurfaceChanged( AssetManager assetManager, int width, int height );
    public native void onNdkSurfaceCreated( AssetManager assetManager );
    public native void onNdkRender( AssetManager assetManager, long uptimeMs);

    /**
     * Creates the anti-aliased paint used by DrawText and GetTextSize, then runs native
     * initialisation, which therefore happens before GLSurfaceView can deliver any surface
     * callback to this instance.
     */
    public GLRenderer(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        _mContext = context;
        onNdkInitWork(_mContext.getResources().getAssets());
    }

    /**
     * Runs on the GL thread once per frame: MainActivity.CallMethod is called first, then the
     * native render gets the uptime clock, which counts milliseconds since boot and does not jump
     * when the wall clock is changed.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        MainActivity cls = (MainActivity) _mContext;
        cls.CallMethod();
        onNdkRender(_mContext.getResources().getAssets(),SystemClock.uptimeMillis());
    }

    /**
     * Called after creation and again on every size change, such as a rotation; passes the new
     * surface size in pixels to native code.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        onNdkSurfaceChanged(_mContext.getResources().getAssets(), width, height);
    }

    /**
     * Called when the EGL context is created, which can happen again after the context is lost, so
     * GL objects made under an earlier context are no longer valid here.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        onNdkSurfaceCreated( _mContext.getResources().getAssets() );
    }

    /**
     * Reads a whole asset, by path relative to the assets folder, in 1024-byte chunks into the
     * shared buffer. If opening or reading throws IOException the error is dropped and the bytes
     * gathered so far are returned, which is an empty array when the asset does not exist.
     */
    public byte[] LoadResource(String fname){
        _baos.reset();
        byte[] buf = new byte[1024];
        int     len;
        AssetManager   assetManager = _mContext.getResources().getAssets();
        try {
            InputStream is = assetManager.open(fname);
            while(true){
                len = is.read(buf);
                // read returns -1 at end of stream; a zero-length read also ends the loop.
                if(len <= 0) break;
                _baos.write(buf, 0, len);
            }
            is.close();
        } catch(IOException e) {
        }
        return _baos.toByteArray();
    }

    /**
     * The save-data bytes pass through unchanged in both directions between the caller and
     * MainActivity.
     */
    public byte[] LoadSystemData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.LoadSystemData();
    }

    public void SaveSystemData(byte[] data){
        MainActivity cls = (MainActivity) _mContext;

        cls.SaveSystemData(data);
    }

    /**
     * Forwards the keyboard id with the position, size and length arguments; the same id then
     * selects that keyboard in the later ReStart, End, Set, Get and Delete calls.
     */
    public void StartKeyBoard(int _keyBordId, int _x, int _y, int _w, int _h, int _length)
    {
        MainActivity cls = (MainActivity) _mContext;

        cls.StartKeyBoard(_keyBordId, _x, _y, _w, _h, _length);
    }

    public void ReStartKeyBoard(int _keyBordId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ReStartKeyBoard(_keyBordId);
    }

    public void EndKeyBoard(int _keyBordId)
    {
        MainActivity cls = (MainActivity) _mContext;

        cls.EndKeyBoard(_keyBordId);
    }

    public void ResetKeyBoardText(int _keyBordId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ResetKeyBoardText(_keyBordId);
    }

    public void SetKeyBoardText(int _keyBordId, String _txt){
        MainActivity cls = (MainActivity) _mContext;

        cls.SetKeyBoardText(_keyBordId, _txt);
    }

    /**
     * Encodes the keyboard text with Java's UTF-16 charset, which writes big-endian with a leading
     * two-byte byte-order mark, so "ab" becomes the 6 bytes FE FF 00 61 00 62; the other UTF-16
     * helpers below use the same encoding.
     */
    public byte[] GetKeyBoardText(int _keyBordId){
        // Kept only if encoding throws, which cannot happen for UTF-16 because every Java platform
        // must support that charset.
        byte[] dat = new byte[2];
        MainActivity cls = (MainActivity) _mContext;

        String txt = cls.GetKeyBoardText(_keyBordId);

        try {
            dat = txt.getBytes("UTF-16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return dat;
    }

    public int GetKeyBoardOpen(int _keyBordId){
        MainActivity cls = (MainActivity) _mContext;

        return cls.GetKeyBoardOpen(_keyBordId);
    }

    public void SetKeyBoardEnable(int _keyBordId , boolean _flg){
        MainActivity cls = (MainActivity) _mContext;

        cls.SetKeyBoardEnable(_keyBordId, _flg);
    }

    public void DeleteKeyBoard(int _keyBordId){
        MainActivity cls = (MainActivity) _mContext;

        cls.DeleteKeyBoard(_keyBordId);
    }

    public void SetKeyBoardTextOffset(int _keyBordId , int _x, int _y){
        MainActivity cls = (MainActivity) _mContext;

        cls.SetKeyBoardTextOffset(_keyBordId, _x, _y);
    }

    public void SetKeyBoardType(int _keyBordId , int type){
        MainActivity cls = (MainActivity) _mContext;

        cls.SetKeyBoardType(_keyBordId, type);
    }

    /**
     * Web view control is forwarded as is; GetWebViewLoadingSeq returns whatever int MainActivity
     * reports.
     */
    public void StartWebView(String _url){
        MainActivity cls = (MainActivity) _mContext;

        cls.StartWebView(_url);

    }

    public void EndWebView(){
        MainActivity cls = (MainActivity) _mContext;

        cls.EndWebView();

    }

    public int GetWebViewLoadingSeq(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.GetWebViewLoadingSeq();
    }

    public void SetWebViewDrawEnable(int _flg){
        MainActivity cls = (MainActivity) _mContext;

        cls.SetWebViewDrawEnable(_flg);
    }

    public void OpenUrl(String _url){
        MainActivity cls = (MainActivity) _mContext;

        cls.OpenUrl(_url);
    }

    public void StartProgress(){
        MainActivity cls = (MainActivity) _mContext;

        cls.StartProgress();
    }

    public void EndProgress(){
        MainActivity cls = (MainActivity) _mContext;

        cls.EndProgress();

    }

    public void OpenCamera(){
        MainActivity cls = (MainActivity) _mContext;

        cls.OpenCamera();
    }

    /**
     * Same UTF-16 encoding as GetKeyBoardText, applied to the text MainActivity holds from the
     * camera scan.
     */
    public byte[] GetScanText(){
        byte[] dat = new byte[2];
        MainActivity cls = (MainActivity) _mContext;

        String txt = cls.GetScanText();

        try {
            dat = txt.getBytes("UTF-16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return dat;
    }

    public int GetCameraStatus(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.GetCameraStatus();
    }

    /**
     * Returns 1 when the device reports a back-facing camera, or failing that a front-facing one,
     * and 0 otherwise; only hardware features are checked, not permissions.
     */
    public int CheckCameraUse(){
        int flg = 0;

        // カメラの有無を確認する
        PackageManager pm = _mContext.getPackageManager();
        if(pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            flg = 1;
        }
        else if(pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)){
            flg = 1;
        }

        return flg;
    }

    /**
     * Declared with a null initializer, but field initializers run before the constructor body, so
     * the Paint created in the constructor is the one in use; DrawText and GetTextSize both change
     * its size and colour on every call.
     */
    private Paint mPaint = null;
    /**
     * Renders one line of white text into a transparent bitmap twice the requested box in each
     * dimension and returns its pixels as RGBA bytes, rows from top to bottom. A width or height
     * of zero or less falls back to size; for example size 24, sizeW 0 and sizeH 30 give a 48 by
     * 60 bitmap and 48*60*4 = 11520 bytes.
     */
    public byte[] DrawText(int x, int y, int size, int sizeW, int sizeH, String text) {
        _baos.reset();
        int w = sizeW;
        int h = sizeH;
        if(sizeW <= 0) w = size;
        if(sizeH <= 0) h = size;
        w *= 2;
        h *= 2;
        Bitmap canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(canvasBitmap);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(size);

        Paint.FontMetrics fm = mPaint.getFontMetrics();

        // Clears every pixel to transparent black, so pixels outside the glyphs come out as four
        // zero bytes.
        tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Putting the baseline at y = -ascent places the top of the ascent at row 0; with an
        // ascent of -22.3 the baseline sits 22.3 pixels down.
        tempCanvas.drawText(text, 0, -fm.ascent, mPaint);

        int[] storage = new int[w*h];

        byte[] storageB = new byte[w*h*4];

        // Copies the pixels as packed ARGB ints with a row stride of w, starting at the top-left.
        canvasBitmap.getPixels(storage, 0, w, 0, 0, w, h);

        int i;
        // Repacks each ARGB int into R, G, B, A byte order; channel values above 127 become
        // negative Java bytes but keep the same bit pattern.
        for (i=0;i<w*h;i++) {
            storageB[i*4] = (byte)Color.red(storage[i]);
            storageB[i*4+1] = (byte)Color.green(storage[i]);
            storageB[i*4+2] = (byte)Color.blue(storage[i]);
            storageB[i*4+3] = (byte)Color.alpha(storage[i]);
        }

        return storageB;
    }

    /**
     * Measures text with the shared paint at the given size: type 0 returns the advance width, any
     * other type the line height -ascent + descent + leading, both truncated toward zero. For
     * example ascent -22.3, descent 5.9 and leading 0 give 28.2, returned as 28.
     */
    public int GetTextSize(int size, String text, int type) {
        int retSize = 0;

        mPaint.setTextSize(size);
        mPaint.setColor(Color.WHITE);

        Paint.FontMetrics fm = mPaint.getFontMetrics();

        int w = (int)mPaint.measureText(text);
        int h = (int)(-fm.ascent+fm.descent+fm.leading);

        if(type == 0){
            retSize = w;
        }
        else{
            retSize = h;
        }
        return retSize;
    }

    /**
     * Resolves a string resource by its name in the app's own package at run time and returns it
     * UTF-16 encoded; only the encoding exception is caught, so a failed lookup propagates to the
     * caller.
     */
    public byte[] GetResString(String resID){
        String txt = null;
        byte[] dat = new byte[2];
        try {
            int target_string_id = _mContext.getResources().getIdentifier(resID, "string", _mContext.getPackageName());


            txt = _mContext.getResources().getString(target_string_id);
            dat = txt.getBytes("UTF-16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return dat;
    }

    /**
     * Returns 1 when the current locale's language equals _lg exactly and 0 otherwise; getLanguage
     * gives a lowercase code such as "ja", so "JA" or "ja_JP" would return 0.
     */
    public int CheckLanguage(String _lg){
        String displayLang = _mContext.getResources().getConfiguration().locale.getLanguage();
        if(!displayLang.equals(_lg)) return 0;

        return 1;
    }

    /**
     * Returns the versionName of the app's own package UTF-16 encoded; if the package lookup
     * throws, the empty string is encoded instead.
     */
    public byte[] getVersionName() {
        byte[] dat = new byte[2];

        PackageManager packageManager = _mContext.getPackageManager();

        PackageInfo packageInfo = null;
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(_mContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {
            dat = versionName.getBytes("UTF-16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return dat;
    }

    /**
     * NFKC正規化の後、カタカナをひらがなに変換してUTF-16で返す。
     */
    public byte[] zenkakuHiraganaToZenkakuKatakana(String srcName) {
        byte[] dat = new byte[2];


        String      checkStr;
        int         i;
        char        ch;
        String txt = null;

        // NFKC first turns half-width katakana into full-width and composes voiced marks, so
        // half-width ｶ followed by ﾞ becomes ガ and is then caught by the range check below.
        checkStr = Normalizer.normalize(srcName, Normalizer.Form.NFKC);
        StringBuffer str = new StringBuffer(checkStr);

        for( i = 0; i < str.length(); i++ ) {
            // 文字を取得
            ch = str.charAt(i);
            // Katakana from U+30A1 to U+30F3 line up with hiragana exactly 0x60 code points lower,
            // so the subtraction maps each letter; ア U+30A2 becomes あ U+3042.
            if(0x30a1 <=ch && ch <= 0x30f3) { //カタカナ
                str.setCharAt(i, (char) (ch - 0x30a1 + 0x3041));
            }
            else if(ch == 0x30f5){ //ヵ
                str.setCharAt(i, (char)(0x304b));
            }
            else if(ch == 0x30f6){ //ヶ
                str.setCharAt(i, (char)(0x3051));
            }
            else if(ch == 0x30f4){ //ヴ
                str.setCharAt(i, (char)(0x3046));
                str.insert(i+1,  (char) (0x309b));
                i++;
            }
        }

        try {
            txt = str.toString();
            dat = txt.getBytes("UTF-16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return dat;
    }

    /**
     * Folds every Latin letter to ASCII lowercase: full-width lowercase, full-width uppercase and
     * ASCII uppercase all map to a–z, so "Ａｂ" and "AB" both become "ab". Other characters,
     * full-width digits included, pass through unchanged, and the result is UTF-16 encoded.
     */
    public byte[] hankakuAlphabetToZenkakuAlphabet(String srcName)
    {
        byte[] dat = new byte[2];

        int         i;
        char        ch;
        String txt = null;

        StringBuffer str = new StringBuffer(srcName);

        for( i = 0; i < str.length(); i++ ) {
            // 文字を取得
            ch = str.charAt(i);
            if(('\uFF41' <=ch && ch <= '\uFF5A')) { //小文字
                str.setCharAt(i, (char)(ch - '\uFF41' + 'a'));
            }
            else if('\uFF21' <=ch && ch <= '\uFF3A') { //大文字
                str.setCharAt(i, (char)(ch - '\uFF21' + 'a'));
            }
            else if('A' <=ch && ch <= 'Z') { //大文字
                str.setCharAt(i, (char)(ch - 'A' + 'a'));
            }

        }

        try {
            txt = str.toString();
            dat = txt.getBytes("UTF-16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return dat;
    }

    /**
     * Returns 1 as soon as any code point lies in U+E001–U+E757, U+2600–U+27FF or U+1F004–U+1F6C0,
     * and 0 otherwise, including for an empty string. The index moves one char at a time, so a
     * surrogate pair is read once as its full code point at the high surrogate and once as the
     * bare low surrogate, which falls in none of the ranges.
     */
    public int indexEmj(String src) {
        for (int i = 0; i < src.length(); i++) {
            int emj = src.codePointAt(i);
            if((0xE001 <= emj && emj <= 0xE757) ||
                    (0x2600 <= emj && emj < 0x2800) ||
                    (0x1F004 <= emj && emj <= 0x1F6C0)){
                return 1;
            }
        }
        return 0;
    }

    /**
     * The Api methods forward to MainActivity in groups of three: Init passes the request
     * arguments, Update returns a String, and Get takes and returns nothing; this class imposes no
     * call order of its own.
     */
    public int ApiGetConnectResult(){

        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiGetConnectResult();
    }

    /**
     * All arguments, the password strings included, are passed straight through without copying or
     * checking here.
     */
    public void ApiInitAttestationData(String _konamiid, String _konamiid_password, String _otp_password, String _passwordType, String _appId){

        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitAttestationData(_konamiid, _konamiid_password, _otp_password, _passwordType, _appId);
    }

    public String ApiUpdateAttestationData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateAttestationData();
    }

    public void ApiGetAttestationData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetAttestationData();
    }

    public void ApiInitUserData(String _token, String _password, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitUserData(_token, _password, _appId);
    }

    public String ApiUpdateUserData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateUserData();
    }

    public void ApiGetUserData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetUserData();
    }

    public void ApiInitNameEntryData(String _token, String _username, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitNameEntryData(_token, _username, _appId);
    }

    public String ApiUpdateNameEntryData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateNameEntryData();
    }

    public void ApiGetNameEntryData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetNameEntryData();
    }

    public void ApiInitTenGamesData(String _token, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitTenGamesData(_token, _appId);
    }

    public String ApiUpdateTenGamesData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateTenGamesData();
    }

    public void ApiGetTenGamesData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetTenGamesData();
    }

    public void ApiInitComparisonRecordData(String _token, String _target_token, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitComparisonRecordData(_token, _target_token, _appId);
    }

    public String ApiUpdateComparisonRecordData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateComparisonRecordData();
    }

    public void ApiGetComparisonRecordData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetComparisonRecordData();
    }

    public void ApiInitComparisonTendencyData(String _token, String _target_token, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitComparisonTendencyData(_token, _target_token, _appId);
    }

    public String ApiUpdateComparisonTendencyData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateComparisonTendencyData();
    }

    public void ApiGetComparisonTendencyData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetComparisonTendencyData();
    }

    public void ApiInitCommunityData(String _token, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitCommunityData(_token, _appId);
    }

    public String ApiUpdateCommunityData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateCommunityData();
    }

    public void ApiGetCommunityData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetCommunityData();
    }

    public void ApiInitCommunityCreateData(String _name, String _password, String _token, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitCommunityCreateData(_name, _password, _token, _appId);
    }

    public String ApiUpdateCommunityCreateData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateCommunityCreateData();
    }

    public void ApiGetCommunityCreateData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetCommunityCreateData();
    }

    public void ApiInitCommunityEntryData(String _id, String _password, String _token, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitCommunityEntryData(_id, _password, _token, _appId);
    }

    public String ApiUpdateCommunityEntryData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateCommunityEntryData();
    }

    public void ApiGetCommunityEntryData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetCommunityEntryData();
    }

    public void ApiInitCommunityDeleteData(String _id, String _token, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitCommunityDeleteData(_id, _token, _appId);
    }

    public String ApiUpdateCommunityDeleteData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateCommunityDeleteData();
    }

    public void ApiGetCommunityDeleteData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetCommunityDeleteData();
    }

    public void ApiInitCommunityDetailData(String _id, String _token, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitCommunityDetailData(_id, _token, _appId);
    }

    public String ApiUpdateCommunityDetailData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateCommunityDetailData();
    }

    public void ApiGetCommunityDetailData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetCommunityDetailData();
    }

    public void ApiInitRankingInfoData(String _token, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitRankingInfoData(_token, _appId);
    }

    public String ApiUpdateRankingInfoData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateRankingInfoData();
    }

    public void ApiGetRankingInfoData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetRankingInfoData();
    }

    /**
     * _ranking_type is forwarded as an int with no range check, as in the favourite-team variant
     * below.
     */
    public void ApiInitRankingAllData(String _token, int _ranking_type, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitRankingAllData(_token, _ranking_type, _appId);
    }

    public String ApiUpdateRankingAllData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateRankingAllData();
    }

    public void ApiGetRankingAllData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetRankingAllData();
    }

    public void ApiInitRankingFavoriteTeamData(String _token, int _ranking_type, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitRankingFavoriteTeamData(_token, _ranking_type, _appId);
    }

    public String ApiUpdateRankingFavoriteTeamData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateRankingFavoriteTeamData();
    }

    public void ApiGetRankingFavoriteTeamData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetRankingFavoriteTeamData();
    }

    public void ApiInitStatsSendData(String _token, String _appId){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiInitStatsSendData(_token, _appId);
    }

    public String ApiUpdateStatsSendData(){
        MainActivity cls = (MainActivity) _mContext;

        return cls.ApiUpdateStatsSendData();
    }

    public void ApiGetStatsSendData(){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiGetStatsSendData();
    }

    /**
     * These pass an id together with an int or a string value, with no validation of either here.
     */
    public void ApiStatsSetParam(int _id, int _param){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiStatsSetParam(_id, _param);
    }

    public void ApiStatsSetString(int _id, String _str){
        MainActivity cls = (MainActivity) _mContext;

        cls.ApiStatsSetString(_id, _str);
    }

}
