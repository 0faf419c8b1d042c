/*
 * Runs a native engine in one full-screen activity: it loads the JNI library, fits a GLSurfaceView
 * to the largest 320:480 frame the display allows, and stacks three text fields, a web view, a
 * progress indicator and an optional camera scanner over it in one FrameLayout. Public methods
 * post their widget changes to the main-thread handler, and field text, web view load stage and
 * camera status are read back through getters. Server work runs as Init, Update and Get calls on
 * ApiController. Each Get method flattens the results into big-endian int and long arrays plus
 * indexed UTF-16 strings and passes them to a native callback.
 */
package jp.obririx.myPESEU;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.StrictMode;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Also acts as the camera preview's callback: InitCameraLayout registers it with
 * mPreview.setCallback, and cameraOpened and cameraScan then move mCameraStatus forward for
 * GetCameraStatus to report.
 */
public class MainActivity extends Activity implements ResizableCameraPreview.Callback{
    /** GLSurface View  & OpenGL Renderer */
    GLSurfaceView _mGLSurfaceView;
    GLRenderer _mRenderer;
    /**
     * Created once in onCreate and never replaced; it holds the request state and the result
     * objects (clGetUserData and the rest) that every ApiGet method reads, so a Get method only
     * has data to read once ApiController has filled the matching object.
     */
    ApiController _mApiController;
    /**
     * Half of the display width and height left over after fitting the frame, which is the black
     * letterbox band on each side; onCreate gives touchCompX and touchCompY the same values.
     */
    private int spaceX;
    private int spaceY;
    /**
     * Pixel size of the GL frame, 320*scaleW by 480*scaleH; SetKeyBoardTextOffset uses it again
     * when it rebuilds the GL view's layout params.
     */
    private int resolutionX;
    private int resolutionY;
    /**
     * Subtracted from every touch coordinate before forwarding, so the engine gets positions
     * measured from the frame's top-left corner rather than the screen's.
     */
    private int touchCompX;
    private int touchCompY;
    /**
     * Display pixels per game unit. onCreate sets both to the smaller of the two axis ratios and
     * nothing else writes them, so the two always match and the 320x480 space keeps its shape.
     */
    private float scaleW;
    private float scaleH;

    /**
     * Gates LogD and CallMethod; while it is false, neither of them logs or posts anything.
     */
    private boolean isDebug = false;

    /** editText */
    EditText editText_01;
    /** editTextLayout */
    LinearLayout editTextLayout_01;
    /** editText */
    EditText editText_02;
    /** editTextLayout */
    LinearLayout editTextLayout_02;
    /** editText */
    EditText editText_03;
    /** editTextLayout */
    LinearLayout editTextLayout_03;
    /** WebView */
    WebView webview;
    /** WebViewLayout */
    LinearLayout webviewLayout;

    /**
     * Web view stage that GetWebViewLoadingSeq returns: 0 when hidden or reset, 1 after
     * StartWebView starts a load, 2 once onPageFinished has shown the page.
     */
    private int webviewLoadSeq;

    /** ProgressBar */
    ProgressBar progressBar;
    /** ProgressBarLayout */
    LinearLayout progressBarLayout;

    /** main Layout */
    FrameLayout fLayout;

    Bitmap imageCapture;
    ImageView imageView;
    LinearLayout imageviewLayout;

    /**
     * Bounds of the fontTestXY search, which tries 64, 62, 60 and so on, stopping before it
     * reaches 2.
     */
    protected static final int MIN_FONT_SIZE = 2;
    protected static final int MAX_FONT_SIZE = 64;

    /**
     * Scaled margins that field 1 received in its last StartKeyBoard. SetKeyBoardTextOffset adds
     * its offset to these base values and not to the field's current position, so repeated offsets
     * replace one another instead of adding up.
     */
    private int editTextPosX_01;
    private int editTextPosY_01;
    /**
     * Maximum character count for field 1, set by StartKeyBoard; KeybordClose cuts the field's
     * text down to it.
     */
    private int editTextLength_01;
    private int editTextPosX_02;
    private int editTextPosY_02;
    private int editTextLength_02;
    private int editTextPosX_03;
    private int editTextPosY_03;
    private int editTextLength_03;

    /** UIスレッド実行用 */
    final Handler handler = new Handler();
    /**
     * Set to 1 when a field tap has toggled the soft keyboard on and back to 0 when KeybordClose
     * hides it. This stops a later tap from toggling the keyboard a second time, which would close
     * it.
     */
    private Byte keyboardOpen = 0;
    /**
     * The active field, numbered 1 to 3 while the public ids run from 0 to 2; 0 means no field.
     * GetKeyBoardOpen(id) compares it with id+1.
     */
    private Byte keyboardSelect = 0;
    /** Runtime monitoring debug */
    private int heapCounter = 0;

    /* ----- ----- ----- ----- Camera Layout ----- ----- ----- ----- ----- */
    private boolean isCameraUse = false;

    /**
     * Text from the last successful scan. OpenCamera does not clear it, so it keeps the old code
     * until cameraScan stores a new one.
     */
    private String mScanText;
    /**
     * Scanner stage for polling: OpenCamera sets 0, cameraOpened sets 1, cameraScan sets 2 and the
     * cancel button sets 3.
     */
    private int mCameraStatus;
    /**
     * These camera views are built only by InitCameraLayout and stay null when the device reports
     * no camera; isCameraUse records whether they exist.
     */
    private ResizableCameraPreview mPreview = null;
    private FrameLayout mCameraLayout = null;
    private View mCameraRectView = null;
    private TextView mCameraTextView = null;
    private Button mCancelButton = null;

    private ArrayAdapter<String> mAdapter;
    private Spinner mSpinner;
    private Button mStartButton;

    /**
     * Layout that every ApiGet method expects in server time stamps. SimpleDateFormat.parse throws
     * when a string does not start in this shape, and the callers then skip that entry's date
     * fields.
     */
    final static public String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** ----- ----- ----- ----- ----- Native Encode ----- ----- ----- ----- ----- */
    public native void     onNdkTouchEvent(float x,float y,int action,int poiBntId);
    /**
     * Native entry points. onSystemCode receives the AssetManager in onCreate, before any view
     * exists. Each ApiGet method calls onNdkSetString with an index and UTF-16 bytes for its
     * strings, and then calls its own onNdkSetRet method with the packed numbers.
     */
    public native void     onSystemCode(AssetManager am);
    public native void     onNdkSetString(int id,byte[] str);
    public native void     onNdkSetRetUserData(byte[] username,byte[] valuelist,byte[] tvlist);
    public native void     onNdkSetRetTenGamesData(int sv_num,int qr_num,byte[] valuelist,byte[] tvlist);
    public native void     onNdkSetRetRankingInfoData(byte[] user_info);
    public native void     onNdkSetRetRankingFavoriteTeamData(byte[] user_partial);
    public native void     onNdkSetRetRankingAllData(byte[] user_partial);
    public native void     onNdkSetRetNameEntryData(byte[] mes);
    public native void     onNdkSetRetComparisonTendencyData(int num1,int num2,int num3,int num4,byte[] m_user_1,byte[] m_user_2,byte[] m_user_date);
    public native void     onNdkSetRetComparisonRecordData(byte[] stats_record);
    public native void     onNdkSetRetCommunityData(byte[] community_num);
    public native void     onNdkSetRetCommunityCreateData();
    public native void     onNdkSetRetCommunityEntryData(byte[] member_num);
    public native void     onNdkSetRetCommunityDetailData(byte[] user_partial);
    public native void     onNdkSetRetAttestationData(byte[] token);
    public native void     onNdkSetRetStatsSendData(byte[] mServerApiParam);

    static {
        // Loads the JNI library when the class is initialised, so the native methods are bound
        // before onCreate calls onSystemCode.
        System.loadLibrary("myPESEUView");
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up in a fixed order: the engine's assets first, then the window features, the scale
        // from the display size, the GL view, and the overlays that are sized from that scale.
        // setContentView comes last.
        super.onCreate(savedInstanceState);

        /**Activity はViewをsetContentViewで渡すように仕様が変更になったので
         * GLSurfaceViewを直接書き込まずにFrameLayout内に書き込む
         */
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        // detectAll reports every kind of thread-policy violation, but penaltyLog is the only
        // penalty set, so a violation is written to the log and does not crash the app.
        StrictMode.setThreadPolicy(policy);

        // The engine receives the app's assets before any view or renderer is created.
        onSystemCode(this.getAssets());

        // requestFeature only works before content is set, which is why the window is set up here,
        // ahead of setContentView at the end of onCreate.
        Window window = this.getWindow();
        //フルスクリーンフラグ
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //タイトルバー非表示フラグ
        window.requestFeature(Window.FEATURE_NO_TITLE);

        // Check Display...
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The default display supplies the pixel size that fixes the scale for the rest of the
        // activity's life; nothing here recomputes it later.
        Display disp = wm.getDefaultDisplay();
        int displayW = 0;
        int displayH = 0;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            //Android 3.1 より小さいバージョンはこっちで取得
            displayW = disp.getWidth();
            displayH = disp.getHeight();
        } else {
            //Android 3.2 以降はこっちで取得
            Point realSize = new Point();
            disp.getSize(realSize);

            displayW = realSize.x;
            displayH = realSize.y;
        }

        // These lines print only when isDebug is true.
        LogD("display","w:"+displayW);
        LogD("display","h:"+displayH);

        /* OpenGL 設定 */
        _mGLSurfaceView = new GLSurfaceView(this);
        // The renderer and the API controller are built before the view starts; setRenderer also
        // starts the GL view's render thread.
        _mRenderer = new GLRenderer(this);
        _mApiController = new ApiController(this);

        _mGLSurfaceView.setRenderer(_mRenderer);

        /** サイズ合わせ */
        fLayout = new FrameLayout(this);
        // The black background is what fills the letterbox bands around the centred GL frame.
        fLayout.setForegroundGravity(Gravity.CENTER);
        fLayout.setBackgroundColor(Color.BLACK);

        //レイアウトサイズを決定すると同時に描画の倍率を決定する
        scaleW = displayW/320f;
        scaleH = displayH/480f;
        // Both scales take the smaller ratio so that the frame fits on both axes. A 1080x1920
        // display gives 3.375 and 4.0, so both become 3.375.
        if(scaleW<scaleH){
            scaleH = scaleW;
        }else{
            scaleW = scaleH;
        }
        //実際の描画解像度を決定
        resolutionX = (int)(320*scaleW);
        // With a scale of 3.375, the frame is 1080x1620 pixels; the int cast drops any fraction.
        resolutionY = (int)(480*scaleH);
        //画面サイズとの差
        spaceX = (displayW-resolutionX)/2;
        // On the 1080x1920 example this gives (1920-1620)/2 = 150 pixels above and below the frame
        // and 0 at the sides.
        spaceY = (displayH-resolutionY)/2;

        // The frame has a fixed pixel size and centre gravity, so the leftover space splits evenly
        // into the bands counted above.
        FrameLayout.LayoutParams fLayoutParams = new FrameLayout.LayoutParams(resolutionX,resolutionY);
        fLayoutParams.gravity = Gravity.CENTER;

        // The GL view is fLayout's first child, so every overlay added after it draws on top.
        fLayout.addView(_mGLSurfaceView,fLayoutParams);

        //画面タッチ補正 描画領域は画面中央にあると考える
        touchCompX = (displayW-resolutionX)/2;
        // Assumes the frame sits exactly in the middle of the screen, which the centre gravity
        // above ensures; these values equal spaceX and spaceY.
        touchCompY = (displayH-resolutionY)/2;

        /**キーボードの初期化 */
        InitKeybordView_01();
        // These init calls come after the scales are fixed, because InitWebView and
        // InitCameraLayout take their sizes from scaleW and scaleH. Each one adds its views to
        // fLayout.
        InitKeybordView_02();
        InitKeybordView_03();

        /**WEBVIEWの初期化 */
        InitWebView();

        /**プログレスバー*/
        InitProgressBar();

        /**カメラ関連 */
        InitCameraLayout(fLayout);

        // The root FrameLayout becomes the content view only after all its children have been
        // added.
        setContentView(fLayout);

        // Keeps the soft keyboard from opening by itself when the window takes focus; the keyboard
        // opens only through a field's touch listener.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items; returning true only lets the options menu open, and that menu is empty.
        return true;
    }

    /**************************************************
     * ログの出力設定.
     **************************************************/
    public void LogD(String Tag,String msg) {
        // Every debug message in the activity goes through this check, so one flag turns them all
        // on or off.
        if (isDebug) {
            Log.d(Tag, msg);
        }
    }

    /**************************************************
     * メモリ使用量のログ出力.
     **************************************************/
    public void CallMethod() {
        if (isDebug) {
            // The counter is read and written only inside runnables on the main-thread handler.
            // Every 200th posted call logs heap figures in KB; for example, a totalMemory of
            // 65536000 bytes prints as 64000.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    heapCounter++;
                    if (heapCounter >= 200) {
                        heapCounter = 0;
                        Runtime r = Runtime.getRuntime();
                        Log.v("Runtime", "totalMemory[KB] = " + (int) (r.totalMemory() / 1024));
                        Log.v("Runtime", "freeMemory[KB] = " + (int) (r.freeMemory() / 1024));
                        Log.v("Runtime", "usedMemory[KB] = " + (int) ((r.totalMemory() - r.freeMemory()) / 1024));
                        Log.v("Runtime", "maxMemory[KB] = " + (int) (r.maxMemory() / 1024));
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        LogD("Tag", "call : onResume");
        super.onResume();
        // GLSurfaceView has to be told about resume and pause so that its render thread follows
        // the activity's lifecycle.
        _mGLSurfaceView.onResume();
        // The preview is resumed only if it was built and is on screen; while scanning is closed,
        // the camera stays untouched.
        if (isCameraUse) {
            if (mPreview.getVisibility() == View.VISIBLE) {
                mPreview.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        LogD("Tag", "call : onPause");
        super.onPause();
        _mGLSurfaceView.onPause();
        if (isCameraUse) {
            // Pausing only a visible preview mirrors onResume, so the two always act on the same
            // preview state.
            if (mPreview.getVisibility() == View.VISIBLE) {
                mPreview.onPause();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for Back without calling super, so the activity's default Back handling
        // never starts and the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        LogD("Tag", "OK onDestroy : ");
        super.onDestroy();
        _mGLSurfaceView = null;
        // The task goes to the background before the process is killed on the next line.
        moveTaskToBack(true);
        // Ends this app's process right after the activity is destroyed, so none of the static or
        // native state in the process carries over into the next launch.
        android.os.Process.killProcess(android.os.Process.myPid());

        ActivityManager mgr = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
        mgr.killBackgroundProcesses(getPackageName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super is not called, so no view state goes into the bundle; a recreated activity
        // rebuilds everything in onCreate.
        LogD("Tag", "call : onSaveInstanceState");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Nothing is restored here, which matches the empty save above.
        LogD("Tag", "call : onRestoreInstanceState");
    }

    /** タッチイベントを受け取って、ネイティブ側へ転送 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        // The number of active fingers, which sets how many pointers one MOVE event reports.
        int pointCnt = event.getPointerCount();
        // This is the index of the pointer that went down or up. It matters for pointer down and
        // up and is 0 for single-finger down and up.
        int index = event.getActionIndex();/*タッチ指定*/

        // The engine gets the masked action: 0 down, 1 up, 2 move, 5 pointer down, 6 pointer up.
        // Other actions, cancel (3) included, are not forwarded. Returning true keeps the rest of
        // the gesture coming to this activity.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:/*シングルタップ*/
            case MotionEvent.ACTION_POINTER_DOWN:/*マルチタップ*/
                // Sends only the pointer that changed, with its pointer id. The x and y values are
                // still device pixels measured from the frame's corner, not 320x480 units. On the
                // 1080x1920 example, a touch at (540, 150) arrives as (540, 0).
                onNdkTouchEvent(
                        event.getX(index)-touchCompX
                        , event.getY(index)-touchCompY
                        , action&MotionEvent.ACTION_MASK,event.getPointerId(index));
                break;
            case MotionEvent.ACTION_UP:/*シングルタップ*/
            case MotionEvent.ACTION_POINTER_UP:/*マルチタップ*/
                // Up events use the same index and id as down events, so the engine can pair a
                // release with the press that started it.
                onNdkTouchEvent(
                        event.getX(index)-touchCompX
                        , event.getY(index)-touchCompY
                        , action&MotionEvent.ACTION_MASK,event.getPointerId(index));
                break;
            case MotionEvent.ACTION_MOVE:/*スライド*/
                // A MOVE event carries every pointer at once, so each one is forwarded in turn
                // with its own id and position, all with the same action code 2.
                for(int i=0;i<pointCnt;i++)
                {
                    onNdkTouchEvent(
                            event.getX(i)-touchCompX
                            , event.getY(i)-touchCompY
                            , action&MotionEvent.ACTION_MASK
                            ,event.getPointerId(i));
                }
                break;
        }
        return true;
    }

    /////////////////////////////////////////////////////////////
    // セーブ、ロード
    /////////////////////////////////////////////////////////////
    /**
     *  DataからFileへ
     */
    private void data2file(byte[] data,String _destination) throws Exception {
        // Writes the whole array and replaces any file already at the path. The close in finally
        // releases the stream even when the write fails, and an exception from the write or from
        // close reaches the caller.
        FileOutputStream fos = null;
        try {
            try {
                fos = new FileOutputStream(_destination);
                fos.write(data);
                fos.flush();
            }catch( Exception e ){
                throw e;
            }
        }finally {
            if( fos != null ){
                try {
                    fos.close();
                }catch( Exception e ){
                    throw e;
                }
            }
        }
    }
    /**
     *  FileからDataへ
     */
    private byte[] file2data(String _source)throws Exception{
        // Reads 1024 bytes at a time into a growing buffer until read returns -1. A file of 2500
        // bytes comes in as 1024, 1024 and 452. An empty file gives a zero-length array, and a
        // missing file throws FileNotFoundException to the caller.
        byte[] data = new byte[1024];
        byte[] ret;
        ByteArrayOutputStream baos = null;
        FileInputStream fis = null;
        try {
            try {
                fis = new FileInputStream(_source);
                baos = new ByteArrayOutputStream();
                int read;
                while((read = fis.read(data)) > 0){
                    baos.write(data,0,read);
                }
                // The streams are closed here once reading has succeeded, and closed again in
                // finally for the failure path; closing an already closed stream does nothing
                // harmful.
                fis.close();
                baos.close();
                ret = baos.toByteArray();
            }catch(Exception e){
                throw e;
            }
        }finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (Exception e) {
            }
        }

        return ret;
    }

    /* ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- -----
     * データのロード・セーブ処理
     * ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- ----- */
    /**
     *  システムデータロード.
     */
    public byte[] LoadSystemData(){
        // Returns null on any failure, including the first run, when System.dat does not exist
        // yet, so the caller must treat null as "no save data".
        LogD("Tag","LoadSystemData");
        byte[] ret = null;
        try{
            String path = getFilesDir() + "/System.dat";
            ret = file2data(path);
        }catch(Exception e){
            e.printStackTrace();
            LogD("Tag","error : セーブデータの読み込みに失敗しました。");
            ret = null;
        }
        return ret;
    }

    /**
     *  システムデータセーブ
     */
    public void SaveSystemData(byte[] data){
        LogD("Tag","SaveSystemData");

        // Uses the same path as LoadSystemData. Errors are printed and swallowed, so the method
        // returns normally even when nothing was written.
        String path = getFilesDir() + "/System.dat";
        try{
            data2file(data,path);
        }catch(Exception e){
            e.printStackTrace();
            LogD("Tag","error : セーブデータの書き込みに失敗しました。");
        }
    }

    /**
     * 任意のテキストの文字サイズを取得する。
     * @param X Viewの幅
     * @param Y Viewの高さ
     * @return 設定すると最高縦幅になるように調整したテキストサイズ
     */
    protected static final int fontTestXY(final int X,final int Y) {

        // Searches downward from the largest size for the first one whose line height fits inside
        // Y.
        final Paint paint = new Paint();
        // テキストサイズ
        int nFontSize = MAX_FONT_SIZE;

        // The loop stops before 2, so the last size it tries is 4.
        while (nFontSize > MIN_FONT_SIZE) {
            // フォントサイズをセット
            paint.setTextSize(nFontSize);

            // フォントメトリクスを取得
            final Paint.FontMetrics metrics = paint.getFontMetrics();
            // Paint reports ascent as a negative offset above the baseline, so its absolute value
            // plus the descent gives the full height of a line.
            final int nTextHeight = (int)( Math.abs(metrics.ascent) + metrics.descent );

            if (Y >= nTextHeight) {
                return nFontSize;
            }

            nFontSize -= 2;
        }
        return 12;
    }

    /** -----------------------------------------------
     *  エディットテキストの初期化.
     * ----------------------------------------------- */
    public void InitKeybordView_01(){

        // Builds field 1 as a zero-size hidden LinearLayout wrapping an EditText; StartKeyBoard
        // later gives it a real size, position and font before showing it.
        editTextLayout_01 = new LinearLayout(this);
        editText_01 = new EditText(this);
        editText_01.setText("Nanashi", TextView.BufferType.NORMAL);
        // Black text on a transparent background lets the GL scene show through around the typed
        // text.
        editText_01.setTextColor(Color.BLACK);
        editText_01.setBackgroundColor(Color.TRANSPARENT);
        // Stays at 1 sp until StartKeyBoard sets the real pixel size.
        editText_01.setTextSize(1.0f);
        editText_01.setInputType( InputType.TYPE_CLASS_TEXT );
        editText_01.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode,KeyEvent event) {
                // Acts only on Enter key-down, which it consumes. If field 2 is hidden, field 1 is
                // the last field shown, so the keyboard closes. Otherwise keyboardSelect becomes 2
                // and GetKeyBoardOpen(1) reports 1; focus itself does not move here. Other keys
                // return false and reach the EditText.
                boolean onKeyFlg = false;
                if( event.getAction()==KeyEvent.ACTION_DOWN){
                    if(keyCode==KeyEvent.KEYCODE_ENTER){
                        onKeyFlg = true;
                        if( editTextLayout_02.getVisibility() == View.GONE){
                            KeybordClose(v);

                        }else{
                            keyboardSelect = 2;
                        }
                    }
                }
                return onKeyFlg;
            }
        });
        /** エントリーイベント */
        editText_01.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // toggleSoftInput flips the keyboard's state, so it runs only while keyboardOpen
                // is 0; otherwise a second tap would hide the keyboard. Returning false still lets
                // the EditText take the tap and place its cursor.
                if(keyboardOpen == 0){
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    keyboardOpen = 1;
                }
                editText_01.requestFocus();
                keyboardSelect = 1;
                return false;
            }
        });

        // Zero-size params keep the hidden field from taking space until StartKeyBoard replaces
        // them.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,0);
        editTextLayout_01.addView(editText_01,layoutParams);

        FrameLayout.LayoutParams fLayoutParams = new FrameLayout.LayoutParams(0,0);
        // Added after the GL view, so once shown, the field draws above the frame.
        fLayout.addView(editTextLayout_01,fLayoutParams);
        editText_01.setVisibility(View.GONE);
        editTextLayout_01.setVisibility(View.GONE);
    }
    /** -----------------------------------------------
     *  エディットテキストの初期化.
     * ----------------------------------------------- */
    public void InitKeybordView_02(){

        // Built like field 1, except that Enter checks field 3, and a tap or Enter sets
        // keyboardSelect to 2 or 3.
        editTextLayout_02 = new LinearLayout(this);
        editText_02 = new EditText(this);
        editText_02.setText("Nanashi", TextView.BufferType.NORMAL);
        editText_02.setTextColor(Color.BLACK);
        editText_02.setBackgroundColor(Color.TRANSPARENT);
        editText_02.setTextSize(1.0f);
        editText_02.setInputType( InputType.TYPE_CLASS_TEXT );
        editText_02.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode,KeyEvent event) {
                boolean onKeyFlg = false;
                if( event.getAction()==KeyEvent.ACTION_DOWN){
                    if(keyCode==KeyEvent.KEYCODE_ENTER){
                        onKeyFlg = true;
                        // Enter in field 2 closes the keyboard only when field 3 is hidden;
                        // otherwise it sets keyboardSelect to 3.
                        if( editTextLayout_03.getVisibility() == View.GONE){
                            KeybordClose(v);
                        }else{
                            keyboardSelect = 3;
                        }
                    }
                }
                return onKeyFlg;
            }
        });
        /** エントリーイベント */
        editText_02.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(keyboardOpen == 0){
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    keyboardOpen = 1;
                }
                editText_02.requestFocus();
                keyboardSelect = 2;
                return false;
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,0);
        editTextLayout_02.addView(editText_02,layoutParams);

        FrameLayout.LayoutParams fLayoutParams = new FrameLayout.LayoutParams(0,0);
        fLayout.addView(editTextLayout_02,fLayoutParams);
        editText_02.setVisibility(View.GONE);
        editTextLayout_02.setVisibility(View.GONE);
    }
    /** -----------------------------------------------
     *  エディットテキストの初期化.
     * ----------------------------------------------- */
    public void InitKeybordView_03(){

        // Built like fields 1 and 2; as the last field, it has no next field to hand over to.
        editTextLayout_03 = new LinearLayout(this);
        editText_03 = new EditText(this);
        editText_03.setText("Nanashi", TextView.BufferType.NORMAL);
        editText_03.setTextColor(Color.BLACK);
        editText_03.setBackgroundColor(Color.TRANSPARENT);
        editText_03.setTextSize(1.0f);
        editText_03.setInputType( InputType.TYPE_CLASS_TEXT );
        editText_03.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode,KeyEvent event) {
                boolean onKeyFlg = false;
                if( event.getAction()==KeyEvent.ACTION_DOWN){
                    if(keyCode==KeyEvent.KEYCODE_ENTER){
                        onKeyFlg = true;
                        // Enter in field 3 always closes the keyboard.
                        KeybordClose(v);
                    }
                }
                return onKeyFlg;
            }
        });
        /** エントリーイベント */
        editText_03.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(keyboardOpen == 0){
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    keyboardOpen = 1;
                }
                editText_03.requestFocus();
                keyboardSelect = 3;
                return false;
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,0);
        editTextLayout_03.addView(editText_03,layoutParams);

        FrameLayout.LayoutParams fLayoutParams = new FrameLayout.LayoutParams(0,0);
        fLayout.addView(editTextLayout_03,fLayoutParams);
        editText_03.setVisibility(View.GONE);
        editTextLayout_03.setVisibility(View.GONE);
    }

    /**
     * Uses view only for its window token; callers pass either the field that got the key or
     * fLayout. The hiding and truncation happen only while keyboardOpen is 1, but keyboardSelect
     * is cleared in every case.
     */
    public void KeybordClose(View view){

        if(keyboardOpen == 1) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            IBinder wtoken = view.getWindowToken();
            // A flag of 0 hides the keyboard whatever way it was opened.
            inputMethodManager.hideSoftInputFromWindow(wtoken, 0);
            String str;

            str = editText_01.getText().toString();
            // Cuts each field back to the maximum its StartKeyBoard set. With a limit of 8,
            // "ABCDEFGHIJ" becomes "ABCDEFGH" and is written back; shorter text is left alone.
            // Lengths count UTF-16 chars, so a surrogate pair counts as two.
            if (str.length() > editTextLength_01) {
                str = str.substring(0, editTextLength_01);
                editText_01.setText(str, TextView.BufferType.NORMAL);
            }
            str = editText_02.getText().toString();
            if (str.length() > editTextLength_02) {
                str = str.substring(0, editTextLength_02);
                editText_02.setText(str, TextView.BufferType.NORMAL);
            }
            str = editText_03.getText().toString();
            if (str.length() > editTextLength_03) {
                str = str.substring(0, editTextLength_03);
                editText_03.setText(str, TextView.BufferType.NORMAL);
            }
            keyboardOpen = 0;
        }

        keyboardSelect =0;

    }

    /** WEBVIEWの初期化.
     */
    public void InitWebView(){
        // Builds the web view once, hidden, in a fixed band of the frame; StartWebView loads pages
        // into it later, and onPageFinished shows it.
        webview = new WebView(this);

        int viewX = (int)(0.0f*scaleW);
        // In game units the view spans x 0 to 320 and y 40 to 416; at a scale of 2 that is a
        // 640x752 pixel view whose top is 80 pixels below the frame's top.
        int viewY = (int)(40.0f*scaleH);
        int viewW = (int)(320.0f*scaleW);
        int viewH = (int)(376.0f*scaleH);
        // The client refers to the webview and webviewLayout fields when the callback runs, so
        // webviewLayout, assigned just below, is already set by the time any page finishes.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url){
                super.onPageFinished(view, url);
                // The page becomes visible only when loading has finished, and the stage moves to
                // 2 at the same moment.
                webview.setVisibility(View.VISIBLE);
                webviewLayout.setVisibility(View.VISIBLE);
                webviewLoadSeq = 2; // 読み込み完了

            }
        });

        webviewLayout = new LinearLayout(this);
        webviewLayout.addView(webview, new LinearLayout.LayoutParams(viewW, viewH));

        // With the PX unit, applyDimension returns 8 unchanged, so the default font size is set to
        // 8.
        float fontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,8.0f,getResources().getDisplayMetrics());
        webview.getSettings().setDefaultFontSize((int)fontSize);

        FrameLayout.LayoutParams fLayoutParams = new FrameLayout.LayoutParams(viewW, viewH);
        fLayoutParams.gravity = Gravity.CENTER;
        fLayoutParams.leftMargin = viewX;
        // Under centre gravity, a margin moves the view away from its centred spot. At a scale of
        // 2, the margin is 80 - 480 + 376 = -24, so the 752-pixel view, centred and then raised by
        // 24, starts 400 pixels above centre, which is game y 40.
        fLayoutParams.topMargin = viewY-(int)((480.0f*scaleH)/2.0f)+viewH/2;
        fLayout.addView(webviewLayout,fLayoutParams);
        // The view starts hidden with stage 0 until StartWebView is called.
        webview.setVisibility(View.GONE);
        webviewLayout.setVisibility(View.GONE);
        webviewLoadSeq = 0;
    }

    /** プログレスバーの初期化.
     */
    public void InitProgressBar(){
        // Unlike the other overlays, this one starts visible, so the large progress indicator
        // shows from launch until EndProgress hides it.
        progressBarLayout = new LinearLayout(this);
        progressBar = new ProgressBar(this,null,android.R.attr.progressBarStyleLarge);

        // WRAP_CONTENT with centre gravity keeps the indicator at its natural size in the middle
        // of the screen.
        FrameLayout.LayoutParams fLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        fLayoutParams.gravity = Gravity.CENTER;
        progressBarLayout.addView(progressBar);
        progressBar.setVisibility(View.VISIBLE);
        progressBarLayout.setVisibility(View.VISIBLE);
        fLayout.addView(progressBarLayout,fLayoutParams);
    }

    /** キーボードの開始.
     * @param _keyBordId キーボード番号
     * @param _x X座標
     * @param _y Y座標
     * @param _w 幅
     * @param _h 高さ
     * @param _length 最大文字数
     */
    public void StartKeyBoard(final int _keyBordId,final int _x,final int _y,final int _w,final int _h,final int _length){
        // Takes position and size in 320x480 game units; the work is posted so that view changes
        // always run on the main thread, whatever thread calls this.
        LogD("Tag","StartKeyBoard");
        handler.post(new Runnable() {
            public void run() {
                // スケーリングを含めた実際のサイズ

                int inputW = (int)(_w*scaleW);
                int inputH = (int)(_h*scaleH);
                // Under centre gravity, leftMargin moves the box from the centred spot, so its
                // left edge lands at game x _x. At a scale of 2 with _x 40 and _w 100, inputW is
                // 200 and inputX is -240 + 100 = -140, which puts the box's left edge 240 pixels
                // left of centre, the position of game x 40.
                int inputX = (int)((_x-160.0f)*scaleW)+inputW/2;
                // The box is 2*inputH tall and its centre sits inputH/3 below game y _y, so in
                // game units it runs from _y - 2/3*_h to _y + 4/3*_h.
                int inputY = (int)((_y-240.0f)*scaleH+inputH/3);

                // The font is 16 game units high whatever _h is; for example, 32 pixels at a scale
                // of 2.
                int fontSize = (int)(16.0f*scaleH);

                LogD("Tag","StartKeyBoard SIZE H = "+_h+" : fontSize = "+fontSize);

                FrameLayout.LayoutParams fLayoutParams = new FrameLayout.LayoutParams(inputW,inputH*2);
                fLayoutParams.gravity = Gravity.CENTER;
                fLayoutParams.topMargin = inputY;
                fLayoutParams.leftMargin = inputX;

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(inputW,inputH*2);
                // Ids 0 to 2 map to fields 1 to 3; any other id does nothing.
                switch(_keyBordId){
                    case 0:
                        editTextPosX_01 = inputX;
                        editTextPosY_01 = inputY;
                        // Base position and length are saved for SetKeyBoardTextOffset and
                        // KeybordClose.
                        editTextLength_01 = _length;
                        editText_01.setLayoutParams(layoutParams);
                        editTextLayout_01.setLayoutParams(fLayoutParams);
                        editText_01.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);

                        // bringToFront on both the field and its layout lifts them above the web
                        // view and progress layouts, which were added to fLayout later.
                        editText_01.bringToFront();
                        editText_01.setEnabled(true);
                        editText_01.setVisibility(View.VISIBLE);
                        editTextLayout_01.bringToFront();
                        editTextLayout_01.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        editTextPosX_02 = inputX;
                        editTextPosY_02 = inputY;
                        editTextLength_02 = _length;
                        editText_02.setLayoutParams(layoutParams);
                        editTextLayout_02.setLayoutParams(fLayoutParams);
                        editText_02.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);

                        editText_02.bringToFront();
                        editText_02.setEnabled(true);
                        editText_02.setVisibility(View.VISIBLE);

                        editTextLayout_02.bringToFront();
                        editTextLayout_02.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        editTextPosX_03 = inputX;
                        editTextPosY_03 = inputY;
                        editTextLength_03 = _length;
                        editText_03.setLayoutParams(layoutParams);
                        editTextLayout_03.setLayoutParams(fLayoutParams);
                        editText_03.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);

                        editText_03.setEnabled(true);
                        editText_03.bringToFront();
                        editText_03.setVisibility(View.VISIBLE);
                        editTextLayout_03.bringToFront();
                        editTextLayout_03.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    /**
     * Shows a field again using the size, position and length from its last StartKeyBoard; nothing
     * is recomputed.
     */
    public void ReStartKeyBoard(final int _keyBordId){
        LogD("Tag","ReStartKeyBoard");
        handler.post(new Runnable() {
            public void run() {
                switch (_keyBordId) {
                    case 0:
                        editText_01.bringToFront();
                        editText_01.setEnabled(true);
                        editText_01.setVisibility(View.VISIBLE);
                        editTextLayout_01.bringToFront();
                        editTextLayout_01.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        editText_02.bringToFront();
                        editText_02.setEnabled(true);
                        editText_02.setVisibility(View.VISIBLE);
                        editTextLayout_02.bringToFront();
                        editTextLayout_02.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        editText_03.bringToFront();
                        editText_03.setEnabled(true);
                        editText_03.setVisibility(View.VISIBLE);
                        editTextLayout_03.bringToFront();
                        editTextLayout_03.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Hides the field, then closes the keyboard through fLayout, the window's root view, which
     * always has the window token, even when no view has focus.
     */
    public void EndKeyBoard(final int _keyBordId){
        LogD("Tag","EndKeyBoard");
        handler.post(new Runnable() {
            @Override
            public void run() {

                switch(_keyBordId){
                    case 0:
                        editTextLayout_01.setVisibility(View.GONE);
                        editText_01.setVisibility(View.GONE);

                        break;
                    case 1:
                        editTextLayout_02.setVisibility(View.GONE);
                        editText_02.setVisibility(View.GONE);
                        break;
                    case 2:
                        editTextLayout_03.setVisibility(View.GONE);
                        editText_03.setVisibility(View.GONE);
                        break;
                }

                KeybordClose(fLayout);
            }
        });
    }

    /**
     * Clears the text on the main thread; selection and keyboard state are left unchanged.
     */
    public void ResetKeyBoardText(final int _keyBordId){
        LogD("Tag","ResetKeyBoardText");
        handler.post(new Runnable() {
            public void run(){
                switch(_keyBordId){
                    case 0:
                        editText_01.setText("", TextView.BufferType.NORMAL);
                        break;
                    case 1:
                        editText_02.setText("", TextView.BufferType.NORMAL);
                        break;
                    case 2:
                        editText_03.setText("", TextView.BufferType.NORMAL);
                        break;
                }
            }
        });

    }

    /**
     * Posted, so a GetKeyBoardText called right after this can still return the old text until the
     * main thread has run the post.
     */
    public void SetKeyBoardText(final int _keyBordId,final String _txt)
    {
        LogD("Tag","SetKeyBoardText");
        handler.post(new Runnable() {
            public void run(){
                switch(_keyBordId){
                    case 0:
                        editText_01.setText(_txt, TextView.BufferType.NORMAL);
                        break;
                    case 1:
                        editText_02.setText(_txt, TextView.BufferType.NORMAL);
                        break;
                    case 2:
                        editText_03.setText(_txt, TextView.BufferType.NORMAL);
                        break;
                }
            }
        });
    }

    /**
     * Reads the text directly instead of posting, so it sees only the changes that queued posts
     * have already applied.
     */
    public String GetKeyBoardText(int _keyBordId)
    {
        String retText = "";
        switch(_keyBordId){

            case 0:
                retText = editText_01.getText().toString();
                break;
            case 1:
                retText = editText_02.getText().toString();
                break;
            case 2:
                retText = editText_03.getText().toString();
                break;
        }

        return retText;
    }

    /**
     * Returns 1 when keyboardSelect equals id+1. For example, id 1 gives 1 after a tap on field 2
     * or after Enter in field 1 while field 2 is shown. Any other value gives 0.
     */
    public int GetKeyBoardOpen(int _keyBordId)
    {
        int ret = 0 ;
        switch(_keyBordId){

            case 0:
                if( keyboardSelect == 1 ) {
                    ret = 1;
                }else{
                    ret = 0;
                }
                break;
            case 1:
                if( keyboardSelect == 2 ) {
                    ret = 1;
                }else{
                    ret = 0;
                }
                break;
            case 2:
                if( keyboardSelect == 3 ) {
                    ret = 1;
                }else{
                    ret = 0;
                }
                break;
        }
        return ret;
    }

    /**
     * A disabled field stays visible but no longer takes focus or input.
     */
    public void SetKeyBoardEnable(final int _keyBordId,final boolean _flg){
        handler.post(new Runnable() {
            @Override
            public void run() {
                switch(_keyBordId){
                    case 0:
                        editText_01.setEnabled(_flg);
                        break;
                    case 1:
                        editText_02.setEnabled(_flg);
                        break;
                    case 2:
                        editText_03.setEnabled(_flg);
                        break;
                }
            }
        });

    }

    /**
     * The id is not used: this only runs KeybordClose through fLayout, which hides the keyboard
     * and truncates all three fields, and any shown field stays visible.
     */
    public void DeleteKeyBoard(int _keyBordId){
        handler.post(new Runnable() {
            public void run() {
                KeybordClose(fLayout);
            }
        });
    }

    /** キーボードの座標指定を動的に変えた場合にＨＩＴ位置の補正を行う */
    public void SetKeyBoardTextOffset(final int _keyBordId,final int _x,final int _y)
    {
        // Moves the chosen field to its StartKeyBoard position plus the scaled offset, and shifts
        // the GL frame vertically by the same amount so that the frame and the field move
        // together.
        handler.post(new Runnable() {
            public void run() {
                switch(_keyBordId){
                    case 0:
                    {
                        // For example, a stored y of 100 with _y of -50 at a scale of 2 gives a
                        // margin of 0.
                        int x = editTextPosX_01 + (int)(_x * scaleW);
                        int y = editTextPosY_01 + (int)(_y * scaleH);
                        // The EditText's own params still hold inputW by 2*inputH from
                        // StartKeyBoard, so the layout keeps that size.
                        int w = editText_01.getLayoutParams().width;
                        int h = editText_01.getLayoutParams().height;

                        FrameLayout.LayoutParams fLayoutParams = new FrameLayout.LayoutParams(w,h);
                        fLayoutParams.gravity = Gravity.CENTER;
                        fLayoutParams.leftMargin = x;
                        fLayoutParams.topMargin = y;

                        editTextLayout_01.setLayoutParams(fLayoutParams);
                    }
                    break;
                    case 1:
                    {
                        int x = editTextPosX_02 + (int)(_x * scaleW);
                        int y = editTextPosY_02 + (int)(_y * scaleH);
                        int w = editText_02.getLayoutParams().width;
                        int h = editText_02.getLayoutParams().height;

                        FrameLayout.LayoutParams fLayoutParams = new FrameLayout.LayoutParams(w,h);
                        fLayoutParams.gravity = Gravity.CENTER;
                        fLayoutParams.leftMargin = x;
                        fLayoutParams.topMargin = y;

                        editTextLayout_02.setLayoutParams(fLayoutParams);
                    }
                    break;
                    case 2:
                    {
                        int x = editTextPosX_03 + (int)(_x * scaleW);
                        int y = editTextPosY_03 + (int)(_y * scaleH);
                        int w = editText_03.getLayoutParams().width;
                        int h = editText_03.getLayoutParams().height;

                        FrameLayout.LayoutParams fLayoutParams = new FrameLayout.LayoutParams(w,h);
                        fLayoutParams.gravity = Gravity.CENTER;
                        fLayoutParams.leftMargin = x;
                        fLayoutParams.topMargin = y;

                        editTextLayout_03.setLayoutParams(fLayoutParams);
                    }
                    break;
                }

                // The GL view is moved for every id and gets only a top margin, so x offsets are
                // not applied to it; a _y of 0 puts the frame back in the centre.
                FrameLayout.LayoutParams GLSurfaceFLayoutParams = new FrameLayout.LayoutParams(resolutionX,resolutionY);
                GLSurfaceFLayoutParams.gravity = Gravity.CENTER;
                GLSurfaceFLayoutParams.topMargin = (int)(_y * scaleH);
                _mGLSurfaceView.setLayoutParams(GLSurfaceFLayoutParams);
            }
        });
    }


    /** キーボードの入力種別を設定する（1:パスワード） */
    public void SetKeyBoardType(final int _keyBordId,final int _type)
    {
        LogD("Tag","SetKeyBoardType :"+_type);
        handler.post(new Runnable() {
            public void run() {
                switch(_keyBordId){
                    case 0:
                        // Any value other than 1 switches back to plain text, so a field can
                        // change between password and normal input.
                        if( _type == 1){
                            editText_01.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD );
                        }else{
                            editText_01.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        break;
                    case 1:
                        if( _type == 1){
                            editText_02.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD );
                        }else{
                            editText_02.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        break;
                    case 2:
                        if( _type == 1){
                            editText_03.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD );
                        }else{
                            editText_03.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        break;
                }
            }
        });

    }


    /**
     * Brings the view forward but leaves it hidden; onPageFinished makes it visible, so pollers
     * see stage 1 until the page has loaded.
     */
    public void StartWebView(final String _url){
        LogD("Tag","StartWebView "+_url);
        handler.post(new Runnable() {
            public void run() {

                webview.loadUrl(_url);
                webview.bringToFront();
                webviewLayout.bringToFront();
                webviewLoadSeq = 1;// 読み込み開始
            }
        });
    }

    /**
     * Hides the view and resets the stage to 0; the page itself stays loaded in the WebView.
     */
    public void EndWebView(){
        LogD("Tag","EndWebView");
        handler.post(new Runnable() {
            public void run() {
                webview.setVisibility(View.GONE);
                webviewLayout.setVisibility(View.GONE);
                webviewLoadSeq = 0;
            }
        });
    }


    /**
     * Returns the value without posting, as last set on the main thread.
     */
    public int GetWebViewLoadingSeq(){

        return webviewLoadSeq;
    }

    /**
     * A value of 1 shows the view and anything else hides it; neither reloads the page nor changes
     * webviewLoadSeq.
     */
    public void SetWebViewDrawEnable(final int _flg){
        handler.post(new Runnable() {
            public void run() {
                if(_flg==1) {
                    webviewLayout.bringToFront();
                    webviewLayout.setVisibility(View.VISIBLE);
                    webview.bringToFront();
                    webview.setVisibility(View.VISIBLE);
                }else{
                    webview.setVisibility(View.GONE);
                    webviewLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Hands the URL to another app through an ACTION_VIEW intent; this activity does not open the
     * link itself.
     */
    public void OpenUrl(final String _url){
        handler.post(new Runnable() {
            public void run() {
                Uri uri = Uri.parse(_url);
                Intent i = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(i);
            }
        });
    }

    /** プログレスバーの開始.
     */
    public void StartProgress(){
        // Brings the indicator above every overlay added earlier before showing it.
        handler.post(new Runnable() {
            public void run() {
                progressBarLayout.bringToFront();
                progressBarLayout.setVisibility(View.VISIBLE);
                progressBar.bringToFront();
                progressBar.setVisibility(View.VISIBLE);
            }
        });

    }
    /** プログレスバーのストップ.
     */
    public void EndProgress(){
        // Only hides the views; StartProgress can show them again.
        handler.post(new Runnable() {
            public void run() {
                progressBar.setVisibility(View.GONE);
                progressBarLayout.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void cameraOpened() {
        // Assigned directly rather than posted, so status 1 is set on whatever thread the preview
        // calls back on.
        mCameraStatus = 1; // カメラ起動完了
    }

    @Override
    public void cameraScan(final String code) {
        // Runs on the main thread. Inside this runnable the code is stored before the status
        // becomes 2, so the text is in place by the time status 2 is set. The scanner views are
        // hidden and the GL frame comes back.
        handler.post(new Runnable() {
            public void run() {
                mScanText = code;
                mCameraLayout.setVisibility(View.GONE);
                mCancelButton.setVisibility(View.GONE);
                mCameraTextView.setVisibility(View.GONE);
                mPreview.setVisibility(View.GONE);
                _mGLSurfaceView.setVisibility(View.VISIBLE);
                mCameraStatus = 2; // QRコード読み取り完了
            }
        });
    }

    /**
     * Builds the scanner only when a back or front camera is reported; otherwise every camera
     * field stays null and isCameraUse stays false, which onResume and onPause check.
     */
    private void InitCameraLayout(FrameLayout layout) {
        PackageManager pm = this.getPackageManager();

        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) || pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {

            isCameraUse = true;

            LogD("Tag","InitCameraLayout");

            FrameLayout.LayoutParams camera_layout_params =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );
            mCameraLayout = new FrameLayout(this);

            mPreview = new ResizableCameraPreview(this, true);

            FrameLayout.LayoutParams ResizableCameraPreview_layout_params =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );

            // Registers this activity to receive cameraOpened and cameraScan from the preview.
            mPreview.setCallback(this);

            // ボタン Layout 設定
            int sizeW = (int) (200 * scaleW);
            // The button is 200 by 48 game units, for example 400x96 pixels at a scale of 2,
            // placed at the bottom centre of the screen.
            int sizeH = (int) (48 * scaleH);
            FrameLayout.LayoutParams button_layout_params =
                    new FrameLayout.LayoutParams(
                            sizeW,
                            sizeH
                    );
            button_layout_params.gravity = Gravity.CENTER | Gravity.BOTTOM;

            mCancelButton = new Button(this);
            // Resources are looked up by name at run time. If the name is missing, getIdentifier
            // returns 0 and getString throws.
            int target_string_id = getResources().getIdentifier("OverlayView_cancel_button_title", "string", getPackageName());
            String text = getResources().getString(target_string_id);
            mCancelButton.setText(text);
            int fontSize = (int) (16.0f * scaleH);
            mCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            mCancelButton.setTextColor(Color.BLACK);

            // Cancelling sets status 3 and restores the GL frame the same way cameraScan does, but
            // leaves mScanText unchanged.
            mCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCameraStatus = 3; // キャンセル
                    mCameraLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mCameraTextView.setVisibility(View.GONE);
                    mPreview.setVisibility(View.GONE);
                    _mGLSurfaceView.setVisibility(View.VISIBLE);
                }
            });

            // Draws a translucent square outline whose side is 70% of the shorter side of the
            // root, centred. On a 1080x1920 root the side is 756, placed at x 162 and y 582.
            mCameraRectView = new View(this) {

                Paint paint = new Paint();

                @Override
                protected void onDraw(Canvas canvas) {
                    // ここでviewに描画する。この場合は四角形を描画。
                    paint.setColor(0x77DCDCDC);
                    paint.setStyle(Paint.Style.STROKE); // 塗りつぶさない
                    paint.setStrokeWidth(2.0f);// 線の幅

                    float width = fLayout.getWidth();
                    float height = fLayout.getHeight();
                    float rect_width = width * 7f / 10f;
                    if (width > height) {
                        rect_width = height * 7f / 10f;
                    }
                    float rect_x_pos = (width - rect_width) / 2;
                    float rect_y_pos = (height - rect_width) / 2;
                    canvas.drawRect(rect_x_pos, rect_y_pos, rect_x_pos + rect_width, rect_y_pos + rect_width, paint);
                }
            };

            // onCreate runs before the first layout pass, so fLayout reports 0 here, and
            // rect_width and square_pos_y_pos both come out as 0.
            float width = fLayout.getWidth();
            float height = fLayout.getHeight();
            float rect_width = width * 7f / 10f;
            if (width > height) {
                rect_width = height * 7f / 10f;
            }

            // カメラへ向けるテキスト Layout 設定
            mCameraTextView = new TextView(this);
            target_string_id = getResources().getIdentifier("OverlayView_displayed_message", "string", getPackageName());
            text = getResources().getString(target_string_id);
            mCameraTextView.setText(text);
            mCameraTextView.setTextColor(Color.WHITE);
            fontSize = (int) (16.0f * scaleH);
            mCameraTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

            FrameLayout.LayoutParams mCameraTextView_layout_params =
                    new FrameLayout.LayoutParams(
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT
                    );

            // 四角から上へ、ボタンからの高さ
            int magnification_rate = 4;// 画面高さの１／4
            // A quarter of the frame height, 480*scaleH/4, which is 120 pixels at a scale of 1.
            int button_y_pos = (int) (480 * scaleH / magnification_rate);
            int margin_px = (int) (32.0f * scaleH);
            int square_pos_y_pos = (int) ((height - rect_width) / 2);//カメラスクリーンエリア （四角形）の上端

            // With the zero sizes above, the negative top margin is 152*scaleH, so the centred
            // message sits about 304 pixels above the middle at a scale of 2.
            mCameraTextView_layout_params.setMargins(0, -(button_y_pos + square_pos_y_pos + margin_px), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mCameraTextView_layout_params.gravity = Gravity.CENTER;

            LinearLayout linearLayout = new LinearLayout(this);
            // Child order sets the drawing order: the preview first, then an empty LinearLayout,
            // then the square outline on top.
            mCameraLayout.addView(mPreview, ResizableCameraPreview_layout_params);
            mCameraLayout.addView(linearLayout);
            mCameraLayout.addView(mCameraRectView);

            // The cancel button and the message go straight onto the root, not into mCameraLayout,
            // which is why each one is shown and hidden separately.
            layout.addView(mCameraLayout, camera_layout_params);
            layout.addView(mCancelButton, button_layout_params);
            layout.addView(mCameraTextView, mCameraTextView_layout_params);

            // Everything stays hidden until OpenCamera shows it.
            mCameraLayout.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.GONE);
            mCameraTextView.setVisibility(View.GONE);
            mPreview.setVisibility(View.GONE);
        }
    }

    /** カメラの起動 */
    public void OpenCamera() {
        // Set before posting, so a poll right after this call sees 0 and not a 2 or 3 left over
        // from an earlier scan.
        mCameraStatus = 0; // カメラ未起動
        handler.post(new Runnable() {
            public void run() {
                // The scan square is computed in game units: 70% of 320 gives 224, placed at x 48
                // and y 128 in the 320x480 space; the width > height branch never applies to these
                // fixed values.
                float width = 320f;
                float height = 480f;
                float rect_width = width * 7f / 10f;
                if (width > height) {
                    rect_width = height * 7f / 10f;
                }
                float rect_x_pos = (width - rect_width) / 2f;
                float rect_y_pos = (height - rect_width) / 2f;
                // rect_y_pos is passed before rect_x_pos, so the call receives (128, 48, 224,
                // 224).
                mPreview.setScanRect((int)rect_y_pos, (int)rect_x_pos, (int)rect_width, (int)rect_width);
                // The GL frame is hidden while the preview fills the screen; cameraScan or the
                // cancel button brings it back.
                _mGLSurfaceView.setVisibility(View.GONE);
                mCameraLayout.setVisibility(View.VISIBLE);
                mCancelButton.setVisibility(View.VISIBLE);
                mCameraTextView.setVisibility(View.VISIBLE);
                mPreview.setVisibility(View.VISIBLE);
            }
        });
    }

    /** カメラの読み込み文字を返す */
    public String GetScanText() {
        // Returns the code from the last scan; check for status 2 first to know that it is new.
        return mScanText;
    }
    /** カメラステータスを返す */
    public int GetCameraStatus() { return mCameraStatus; }

    /** 接続完了確認 */
    public int ApiGetConnectResult() { return _mApiController.GetConnectResult(); }

    /** API認証 */
    public void ApiInitAttestationData(String _konamiid,String _konamiid_password,String _otp_password,String _passwordType,String _appId) {

        // Forwards the five credential and app values unchanged to ApiController.
        _mApiController.ApiInitAttestationData(_konamiid, _konamiid_password, _otp_password, _passwordType, _appId);

    }
    /**
     * Passes back ApiController's string result unchanged.
     */
    public String ApiUpdateAttestationData() {
        return _mApiController.ApiUpdateAttestationData();
    }
    public void ApiGetAttestationData() {
        // Java's UTF-16 encoder writes a byte-order mark FE FF before big-endian code units, so
        // "A" becomes the four bytes FE FF 00 41. The two-byte array is used only if the encoder
        // is unavailable, and every Java platform must provide UTF-16.
        byte[] token = new byte[2];
        try {
            token = _mApiController.clGetAttestationData.getToken().getBytes("UTF-16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        onNdkSetRetAttestationData(token);
    }
    /** ユーザ登録 */
    public void ApiInitUserData(String _token,String _password,String _appId) {

        _mApiController.ApiInitUserData(_token, _password, _appId);

    }
    public String ApiUpdateUserData() {
        return _mApiController.ApiUpdateUserData();
    }
    public void ApiGetUserData() {
        LogD("Tag","ApiGetUserData-------------------------------");
        // Packs the user record into 256 ints (1024 bytes) and up to 20 epoch-millisecond longs
        // (160 bytes) for onNdkSetRetUserData.
        byte[] username = new byte[2];
        try {
            username = _mApiController.clGetUserData.get_username().getBytes("UTF-16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        int i;
        int c = 0;
        // The fixed slots are 0 to 27 for the get_sv stats, 32 for its match count, 128 to 155 for
        // the get_qr stats and 160 for its match count; any slot not written stays 0.
        int value_size = 256;
        int value[] = new int[value_size];

        int time_value_size = 20;
        long time_value[] = new long[time_value_size];

        Arrays.fill(value, 0);
        Arrays.fill(time_value, 0);

        // When get_sv is null the whole first block stays zero, including its match count at 32,
        // and the native side sees zero matches there.
        if( _mApiController.clGetUserData.get_sv() != null ){
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_games().get_match_count();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_games().get_win_count();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_games().get_lose_count();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_games().get_max_goal_difference_wins();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_games().get_max_goal_difference_loses();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_games().get_max_winning_streak_number();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_games().get_max_losing_streak_number();
            // The possession figure is scaled by 100 and truncated, so 0.537 is sent as 53.
            value[c++] = (int)( 100.0f*_mApiController.clGetUserData.get_sv().get_stats_record().get_goals_and_ball_possession().get_user_possession() );
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_goals_and_ball_possession().get_max_goal_distance();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_goals_and_ball_possession().get_user_goals_1h();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_goals_and_ball_possession().get_user_goals_2h();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_goals_and_ball_possession().get_user_goals_1e();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_goals_and_ball_possession().get_user_goals_2e();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_goals_and_ball_possession().get_player_penalty_kick_goals();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_goals_and_ball_possession().get_player_free_kick_goals();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_goals_and_ball_possession().get_player_goals_partner();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_shots_and_passes().get_user_shots();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_shots_and_passes().get_user_goal_shots();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_shots_and_passes().get_user_offsides();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_shots_and_passes().get_player_free_kicks();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_shots_and_passes().get_player_corners();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_shots_and_passes().get_player_assists();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_shots_and_passes().get_player_intercepts();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_shots_and_passes().get_player_passes();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_shots_and_passes().get_player_pass_success();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_play_style().get_user_fouls();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_play_style().get_user_yellows();
            value[c++] = _mApiController.clGetUserData.get_sv().get_stats_record().get_play_style().get_user_reds();

            // 対戦結果は32番目から格納
            c = 32;
            // Each match takes three ints, plus six date fields when its time stamp parses, so
            // entries are not a fixed stride. Ten entries with parsed dates fill slots 33 to 122,
            // below the get_qr block at 128.
            int match_count = _mApiController.clGetUserData.get_sv().match_results.size();
            int time_value_num = 0;

            // The count is written before the entries so that the native side knows how many to
            // read.
            value[c++] = match_count;
            for( i = 0; i < match_count; i++ ){
                value[c++] = _mApiController.clGetUserData.get_sv().match_results.get(i).get_play_result();
                value[c++] = _mApiController.clGetUserData.get_sv().match_results.get(i).get_team();
                value[c++] = _mApiController.clGetUserData.get_sv().match_results.get(i).get_match_end();
                final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN,java.util.Locale.JAPANESE);
                try{
                    final Date date = sdf.parse(_mApiController.clGetUserData.get_sv().match_results.get(i).get_date_time());
                    // Each parsed time stamp also fills the next long slot with its epoch
                    // milliseconds; get_sv times start at slot 0.
                    if( time_value_num < time_value_size ){
                        time_value[time_value_num++] = date.getTime();
                        // 年
                        SimpleDateFormat sdfyear = new SimpleDateFormat("yyyy");
                        // Each field is formatted on its own and read back as an int, so the year,
                        // month, day, hour, minute and second become six separate ints.
                        value[c++] = Integer.parseInt(sdfyear.format(date));
                        // 月
                        SimpleDateFormat sdfMM = new SimpleDateFormat("MM");
                        value[c++] = Integer.parseInt(sdfMM.format(date));

                        SimpleDateFormat sdfdd = new SimpleDateFormat("dd");
                        value[c++] = Integer.parseInt(sdfdd.format(date));

                        SimpleDateFormat sdfHH = new SimpleDateFormat("HH");
                        value[c++] = Integer.parseInt(sdfHH.format(date));

                        SimpleDateFormat sdfmm = new SimpleDateFormat("mm");
                        value[c++] = Integer.parseInt(sdfmm.format(date));

                        SimpleDateFormat sdfss = new SimpleDateFormat("ss");
                        value[c++] = Integer.parseInt(sdfss.format(date));
                    }

                }catch( Exception e ){
                }

            }
        }

        // When get_qr is null, slots 128 upward stay zero.
        if( _mApiController.clGetUserData.get_qr() != null ){
            c = 128;
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_games().get_match_count();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_games().get_win_count();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_games().get_lose_count();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_games().get_max_goal_difference_wins();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_games().get_max_goal_difference_loses();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_games().get_max_winning_streak_number();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_games().get_max_losing_streak_number();
            value[c++] = (int)( 100.0f*_mApiController.clGetUserData.get_qr().get_stats_record().get_goals_and_ball_possession().get_user_possession() );
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_goals_and_ball_possession().get_max_goal_distance();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_goals_and_ball_possession().get_user_goals_1h();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_goals_and_ball_possession().get_user_goals_2h();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_goals_and_ball_possession().get_user_goals_1e();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_goals_and_ball_possession().get_user_goals_2e();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_goals_and_ball_possession().get_player_penalty_kick_goals();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_goals_and_ball_possession().get_player_free_kick_goals();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_goals_and_ball_possession().get_player_goals_partner();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_shots_and_passes().get_user_shots();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_shots_and_passes().get_user_goal_shots();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_shots_and_passes().get_user_offsides();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_shots_and_passes().get_player_free_kicks();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_shots_and_passes().get_player_corners();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_shots_and_passes().get_player_assists();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_shots_and_passes().get_player_intercepts();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_shots_and_passes().get_player_passes();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_shots_and_passes().get_player_pass_success();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_play_style().get_user_fouls();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_play_style().get_user_yellows();
            value[c++] = _mApiController.clGetUserData.get_qr().get_stats_record().get_play_style().get_user_reds();

            // 対戦結果は160番目から、時刻は10番目から格納
            c = 160;
            int match_count = _mApiController.clGetUserData.get_qr().match_results.size();
            // get_qr times start at long slot 10, while the get_sv times above start at 0.
            int time_value_num = 10;

            value[c++] = match_count;
            for( i = 0; i < match_count; i++ ){
                value[c++] = _mApiController.clGetUserData.get_qr().match_results.get(i).get_play_result();
                value[c++] = _mApiController.clGetUserData.get_qr().match_results.get(i).get_team();
                value[c++] = _mApiController.clGetUserData.get_qr().match_results.get(i).get_match_end();
                final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN,java.util.Locale.JAPANESE);
                try{
                    final Date date = sdf.parse(_mApiController.clGetUserData.get_qr().match_results.get(i).get_date_time());

                    if( time_value_num < time_value_size ){
                        time_value[time_value_num++] = date.getTime();
                        // 年
                        SimpleDateFormat sdfyear = new SimpleDateFormat("yyyy");
                        value[c++] = Integer.parseInt(sdfyear.format(date));
                        // 月
                        SimpleDateFormat sdfMM = new SimpleDateFormat("MM");
                        value[c++] = Integer.parseInt(sdfMM.format(date));

                        SimpleDateFormat sdfdd = new SimpleDateFormat("dd");
                        value[c++] = Integer.parseInt(sdfdd.format(date));

                        SimpleDateFormat sdfHH = new SimpleDateFormat("HH");
                        value[c++] = Integer.parseInt(sdfHH.format(date));

                        SimpleDateFormat sdfmm = new SimpleDateFormat("mm");
                        value[c++] = Integer.parseInt(sdfmm.format(date));

                        SimpleDateFormat sdfss = new SimpleDateFormat("ss");
                        value[c++] = Integer.parseInt(sdfss.format(date));
                    }

                }catch( Exception e ){
                }
            }
        }

        // Every int becomes 4 big-endian bytes and every long 8, in array order, so int slot k
        // starts at byte 4k and long slot k at byte 8k.
        byte[] resultValue = new byte[value_size*4];
        byte[] resultTimeValue = new byte[time_value_size*8];

        for (i = 0; i < value_size; i++) {

            byte[] convert = toBytes(value[i]);
            for (int k = 0; k < 4; k++) {
                resultValue[i * 4 + k] = convert[k];
            }
        }

        for (i = 0; i < time_value_size; i++) {
            byte[] convertTime = toBytes(time_value[i]);
            for (int k = 0; k < 8; k++) {
                resultTimeValue[i * 8 + k] = convertTime[k];
            }
        }

        // The username bytes, the 1024-byte int block and the 160-byte time block go to the engine
        // together in one call.
        onNdkSetRetUserData(username,resultValue,resultTimeValue);

    }

    /**
     * Big-endian: the first byte takes bits 31 to 24 and the last takes bits 7 to 0. For example,
     * 300 becomes {0, 0, 1, 44}, and -1 becomes four bytes of 0xFF.
     */
    static byte[] toBytes(int i)
    {
        byte[] result = new byte[4];

        for(int j=0; j<result.length; j++){
            // The shifts are 24, 16, 8 and then 0; the byte cast keeps only the low 8 bits of each
            // shifted value.
            result[j] = (byte)((i)>>((4-(j+1))*8));
        }

        return result;
    }

    /**
     * Same big-endian order over 8 bytes, with shifts from 56 down to 0; time slots use it for
     * epoch milliseconds.
     */
    static byte[] toBytes(long i)
    {
        byte[] result = new byte[8];

        for(int j=0; j<result.length; j++){
            result[j] = (byte)((i)>>((8-(j+1))*8));
        }

        return result;
    }


    /** ユーザ名登録 */
    public void ApiInitNameEntryData(String _token,String _username,String _appId) {
        // Forwards the token, name and app id unchanged.
        _mApiController.ApiInitNameEntryData(_token,_username,_appId);

    }
    public String ApiUpdateNameEntryData() {
        return _mApiController.ApiUpdateNameEntryData();
    }
    /**
     * Sends the server's message text as UTF-16 bytes, falling back to a two-byte array in the
     * same way as ApiGetAttestationData.
     */
    public void ApiGetNameEntryData() {
        byte[] MesByte = new byte[2];
        try {
            MesByte = _mApiController.clGetNameEntryData.get_mes().getBytes("UTF-16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        onNdkSetRetNameEntryData(MesByte);
    }

    /** 直近１０試合データ */
    public void ApiInitTenGamesData(String _token,String _appId) {
        // Forwards the token and app id unchanged.
        _mApiController.ApiInitTenGamesData(_token,_appId);

    }
    public String ApiUpdateTenGamesData() {
        return _mApiController.ApiUpdateTenGamesData();
    }
    /**
     * Flattens up to two lists of match records into one int array of 28600 slots (114400 bytes)
     * and 20 long time slots, sending each match's strings by index along the way.
     */
    public void ApiGetTenGamesData() {
        LogD("Tag","ApiGetTenGamesData-------------------------------");
        // One get_sv match takes 6 + 2*(860 + 13*roster) + 1 + 16*goals ints, plus 6 more when its
        // date parses. With 11 players per side and 3 goals that is 2067, so ten such matches end
        // at 20670, below 27000.
        int value[] = new int[28600];
        long time_value[] = new long[40];
        Arrays.fill(value, 0);
        Arrays.fill(time_value, 0);
        int value_num = 0;
        int time_value_num = 0;
        int string_num = 0;
        int sv_value_num = 0;
        byte[] convValue;
        byte[] convTimeValue;

        // When get_sv is null the count stays 0, and the loop and its block are skipped.
        if( _mApiController.clGetTenGamesData.get_sv() != null ){
            sv_value_num = _mApiController.clGetTenGamesData.get_sv().match_exs.size();
        }

        for( int num = 0;num < sv_value_num; num++ ) {

            // 対戦相手とtokenを入れる
            MatchVo match_data = _mApiController.clGetTenGamesData.get_sv().match_exs.get(num).get_match_data();
            byte[] username;
            byte[] token;
            // Both strings are always sent, real or two-byte placeholder, so match k's opponent
            // name and token use ids 4k and 4k+1 as long as every earlier date has parsed and
            // added its own two strings.
            if (_mApiController.clGetTenGamesData.get_sv().match_exs.get(num).get_target_username() != null) {
                username = new byte[2];
                try {
                    username = _mApiController.clGetTenGamesData.get_sv().match_exs.get(num).get_target_username().getBytes("UTF-16");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                onNdkSetString(string_num++, username);
            } else {
                username = new byte[2];
                onNdkSetString(string_num++, username);
            }
            if (_mApiController.clGetTenGamesData.get_sv().match_exs.get(num).get_target_token() != null) {
                token = new byte[2];
                try {
                    token = _mApiController.clGetTenGamesData.get_sv().match_exs.get(num).get_target_token().getBytes("UTF-16");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                onNdkSetString(string_num++, token);
            } else {
                token = new byte[2];
                onNdkSetString(string_num++, token);
            }

            // Six match-level header ints come first in each entry.
            value[value_num++] = match_data.get_my_side();
            value[value_num++] = match_data.get_hardware();
            value[value_num++] = match_data.get_offline_match();
            value[value_num++] = match_data.get_match_end();
            value[value_num++] = match_data.get_match_phase();
            value[value_num++] = match_data.get_check_sum();

            // Each side takes 860 ints plus 13 per roster player: 13 basic counts, 2 scaled finish
            // figures, 140 dispossession cells, 4 control figures, five 140-cell area grids and a
            // roster count.
            for (int player = 0; player < 2; player++) {
                MatchUserVo user_data;
                if (player == 0) {
                    user_data = match_data.get_player_1();
                } else {
                    user_data = match_data.get_player_2();
                }
                value[value_num++] = user_data.get_team();
                value[value_num++] = user_data.get_goals_1h();
                value[value_num++] = user_data.get_goals_2h();
                value[value_num++] = user_data.get_goals_1e();
                value[value_num++] = user_data.get_goals_2e();
                value[value_num++] = user_data.get_goals_pe();
                value[value_num++] = user_data.get_yellows();
                value[value_num++] = user_data.get_reds();
                value[value_num++] = user_data.get_fouls();
                value[value_num++] = user_data.get_shots();
                value[value_num++] = user_data.get_goal_shots();
                value[value_num++] = user_data.get_offsides();
                value[value_num++] = user_data.get_possession();
                MatchTeamVo team_stats = user_data.get_team_stats();
                // These floats are scaled by 100 and truncated, so 1.5 is sent as 150.
                value[value_num++] = (int) (team_stats.get_finish_time() * 100.0f);
                value[value_num++] = (int) (team_stats.get_finish_pass_count() * 100.0f);
                // Each area grid is copied as exactly 140 ints, so the native side can read it at
                // a fixed stride.
                for (int n = 0; n < 140; n++) {
                    value[value_num++] = team_stats.get_dispossess_area().get(n);
                }
                MatchControllVo controll = user_data.get_controll();
                value[value_num++] = controll.get_dash_rate();
                value[value_num++] = controll.get_press_rate();
                value[value_num++] = controll.get_com_press_rate();
                value[value_num++] = controll.get_shoot_gage();
                for (int n = 0; n < 140; n++) {
                    value[value_num++] = controll.get_press_start_area().get(n);
                }
                for (int n = 0; n < 140; n++) {
                    value[value_num++] = user_data.get_pass_area().get(n);
                }
                for (int n = 0; n < 140; n++) {
                    value[value_num++] = user_data.get_pass_end_area().get(n);
                }
                for (int n = 0; n < 140; n++) {
                    value[value_num++] = user_data.get_dribling_area().get(n);
                }
                for (int n = 0; n < 140; n++) {
                    value[value_num++] = user_data.get_dribling_end_area().get(n);
                }
                // Roster length varies, so its count is written before the 13 ints per player.
                int player_num = user_data.roster.size();
                value[value_num++] = player_num;
                for (int n = 0; n < player_num; n++) {
                    MatchPlayerVo player_data = user_data.roster.get(n);
                    value[value_num++] = player_data.get_penalty_goals();
                    value[value_num++] = player_data.get_free_kick_goals();
                    value[value_num++] = player_data.get_passes();
                    value[value_num++] = player_data.get_through_passes();
                    value[value_num++] = player_data.get_crosses();
                    value[value_num++] = player_data.get_pass_success();
                    value[value_num++] = player_data.get_through_pass_success();
                    value[value_num++] = player_data.get_cross_success();
                    value[value_num++] = player_data.get_dispossess_press();
                    value[value_num++] = player_data.get_intercepts();
                    value[value_num++] = player_data.get_dispossess_delay();
                    value[value_num++] = player_data.get_free_kicks();
                    value[value_num++] = player_data.get_corners();
                }
            }

            // Each goal takes 16 ints: 11 flags and ids, the truncated distance, and two assist
            // and two scoring coordinates.
            int goal_num = match_data.goals.size();
            value[value_num++] = goal_num;
            for (int n = 0; n < goal_num; n++) {
                MatchGoalVo goal_data = match_data.goals.get(n);
                value[value_num++] = goal_data.get_scorer();
                value[value_num++] = goal_data.get_time();
                value[value_num++] = goal_data.get_side();
                value[value_num++] = goal_data.get_assist();
                value[value_num++] = goal_data.get_own_goal();
                value[value_num++] = goal_data.get_set_play();
                value[value_num++] = goal_data.get_penalty();
                value[value_num++] = goal_data.get_free_kick();
                value[value_num++] = goal_data.get_assist_through();
                value[value_num++] = goal_data.get_assist_cross();
                value[value_num++] = goal_data.get_assist_set_play();
                value[value_num++] = (int) goal_data.get_dist();
                // Coordinates are truncated toward zero, so 12.7 becomes 12 and -3.9 becomes -3.
                for (int n2 = 0; n2 < 2; n2++) {
                    float num_f = goal_data.get_assist_coord().get(n2);
                    value[value_num++] = (int) num_f;
                }
                for (int n3 = 0; n3 < 2; n3++) {
                    float num_f = goal_data.get_coord().get(n3);
                    value[value_num++] = (int) num_f;
                }
            }

            // If parsing throws, this match's six date ints, its time slot and its two date
            // strings are all skipped, so the following data moves up and string ids shift down by
            // two.
            final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN,java.util.Locale.JAPANESE);
            try{
                final Date date = sdf.parse(_mApiController.clGetTenGamesData.get_sv().match_exs.get(num).get_date_time());

                // The time slot holds epoch milliseconds; get_sv matches use slots from 0 upward.
                time_value[time_value_num++] = date.getTime();

                // 年
                SimpleDateFormat sdfyear = new SimpleDateFormat("yyyy");
                value[value_num++] = Integer.parseInt(sdfyear.format(date));
                // 月
                SimpleDateFormat sdfMM = new SimpleDateFormat("MM");
                value[value_num++] = Integer.parseInt(sdfMM.format(date));

                SimpleDateFormat sdfdd = new SimpleDateFormat("dd");
                value[value_num++] = Integer.parseInt(sdfdd.format(date));

                SimpleDateFormat sdfHH = new SimpleDateFormat("HH");
                value[value_num++] = Integer.parseInt(sdfHH.format(date));

                SimpleDateFormat sdfmm = new SimpleDateFormat("mm");
                value[value_num++] = Integer.parseInt(sdfmm.format(date));

                SimpleDateFormat sdfss = new SimpleDateFormat("ss");
                value[value_num++] = Integer.parseInt(sdfss.format(date));

                byte[] date_byte = new byte[2];
                byte[] time_byte = new byte[2];

                String Date_text = null;
                String Time_text = null;

                // android.text.format.DateFormat formats these in the device's locale and 12- or
                // 24-hour setting; only the six ints above are locale-free.
                try {
                    Date_text = DateFormat.getMediumDateFormat(getApplicationContext()).format(date);
                    date_byte = Date_text.getBytes("UTF-16");
                    Time_text = DateFormat.getTimeFormat(getApplicationContext()).format(date);
                    time_byte = Time_text.getBytes("UTF-16");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // With dates present, each match uses four string ids: name, token, date and time.
                onNdkSetString(string_num++, date_byte);
                onNdkSetString(string_num++, time_byte);

            }catch( Exception e ){
            }

        }

        // QRデータは27000番目、時刻は10番目、文字列は40番目から格納
        value_num = 27000;
        time_value_num = 10;
        string_num = 40;

        // A get_qr match is shorter: 6 header ints, 17 ints per side and 6 date ints, 46 in all,
        // so ten of them fill 27000 to 27459.
        int qr_value_num = 0;

        if( _mApiController.clGetTenGamesData.get_qr() != null ){
            qr_value_num = _mApiController.clGetTenGamesData.get_qr().match_exs.size();
        }

        for( int num = 0;num < qr_value_num; num++ ) {

            // 対戦相手とtokenを入れる
            MatchVo match_data = _mApiController.clGetTenGamesData.get_qr().match_exs.get(num).get_match_data();
            byte[] username;
            byte[] token;
            if (_mApiController.clGetTenGamesData.get_qr().match_exs.get(num).get_target_username() != null) {
                username = new byte[2];
                try {
                    username = _mApiController.clGetTenGamesData.get_qr().match_exs.get(num).get_target_username().getBytes("UTF-16");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                onNdkSetString(string_num++, username);
            } else {
                username = new byte[2];
                onNdkSetString(string_num++, username);
            }
            if (_mApiController.clGetTenGamesData.get_qr().match_exs.get(num).get_target_token() != null) {
                token = new byte[2];
                try {
                    token = _mApiController.clGetTenGamesData.get_qr().match_exs.get(num).get_target_token().getBytes("UTF-16");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                onNdkSetString(string_num++, token);
            } else {
                token = new byte[2];
                onNdkSetString(string_num++, token);
            }

            value[value_num++] = match_data.get_my_side();
            value[value_num++] = match_data.get_hardware();
            value[value_num++] = match_data.get_offline_match();
            value[value_num++] = match_data.get_match_end();
            value[value_num++] = match_data.get_match_phase();
            value[value_num++] = match_data.get_check_sum();

            // Unlike the get_sv block, a side here stops after the four control figures: no finish
            // figures, grids, roster or goals.
            for (int player = 0; player < 2; player++) {
                MatchUserVo user_data;
                if (player == 0) {
                    user_data = match_data.get_player_1();
                } else {
                    user_data = match_data.get_player_2();
                }
                value[value_num++] = user_data.get_team();
                value[value_num++] = user_data.get_goals_1h();
                value[value_num++] = user_data.get_goals_2h();
                value[value_num++] = user_data.get_goals_1e();
                value[value_num++] = user_data.get_goals_2e();
                value[value_num++] = user_data.get_goals_pe();
                value[value_num++] = user_data.get_yellows();
                value[value_num++] = user_data.get_reds();
                value[value_num++] = user_data.get_fouls();
                value[value_num++] = user_data.get_shots();
                value[value_num++] = user_data.get_goal_shots();
                value[value_num++] = user_data.get_offsides();
                value[value_num++] = user_data.get_possession();
                MatchControllVo controll = user_data.get_controll();
                value[value_num++] = controll.get_dash_rate();
                value[value_num++] = controll.get_press_rate();
                value[value_num++] = controll.get_com_press_rate();
                value[value_num++] = controll.get_shoot_gage();
            }

            // On a parse failure the date ints, the time slot and the two strings are skipped here
            // too.
            final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN,java.util.Locale.JAPANESE);
            try{
                final Date date = sdf.parse(_mApiController.clGetTenGamesData.get_qr().match_exs.get(num).get_date_time());

                time_value[time_value_num++] = date.getTime();

                // 年
                SimpleDateFormat sdfyear = new SimpleDateFormat("yyyy");
                value[value_num++] = Integer.parseInt(sdfyear.format(date));
                // 月
                SimpleDateFormat sdfMM = new SimpleDateFormat("MM");
                value[value_num++] = Integer.parseInt(sdfMM.format(date));

                SimpleDateFormat sdfdd = new SimpleDateFormat("dd");
                value[value_num++] = Integer.parseInt(sdfdd.format(date));

                SimpleDateFormat sdfHH = new SimpleDateFormat("HH");
                value[value_num++] = Integer.parseInt(sdfHH.format(date));

                SimpleDateFormat sdfmm = new SimpleDateFormat("mm");
                value[value_num++] = Integer.parseInt(sdfmm.format(date));

                SimpleDateFormat sdfss = new SimpleDateFormat("ss");
                value[value_num++] = Integer.parseInt(sdfss.format(date));

                byte[] date_byte = new byte[2];
                byte[] time_byte = new byte[2];

                String Date_text = null;
                String Time_text = null;

                try {
                    Date_text = DateFormat.getMediumDateFormat(getApplicationContext()).format(date);
                    date_byte = Date_text.getBytes("UTF-16");
                    Time_text = DateFormat.getTimeFormat(getApplicationContext()).format(date);
                    time_byte = Time_text.getBytes("UTF-16");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                onNdkSetString(string_num++, date_byte);
                onNdkSetString(string_num++, time_byte);

            }catch( Exception e ){
            }

        }


        // All 28600 slots are packed, used or not, so the engine always receives 114400 bytes.
        convValue = new byte[28600*4];
        // 全データをバイト列に変換
        for (int i = 0; i < value.length; i++) {

            byte[] convert = toBytes(value[i]);
            for (int j = 0; j < 4; j++) {
                convValue[i * 4 + j] = convert[j];
            }

        }

        // Only the first 20 of the 40 allocated time slots are packed, 160 bytes; get_qr times
        // start at slot 10.
        convTimeValue = new byte[20*8];

        for (int i = 0; i < 20; i++) {
            byte[] convertTime = toBytes(time_value[i]);
            for (int j = 0; j < 8; j++) {
                convTimeValue[i * 8 + j] = convertTime[j];
            }
        }

        // The two match counts tell the engine how many entries to read from each block.
        onNdkSetRetTenGamesData(sv_value_num,qr_value_num,convValue,convTimeValue);

    }


    /** 比較機能個人記録 */
    public void ApiInitComparisonRecordData(String _token,String _target_token,String _appId) {
        // Forwards both tokens and the app id unchanged.
        _mApiController.ApiInitComparisonRecordData(_token,_target_token,_appId);

    }
    public String ApiUpdateComparisonRecordData() {
        return _mApiController.ApiUpdateComparisonRecordData();
    }
    /**
     * Packs up to four stats blocks of 28 ints each into 512 slots (2048 bytes).
     */
    public void ApiGetComparisonRecordData() {
        LogD("Tag","ApiGetComparisonRecordData-------------------------------");
        int i;
        int c = 0;
        int value_size = 512;
        int value[] = new int[value_size];
        byte[] resultValue;
        Arrays.fill(value, 0);

        Boolean ch = false;

        StatsRecord statsRecord = null;

        // Each block has a fixed place at 28 times its number, so user 2's get_sv block always
        // starts at slot 56, even when earlier blocks are missing.
        for( i = 0; i < 4; i++ ){

            ch = false;

            // 0番 User1のSV 1番 User1のQR 2番 User2のSV 3番 User2のQR
            switch (i) {
                case 0:
                    if( _mApiController.clGetComparisonRecordData.get_user_1().get_sv() != null ) {
                        statsRecord = _mApiController.clGetComparisonRecordData.get_user_1().get_sv().get_stats_record();
                        ch = true;
                    }
                    break;
                case 1:
                    if( _mApiController.clGetComparisonRecordData.get_user_1().get_qr() != null ){
                        statsRecord = _mApiController.clGetComparisonRecordData.get_user_1().get_qr().get_stats_record();
                        ch = true;
                    }
                    break;
                case 2:
                    if( _mApiController.clGetComparisonRecordData.get_user_2().get_sv() != null ) {
                        statsRecord = _mApiController.clGetComparisonRecordData.get_user_2().get_sv().get_stats_record();
                        ch = true;
                    }
                    break;
                case 3:
                    if( _mApiController.clGetComparisonRecordData.get_user_2().get_qr() != null ) {
                        statsRecord = _mApiController.clGetComparisonRecordData.get_user_2().get_qr().get_stats_record();
                        ch = true;
                    }
                    break;
            }

            // statsRecord is used only when this round's getter was not null, so a value left over
            // from the previous round is never packed twice.
            if( ch ){

                value[c++] = statsRecord.get_games().get_match_count();
                value[c++] = statsRecord.get_games().get_win_count();
                value[c++] = statsRecord.get_games().get_lose_count();
                value[c++] = statsRecord.get_games().get_max_goal_difference_wins();
                value[c++] = statsRecord.get_games().get_max_goal_difference_loses();
                value[c++] = statsRecord.get_games().get_max_winning_streak_number();
                value[c++] = statsRecord.get_games().get_max_losing_streak_number();
                // Possession is scaled by 100 and truncated, as in ApiGetUserData.
                value[c++] = (int) (100.0f * statsRecord.get_goals_and_ball_possession().get_user_possession());
                value[c++] = statsRecord.get_goals_and_ball_possession().get_max_goal_distance();
                value[c++] = statsRecord.get_goals_and_ball_possession().get_user_goals_1h();
                value[c++] = statsRecord.get_goals_and_ball_possession().get_user_goals_2h();
                value[c++] = statsRecord.get_goals_and_ball_possession().get_user_goals_1e();
                value[c++] = statsRecord.get_goals_and_ball_possession().get_user_goals_2e();
                value[c++] = statsRecord.get_goals_and_ball_possession().get_player_penalty_kick_goals();
                value[c++] = statsRecord.get_goals_and_ball_possession().get_player_free_kick_goals();
                value[c++] = statsRecord.get_goals_and_ball_possession().get_player_goals_partner();
                value[c++] = statsRecord.get_shots_and_passes().get_user_shots();
                value[c++] = statsRecord.get_shots_and_passes().get_user_goal_shots();
                value[c++] = statsRecord.get_shots_and_passes().get_user_offsides();
                value[c++] = statsRecord.get_shots_and_passes().get_player_free_kicks();
                value[c++] = statsRecord.get_shots_and_passes().get_player_corners();
                value[c++] = statsRecord.get_shots_and_passes().get_player_assists();
                value[c++] = statsRecord.get_shots_and_passes().get_player_intercepts();
                value[c++] = statsRecord.get_shots_and_passes().get_player_passes();
                value[c++] = statsRecord.get_shots_and_passes().get_player_pass_success();
                value[c++] = statsRecord.get_play_style().get_user_fouls();
                value[c++] = statsRecord.get_play_style().get_user_yellows();
                value[c++] = statsRecord.get_play_style().get_user_reds();

            }else{
                // A missing block skips its 28 slots, which stay 0, keeping later blocks at their
                // fixed offsets.
                c+=28;
            }

        }

        // Slots past 111 are never written and go out as zeros.
        resultValue = new byte[value_size*4];

        for( i = 0; i < value_size; i++ )
        {
            byte[] convert = toBytes(value[i]);

            for (int j = 0; j < 4; j++) {
                resultValue[i * 4 + j] = convert[j];
            }
        }

        onNdkSetRetComparisonRecordData(resultValue);

    }

    /** 比較機能個人傾向 */
    public void ApiInitComparisonTendencyData(String _token,String _target_token,String _appId) {
        // Forwards both tokens and the app id unchanged.
        _mApiController.ApiInitComparisonTendencyData(_token,_target_token,_appId);

    }
    public String ApiUpdateComparisonTendencyData() {
        return _mApiController.ApiUpdateComparisonTendencyData();
    }
    /**
     * Packs each of two users in the ApiGetTenGamesData layout into its own 28600-int array, and
     * packs both users' times into one 40-slot block.
     */
    public void ApiGetComparisonTendencyData() {
        LogD("Tag","ApiGetComparisonTendencyData-------------------------------");
        int sv_value_num = 0;
        int qr_value_num = 0;
        int adv_sv_value_num = 0;
        int adv_qr_value_num = 0;

        LogD("Tag", "00000");

        // One int array is reused for both users and converted into that user's own byte array at
        // the end of each round.
        int value[] = new int[28600];
        long time_value[] = new long[40];
        byte[] convValue = new byte[28600*4];
        byte[] convAdvValue = new byte[28600*4];
        byte[] convTimeValue = new byte[40*8];
        int string_num = 0;
        int time_value_num = 0;

        // 0番 User1 1番 User2
        for( int num = 0;num < 2; num++ ) {

            // Zeroing at the start of each user keeps user 1's records from showing through past
            // the end of user 2's shorter data. Each user has its own 20 time slots and 40
            // strings, so the time block packed after the loop holds both users' times.
            Arrays.fill(value, 0);
            time_value_num = num * 20;
            string_num = num * 40;

            ComparisonTendencyUserData user = null;

            if( num == 0 ){
                user = _mApiController.clGetComparisonTendencyData.get_user_1();
            }
            if( num == 1 ){
                user = _mApiController.clGetComparisonTendencyData.get_user_2();
            }

            // Each user's get_sv data restarts at slot 0 of the reused array.
            int value_num = 0;
            int loop = 0;
            // A null get_sv leaves that user's count at 0 and the block zeroed.
            if( user.get_sv() != null ){
                loop = user.get_sv().match_exs.size();
            }
            // User 1's counts go to sv_value_num and qr_value_num, and user 2's to the adv_
            // variables.
            if( num == 0 ){
                sv_value_num = loop;
            }
            if( num == 1 ){
                adv_sv_value_num = loop;
            }

            // The same per-match layout as ApiGetTenGamesData, except that no formatted date and
            // time strings are sent, so each match uses two string ids: user 1's get_sv matches
            // use ids 0 to 19, and user 2's use 40 to 59.
            for( int cnt = 0;cnt < loop; cnt++ ) {

                // 対戦相手とtokenを入れる
                MatchVo match_data = user.get_sv().match_exs.get(cnt).get_match_data();
                byte[] username;
                byte[] token;
                if (user.get_sv().match_exs.get(cnt).get_target_username() != null) {
                    username = new byte[2];
                    try {
                        username = user.get_sv().match_exs.get(cnt).get_target_username().getBytes("UTF-16");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    onNdkSetString(string_num++, username);
                } else {
                    username = new byte[2];
                    onNdkSetString(string_num++, username);
                }
                if (user.get_sv().match_exs.get(cnt).get_target_token() != null) {
                    token = new byte[2];
                    try {
                        token = user.get_sv().match_exs.get(cnt).get_target_token().getBytes("UTF-16");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    onNdkSetString(string_num++, token);
                } else {
                    token = new byte[2];
                    onNdkSetString(string_num++, token);
                }

                value[value_num++] = match_data.get_my_side();
                value[value_num++] = match_data.get_hardware();
                value[value_num++] = match_data.get_offline_match();
                value[value_num++] = match_data.get_match_end();
                value[value_num++] = match_data.get_match_phase();
                value[value_num++] = match_data.get_check_sum();

                for (int player = 0; player < 2; player++) {
                    MatchUserVo user_data;
                    if (player == 0) {
                        user_data = match_data.get_player_1();
                    } else {
                        user_data = match_data.get_player_2();
                    }
                    value[value_num++] = user_data.get_team();
                    value[value_num++] = user_data.get_goals_1h();
                    value[value_num++] = user_data.get_goals_2h();
                    value[value_num++] = user_data.get_goals_1e();
                    value[value_num++] = user_data.get_goals_2e();
                    value[value_num++] = user_data.get_goals_pe();
                    value[value_num++] = user_data.get_yellows();
                    value[value_num++] = user_data.get_reds();
                    value[value_num++] = user_data.get_fouls();
                    value[value_num++] = user_data.get_shots();
                    value[value_num++] = user_data.get_goal_shots();
                    value[value_num++] = user_data.get_offsides();
                    value[value_num++] = user_data.get_possession();
                    MatchTeamVo team_stats = user_data.get_team_stats();
                    value[value_num++] = (int) (team_stats.get_finish_time() * 100.0f);
                    value[value_num++] = (int) (team_stats.get_finish_pass_count() * 100.0f);
                    for (int n = 0; n < 140; n++) {
                        value[value_num++] = team_stats.get_dispossess_area().get(n);
                    }
                    MatchControllVo controll = user_data.get_controll();
                    value[value_num++] = controll.get_dash_rate();
                    value[value_num++] = controll.get_press_rate();
                    value[value_num++] = controll.get_com_press_rate();
                    value[value_num++] = controll.get_shoot_gage();
                    for (int n = 0; n < 140; n++) {
                        value[value_num++] = controll.get_press_start_area().get(n);
                    }
                    for (int n = 0; n < 140; n++) {
                        value[value_num++] = user_data.get_pass_area().get(n);
                    }
                    for (int n = 0; n < 140; n++) {
                        value[value_num++] = user_data.get_pass_end_area().get(n);
                    }
                    for (int n = 0; n < 140; n++) {
                        value[value_num++] = user_data.get_dribling_area().get(n);
                    }
                    for (int n = 0; n < 140; n++) {
                        value[value_num++] = user_data.get_dribling_end_area().get(n);
                    }
                    int player_num = user_data.roster.size();
                    value[value_num++] = player_num;
                    for (int n = 0; n < player_num; n++) {
                        MatchPlayerVo player_data = user_data.roster.get(n);
                        value[value_num++] = player_data.get_penalty_goals();
                        value[value_num++] = player_data.get_free_kick_goals();
                        value[value_num++] = player_data.get_passes();
                        value[value_num++] = player_data.get_through_passes();
                        value[value_num++] = player_data.get_crosses();
                        value[value_num++] = player_data.get_pass_success();
                        value[value_num++] = player_data.get_through_pass_success();
                        value[value_num++] = player_data.get_cross_success();
                        value[value_num++] = player_data.get_dispossess_press();
                        value[value_num++] = player_data.get_intercepts();
                        value[value_num++] = player_data.get_dispossess_delay();
                        value[value_num++] = player_data.get_free_kicks();
                        value[value_num++] = player_data.get_corners();
                    }
                }

                int goal_num = match_data.goals.size();
                value[value_num++] = goal_num;
                for (int n = 0; n < goal_num; n++) {
                    MatchGoalVo goal_data = match_data.goals.get(n);
                    value[value_num++] = goal_data.get_scorer();
                    value[value_num++] = goal_data.get_time();
                    value[value_num++] = goal_data.get_side();
                    value[value_num++] = goal_data.get_assist();
                    value[value_num++] = goal_data.get_own_goal();
                    value[value_num++] = goal_data.get_set_play();
                    value[value_num++] = goal_data.get_penalty();
                    value[value_num++] = goal_data.get_free_kick();
                    value[value_num++] = goal_data.get_assist_through();
                    value[value_num++] = goal_data.get_assist_cross();
                    value[value_num++] = goal_data.get_assist_set_play();
                    value[value_num++] = (int) goal_data.get_dist();
                    for (int n2 = 0; n2 < 2; n2++) {
                        float num_f = goal_data.get_assist_coord().get(n2);
                        value[value_num++] = (int) num_f;
                    }
                    for (int n3 = 0; n3 < 2; n3++) {
                        float num_f = goal_data.get_coord().get(n3);
                        value[value_num++] = (int) num_f;
                    }
                }

                // A parse failure skips only the six date ints and the time slot here, since no
                // date strings are sent.
                final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN,java.util.Locale.JAPANESE);
                try{
                    final Date date = sdf.parse(user.get_sv().match_exs.get(cnt).get_date_time());

                    time_value[time_value_num++] = date.getTime();

                    // 年
                    SimpleDateFormat sdfyear = new SimpleDateFormat("yyyy");
                    value[value_num++] = Integer.parseInt(sdfyear.format(date));
                    // 月
                    SimpleDateFormat sdfMM = new SimpleDateFormat("MM");
                    value[value_num++] = Integer.parseInt(sdfMM.format(date));

                    SimpleDateFormat sdfdd = new SimpleDateFormat("dd");
                    value[value_num++] = Integer.parseInt(sdfdd.format(date));

                    SimpleDateFormat sdfHH = new SimpleDateFormat("HH");
                    value[value_num++] = Integer.parseInt(sdfHH.format(date));

                    SimpleDateFormat sdfmm = new SimpleDateFormat("mm");
                    value[value_num++] = Integer.parseInt(sdfmm.format(date));

                    SimpleDateFormat sdfss = new SimpleDateFormat("ss");
                    value[value_num++] = Integer.parseInt(sdfss.format(date));

                }catch( Exception e ){
                }

            }

            // QRデータは27000番目、時刻はユーザーの10番目、文字列はユーザーの20番目から格納
            value_num = 27000;
            time_value_num = num * 20 + 10;
            string_num = num * 40 + 20;
            // The get_qr block uses the shorter 46-int entry, as in ApiGetTenGamesData.
            loop = 0;
            if( user.get_qr() != null ){
                loop = user.get_qr().match_exs.size();
            }
            if( num == 0 ){
                qr_value_num = loop;
            }
            if( num == 1 ){
                adv_qr_value_num = loop;
            }

            for( int cnt = 0;cnt < loop; cnt++ ) {

                // 対戦相手とtokenを入れる
                MatchVo match_data = user.get_qr().match_exs.get(cnt).get_match_data();
                byte[] username;
                byte[] token;
                if (user.get_qr().match_exs.get(cnt).get_target_username() != null) {
                    username = new byte[2];
                    try {
                        username = user.get_qr().match_exs.get(cnt).get_target_username().getBytes("UTF-16");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    onNdkSetString(string_num++, username);
                } else {
                    username = new byte[2];
                    onNdkSetString(string_num++, username);
                }
                if (user.get_qr().match_exs.get(cnt).get_target_token() != null) {
                    token = new byte[2];
                    try {
                        token = user.get_qr().match_exs.get(cnt).get_target_token().getBytes("UTF-16");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    onNdkSetString(string_num++, token);
                } else {
                    token = new byte[2];
                    onNdkSetString(string_num++, token);
                }

                value[value_num++] = match_data.get_my_side();
                value[value_num++] = match_data.get_hardware();
                value[value_num++] = match_data.get_offline_match();
                value[value_num++] = match_data.get_match_end();
                value[value_num++] = match_data.get_match_phase();
                value[value_num++] = match_data.get_check_sum();

                for (int player = 0; player < 2; player++) {
                    MatchUserVo user_data;
                    if (player == 0) {
                        user_data = match_data.get_player_1();
                    } else {
                        user_data = match_data.get_player_2();
                    }
                    value[value_num++] = user_data.get_team();
                    value[value_num++] = user_data.get_goals_1h();
                    value[value_num++] = user_data.get_goals_2h();
                    value[value_num++] = user_data.get_goals_1e();
                    value[value_num++] = user_data.get_goals_2e();
                    value[value_num++] = user_data.get_goals_pe();
                    value[value_num++] = user_data.get_yellows();
                    value[value_num++] = user_data.get_reds();
                    value[value_num++] = user_data.get_fouls();
                    value[value_num++] = user_data.get_shots();
                    value[value_num++] = user_data.get_goal_shots();
                    value[value_num++] = user_data.get_offsides();
                    value[value_num++] = user_data.get_possession();
                    MatchControllVo controll = user_data.get_controll();
                    value[value_num++] = controll.get_dash_rate();
                    value[value_num++] = controll.get_press_rate();
                    value[value_num++] = controll.get_com_press_rate();
                    value[value_num++] = controll.get_shoot_gage();
                }

                final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN,java.util.Locale.JAPANESE);
                try{
                    final Date date = sdf.parse(user.get_qr().match_exs.get(cnt).get_date_time());

                    time_value[time_value_num++] = date.getTime();

                    // 年
                    SimpleDateFormat sdfyear = new SimpleDateFormat("yyyy");
                    value[value_num++] = Integer.parseInt(sdfyear.format(date));
                    // 月
                    SimpleDateFormat sdfMM = new SimpleDateFormat("MM");
                    value[value_num++] = Integer.parseInt(sdfMM.format(date));

                    SimpleDateFormat sdfdd = new SimpleDateFormat("dd");
                    value[value_num++] = Integer.parseInt(sdfdd.format(date));

                    SimpleDateFormat sdfHH = new SimpleDateFormat("HH");
                    value[value_num++] = Integer.parseInt(sdfHH.format(date));

                    SimpleDateFormat sdfmm = new SimpleDateFormat("mm");
                    value[value_num++] = Integer.parseInt(sdfmm.format(date));

                    SimpleDateFormat sdfss = new SimpleDateFormat("ss");
                    value[value_num++] = Integer.parseInt(sdfss.format(date));

                }catch( Exception e ){
                }

            }

            // All 28600 slots of the current user go into convValue for user 1 or convAdvValue for
            // user 2.
            for( int i = 0; i < 28600; i++ )
            {
                byte[] convert = toBytes(value[i]);
                for (int j = 0; j < 4; j++) {
                    if (num == 0) {
                        convValue[i * 4 + j] = convert[j];
                    }
                    if( num==1 ){
                        convAdvValue[i * 4 + j] = convert[j];
                    }
                }
            }

        }

        // All 40 time slots are packed (320 bytes): user 1's get_sv times at 0 to 9 and get_qr
        // times at 10 to 19, then user 2's at 20 to 29 and 30 to 39.
        for (int i = 0; i < 40; i++) {
            byte[] convertTime = toBytes(time_value[i]);
            for (int j = 0; j < 8; j++) {
                convTimeValue[i * 8 + j] = convertTime[j];
            }
        }

        // The arguments give the four counts first (user 1 then user 2), then the two 114400-byte
        // blocks, then the time block.
        onNdkSetRetComparisonTendencyData(
                sv_value_num,qr_value_num,adv_sv_value_num,adv_qr_value_num
                ,convValue
                ,convAdvValue
                ,convTimeValue);
    }

    public void ApiInitCommunityData(String _token,String _appId) {
        // Forwards the token and app id unchanged.
        _mApiController.ApiInitCommunityData(_token,_appId);

    }
    public String ApiUpdateCommunityData() {
        return _mApiController.ApiUpdateCommunityData();
    }
    /**
     * Sends three strings for each community and then the count as one 4-byte big-endian int.
     */
    public void ApiGetCommunityData() {
        LogD("Tag","ApiGetCommunityData-------------------------------");
        int string_num = 0;
        byte[] resultValue;

        // The count is taken before the loop and is the only number sent; the engine reads the
        // strings by index.
        int community_num = _mApiController.clGetCommunityData.communities.size();

        for( int num = 0;num < _mApiController.clGetCommunityData.communities.size(); num++ ) {

            Community community = _mApiController.clGetCommunityData.communities.get(num);
            byte[] community_id = new byte[2];
            byte[] community_name = new byte[2];
            byte[] community_password = new byte[2];
            try {
                community_id = community.get_community_id().getBytes("UTF-16");
                community_name = community.get_community_name().getBytes("UTF-16");
                community_password = community.get_community_password().getBytes("UTF-16");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Community k uses ids 3k, 3k+1 and 3k+2 for its id, name and password.
            onNdkSetString(string_num++, community_id);
            onNdkSetString(string_num++, community_name);
            onNdkSetString(string_num++, community_password);

        }

        // The loop runs once, so resultValue is just toBytes(community_num).
        resultValue = new byte[1*4];
        for (int i = 0; i < 1; i++) {
            byte[] convert = toBytes(community_num);
            for (int j = 0; j < 4; j++) {
                resultValue[i * 4 + j] = convert[j];
            }
        }

        onNdkSetRetCommunityData(resultValue);

    }

    public void ApiInitCommunityCreateData(String _community_name,String _community_password,String _token,String _appId) {
        _mApiController.ApiInitCommunityCreateData(_community_name,_community_password,_token,_appId);

    }
    public String ApiUpdateCommunityCreateData() {
        return _mApiController.ApiUpdateCommunityCreateData();
    }
    /**
     * Sends the new community's id as string 0 and then signals through a callback that takes no
     * arguments.
     */
    public void ApiGetCommunityCreateData() {
        byte[] id = new byte[2];
        try {
            id = _mApiController.clGetCommunityCreateData.get_community().get_community_id().getBytes("UTF-16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The string goes out before the callback so the engine already has it when the callback
        // runs.
        onNdkSetString(0,id);
        onNdkSetRetCommunityCreateData();
    }

    public void ApiInitCommunityEntryData(String _community_id,String _password,String _token,String _appId) {
        _mApiController.ApiInitCommunityEntryData(_community_id,_password,_token,_appId);

    }
    public String ApiUpdateCommunityEntryData() {
        return _mApiController.ApiUpdateCommunityEntryData();
    }
    /**
     * Sends the community name as string 0 and the member count as one 4-byte int.
     */
    public void ApiGetCommunityEntryData() {

        byte[] resultValue;
        byte[] community_name = new byte[2];
        try {
            community_name = _mApiController.clGetCommunityEntryData.get_community().get_community_name().getBytes("UTF-16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        onNdkSetString(0,community_name);

        int member_num = _mApiController.clGetCommunityEntryData.get_community().get_member_num();

        resultValue = new byte[1*4];
        for (int i = 0; i < 1; i++) {
            byte[] convert = toBytes(member_num);
            for (int j = 0; j < 4; j++) {
                resultValue[i * 4 + j] = convert[j];
            }
        }
        onNdkSetRetCommunityEntryData(resultValue);

    }

    public void ApiInitCommunityDeleteData(String _community_id,String _token,String _appId) {
        _mApiController.ApiInitCommunityDeleteData(_community_id,_token,_appId);

    }
    public String ApiUpdateCommunityDeleteData() {
        return _mApiController.ApiUpdateCommunityDeleteData();
    }
    public void ApiGetCommunityDeleteData() {
    }

    public void ApiInitCommunityDetailData(String _community_id,String _token,String _appId) {
        _mApiController.ApiInitCommunityDetailData(_community_id,_token,_appId);

    }
    public String ApiUpdateCommunityDetailData() {
        return _mApiController.ApiUpdateCommunityDetailData();
    }
    /**
     * Packs the community's members from two lists into 256 ints (1024 bytes), with two strings
     * per member.
     */
    public void ApiGetCommunityDetailData() {
        LogD("Tag","ApiGetCommunityDetailData-------------------------------");
        int value_size = 256;
        int value[] = new int[value_size];
        byte[] resultValue;

        // Java zero-fills new int arrays, so the unused slots go out as 0 without an Arrays.fill.
        int c = 0;
        int string_c = 0;

        UserPartials user_partials = null;
        UserPartial user_partial;

        // 0番　SV 1番QR

        for( int num = 0;num < 2; num++ ) {

            if( num == 0 ){
                user_partials = _mApiController.clGetCommunityDetailData.get_sv();
            }
            if( num == 1 ){
                user_partials = _mApiController.clGetCommunityDetailData.get_qr();
            }

            // Each list writes its count and then 5 ints per member, so the get_qr count follows
            // right after the get_sv entries: with 3 get_sv members it is at slot 16.
            value[c++] = user_partials.user_partials.size();
            for( int i = 0; i < user_partials.user_partials.size(); i++ ){
                user_partial = user_partials.user_partials.get(i);
                value[c++] = user_partial.get_match_count();
                value[c++] = user_partial.get_goal_count();
                // The win percentage is scaled by 100 and truncated, so 0.666 becomes 66.
                value[c++] = (int) (100.0f * user_partial.get_win_percentage());
                value[c++] = user_partial.get_win_count();
                value[c++] = user_partial.get_lose_count();

                byte[] token = new byte[2];
                byte[] username = new byte[2];
                try {
                    token = user_partial.get_token().getBytes("UTF-16");
                    username = user_partial.get_username().getBytes("UTF-16");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // string_c keeps counting across both lists, so the get_qr members' token and name
                // ids follow directly after the get_sv ones.
                onNdkSetString(string_c++, token);
                onNdkSetString(string_c++, username);

            }

        }

        // All 256 slots are packed whatever the member counts.
        resultValue = new byte[value_size*4];

        for( int i = 0; i < value_size; i++ )
        {
            byte[] convert = toBytes(value[i]);

            for (int j = 0; j < 4; j++) {
                resultValue[i * 4 + j] = convert[j];
            }
        }

        onNdkSetRetCommunityDetailData(resultValue);

    }

    public void ApiInitRankingInfoData(String _token,String _appId) {
        _mApiController.ApiInitRankingInfoData(_token,_appId);

    }
    public String ApiUpdateRankingInfoData() {
        return _mApiController.ApiUpdateRankingInfoData();
    }
    /**
     * Packs 8 ints: two match counts, then the six fields of the make-up time, with that time also
     * sent as formatted date and time strings at ids 0 and 1.
     */
    public void ApiGetRankingInfoData() {
        LogD("Tag","ApiGetRankingInfoData-------------------------------");
        int i;
        int c = 0;
        int value_size = 8;
        int value[] = new int[value_size];
        byte[] resultValue;
        Arrays.fill(value, 0);

        // Both lists are read without a null check; their sizes go into slots 0 and 1.
        value[c++] = _mApiController.clGetRankingInfoData.get_sv().match_results.size();
        value[c++] = _mApiController.clGetRankingInfoData.get_qr().match_results.size();

        final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN,java.util.Locale.JAPANESE);
        try{
            // If the time stamp does not parse, slots 2 to 7 stay 0 and no strings are sent.
            final Date date = sdf.parse(_mApiController.clGetRankingInfoData.get_make_up_time());

            // 年
            SimpleDateFormat sdfyear = new SimpleDateFormat("yyyy");
            value[c++] = Integer.parseInt(sdfyear.format(date));
            // 月
            SimpleDateFormat sdfMM = new SimpleDateFormat("MM");
            value[c++] = Integer.parseInt(sdfMM.format(date));

            SimpleDateFormat sdfdd = new SimpleDateFormat("dd");
            value[c++] = Integer.parseInt(sdfdd.format(date));

            SimpleDateFormat sdfHH = new SimpleDateFormat("HH");
            value[c++] = Integer.parseInt(sdfHH.format(date));

            SimpleDateFormat sdfmm = new SimpleDateFormat("mm");
            value[c++] = Integer.parseInt(sdfmm.format(date));

            SimpleDateFormat sdfss = new SimpleDateFormat("ss");
            value[c++] = Integer.parseInt(sdfss.format(date));

            String Date_text = null;
            String Time_text = null;

            byte[] date_byte = new byte[2];
            byte[] time_byte = new byte[2];

            try {
                Date_text = DateFormat.getMediumDateFormat(getApplicationContext()).format(date);
                date_byte = Date_text.getBytes("UTF-16");
                Time_text = DateFormat.getTimeFormat(getApplicationContext()).format(date);
                time_byte = Time_text.getBytes("UTF-16");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Fixed ids 0 and 1 carry the locale-formatted date and time.
            onNdkSetString(0, date_byte);
            onNdkSetString(1, time_byte);

        }catch( Exception e ){
        }


        // The eight ints become 32 big-endian bytes.
        resultValue = new byte[value_size*4];

        for( i = 0; i < value_size; i++ )
        {
            byte[] convert = toBytes(value[i]);

            for (int j = 0; j < 4; j++) {
                resultValue[i * 4 + j] = convert[j];
            }
        }

        onNdkSetRetRankingInfoData(resultValue);

    }

    public void ApiInitRankingAllData(String _token,int _ranking_type,String _appId) {
        // Forwards the token, ranking type and app id unchanged.
        _mApiController.ApiInitRankingAllData(_token,_ranking_type,_appId);

    }
    public String ApiUpdateRankingAllData() {
        return _mApiController.ApiUpdateRankingAllData();
    }
    /**
     * Packs four ranking lists, get_sv top and near then get_total top and near, each as a count
     * followed by 6 ints per user, with a token and a name string per user.
     */
    public void ApiGetRankingAllData() {
        LogD("Tag","ApiGetRankingAllData-------------------------------");
        int value[] = new int[512];
        byte[] resultValue;
        Arrays.fill(value, 0);

        int c = 0;
        int string_c = 0;

        UserPartial ranking_user_partial = null;
        RankingUserPartials ranking_user_partials = null;

        // 0番　SV 1番Total
        for( int num = 0; num < 2; num++ ) {

            if( num == 0 ){
                ranking_user_partials = _mApiController.clGetRankingAllData.get_sv();
            }
            if( num == 1 ){
                ranking_user_partials = _mApiController.clGetRankingAllData.get_total();
            }

            // 0番　Top 1番Near
            for( int i = 0; i < 2; i++ ) {

                // The lists are laid out one after another. With 10 get_sv top users and 5 near
                // users, the near count is at slot 61 and the get_total top count at slot 92.
                int partial_size = 0;

                if( i == 0 ){
                    partial_size = ranking_user_partials.top_user_partials.size();
                }
                if( i == 1 ){
                    partial_size = ranking_user_partials.near_user_partials.size();
                }

                // The count is written before each list so the engine knows where the next list
                // begins.
                value[c++] = partial_size;
                for (int j = 0; j < partial_size; j++) {

                    if( i == 0 ){
                        ranking_user_partial = ranking_user_partials.top_user_partials.get(j);
                    }
                    if( i == 1 ){
                        ranking_user_partial = ranking_user_partials.near_user_partials.get(j);
                    }

                    value[c++] = ranking_user_partial.get_match_count();
                    value[c++] = ranking_user_partial.get_goal_count();
                    // The win percentage is scaled by 100 and truncated, as in the community
                    // detail.
                    value[c++] = (int) (100.0f * ranking_user_partial.get_win_percentage());
                    value[c++] = ranking_user_partial.get_win_count();
                    value[c++] = ranking_user_partial.get_lose_count();
                    value[c++] = ranking_user_partial.get_ranking();

                    byte[] token = new byte[2];
                    byte[] username = new byte[2];
                    try {
                        token = ranking_user_partial.get_token().getBytes("UTF-16");
                        username = ranking_user_partial.get_username().getBytes("UTF-16");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // string_c runs across all four lists, so user n overall has token id 2n and
                    // name id 2n+1.
                    onNdkSetString(string_c++, token);
                    onNdkSetString(string_c++, username);

                }

            }

        }

        // All 512 slots are packed (2048 bytes), used or not.
        resultValue = new byte[512*4];

        for( int i = 0; i < 512; i++ )
        {
            byte[] convert = toBytes(value[i]);

            for (int j = 0; j < 4; j++) {
                resultValue[i * 4 + j] = convert[j];
            }
        }

        onNdkSetRetRankingAllData(resultValue);

    }
    public void ApiInitRankingFavoriteTeamData(String _token,int _ranking_type,String _appId) {
        // Forwards the token, ranking type and app id unchanged.
        _mApiController.ApiInitRankingFavoriteTeamData(_token,_ranking_type,_appId);

    }
    public String ApiUpdateRankingFavoriteTeamData() {
        return _mApiController.ApiUpdateRankingFavoriteTeamData();
    }
    /**
     * Uses the same four-list layout and string numbering as ApiGetRankingAllData, read from the
     * favourite-team result instead.
     */
    public void ApiGetRankingFavoriteTeamData() {
        LogD("Tag","ApiGetRankingFavoriteTeamData-------------------------------");
        int value[] = new int[512];
        byte[] resultValue;
        Arrays.fill(value, 0);

        int c = 0;
        int string_c = 0;

        UserPartial ranking_user_partial = null;
        RankingUserPartials ranking_user_partials = null;

        for( int num = 0; num < 2; num++ ) {

            if( num == 0 ){
                ranking_user_partials = _mApiController.clGetRankingFavoriteTeamData.get_sv();
            }
            if( num == 1 ){
                ranking_user_partials = _mApiController.clGetRankingFavoriteTeamData.get_total();
            }

            for( int i = 0; i < 2; i++ ) {

                int partial_size = 0;

                if( i == 0 ){
                    partial_size = ranking_user_partials.top_user_partials.size();
                }
                if( i == 1 ){
                    partial_size = ranking_user_partials.near_user_partials.size();
                }

                LogD("Tag","j:"+i+" / num:"+partial_size);
                value[c++] = partial_size;
                for (int j = 0; j < partial_size; j++) {

                    if( i == 0 ){
                        ranking_user_partial = ranking_user_partials.top_user_partials.get(j);
                    }
                    if( i == 1 ){
                        ranking_user_partial = ranking_user_partials.near_user_partials.get(j);
                    }

                    value[c++] = ranking_user_partial.get_match_count();
                    value[c++] = ranking_user_partial.get_goal_count();
                    value[c++] = (int) (100.0f * ranking_user_partial.get_win_percentage());
                    value[c++] = ranking_user_partial.get_win_count();
                    value[c++] = ranking_user_partial.get_lose_count();
                    value[c++] = ranking_user_partial.get_ranking();

                    byte[] token = new byte[2];
                    byte[] username = new byte[2];
                    try {
                        token = ranking_user_partial.get_token().getBytes("UTF-16");
                        username = ranking_user_partial.get_username().getBytes("UTF-16");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    onNdkSetString(string_c++, token);
                    onNdkSetString(string_c++, username);

                }

            }

        }

        resultValue = new byte[512*4];

        for( int i = 0; i < 512; i++ )
        {
            byte[] convert = toBytes(value[i]);

            for (int j = 0; j < 4; j++) {
                resultValue[i * 4 + j] = convert[j];
            }
        }

        onNdkSetRetRankingFavoriteTeamData(resultValue);

    }

    public void ApiInitStatsSendData(String _token,String _appId) {
        _mApiController.ApiInitStatsSendData(_token,_appId);

    }
    public String ApiUpdateStatsSendData() {
        return _mApiController.ApiUpdateStatsSendData();
    }
    /**
     * Packs the get_sv stats into slots 0 to 27 and the get_qr stats into slots 28 to 55 of a
     * 64-int block (256 bytes).
     */
    public void ApiGetStatsSendData() {
        LogD("Tag","ApiGetStatsSendData-------------------------------");
        int value[] = new int[64];
        byte[] resultValue;
        Arrays.fill(value, 0);

        int c = 0;

        // Both records are dereferenced without a null check, unlike ApiGetUserData, and slots 56
        // to 63 stay 0.
        for( int num = 0; num < 2; num++ ) {

            StatsRecord record = null;

            if( num == 0 ){
                record = _mApiController.clGetStatsSendData.get_sv().get_stats_record();
            }
            if( num == 1 ){
                record = _mApiController.clGetStatsSendData.get_qr().get_stats_record();
            }

            value[c++] = record.get_games().get_match_count();
            value[c++] = record.get_games().get_win_count();
            value[c++] = record.get_games().get_lose_count();
            value[c++] = record.get_games().get_max_goal_difference_wins();
            value[c++] = record.get_games().get_max_goal_difference_loses();
            value[c++] = record.get_games().get_max_winning_streak_number();
            value[c++] = record.get_games().get_max_losing_streak_number();
            // Possession is scaled by 100 and truncated, as in the other stats blocks.
            value[c++] = (int) (100.0f * record.get_goals_and_ball_possession().get_user_possession());
            value[c++] = record.get_goals_and_ball_possession().get_max_goal_distance();
            value[c++] = record.get_goals_and_ball_possession().get_user_goals_1h();
            value[c++] = record.get_goals_and_ball_possession().get_user_goals_2h();
            value[c++] = record.get_goals_and_ball_possession().get_user_goals_1e();
            value[c++] = record.get_goals_and_ball_possession().get_user_goals_2e();
            value[c++] = record.get_goals_and_ball_possession().get_player_penalty_kick_goals();
            value[c++] = record.get_goals_and_ball_possession().get_player_free_kick_goals();
            value[c++] = record.get_goals_and_ball_possession().get_player_goals_partner();
            value[c++] = record.get_shots_and_passes().get_user_shots();
            value[c++] = record.get_shots_and_passes().get_user_goal_shots();
            value[c++] = record.get_shots_and_passes().get_user_offsides();
            value[c++] = record.get_shots_and_passes().get_player_free_kicks();
            value[c++] = record.get_shots_and_passes().get_player_corners();
            value[c++] = record.get_shots_and_passes().get_player_assists();
            value[c++] = record.get_shots_and_passes().get_player_intercepts();
            value[c++] = record.get_shots_and_passes().get_player_passes();
            value[c++] = record.get_shots_and_passes().get_player_pass_success();
            value[c++] = record.get_play_style().get_user_fouls();
            value[c++] = record.get_play_style().get_user_yellows();
            value[c++] = record.get_play_style().get_user_reds();

        }

        // All 64 slots become 256 big-endian bytes.
        resultValue = new byte[64*4];

        for( int i = 0; i < 64; i++ )
        {
            byte[] convert = toBytes(value[i]);

            for (int j = 0; j < 4; j++) {
                resultValue[i * 4 + j] = convert[j];
            }
        }

        onNdkSetRetStatsSendData(resultValue);

    }
    /**
     * Writes straight into ApiController's StatsParam array, so _id must be within that array's
     * bounds.
     */
    public void ApiStatsSetParam(int _id,int _param) {

        _mApiController.StatsParam[_id] = _param;

    }
    /**
     * Writes straight into ApiController's StatsText array, so _id must be within that array's
     * bounds.
     */
    public void ApiStatsSetString(int _id,String _str) {

        _mApiController.StatsText[_id] = _str;

    }
}
