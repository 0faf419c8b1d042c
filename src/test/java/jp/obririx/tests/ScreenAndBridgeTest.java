/*
 * Builds MainActivity under Robolectric on a 720x1280 screen for each test, then either drives its
 * views directly or calls GLRenderer as the engine would. Results are read back from the views and
 * from the calls Engine records. Work that GLRenderer posts to the UI thread runs only when the
 * main looper is idled, so most checks follow idleMainLooper. Strings coming back from GLRenderer
 * are UTF-16 bytes.
 */
package jp.obririx.tests;

import static java.nio.charset.StandardCharsets.UTF_16;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import engine.Engine;
import jp.obririx.myPESEU.GLRenderer;
import jp.obririx.myPESEU.MainActivity;

/**
 * Jobs 2 to 9 and 11 to 14: MainActivity's screen and the bridge calls the engine makes on
 * GLRenderer, on a 720x1280 display, read back from the views and the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenAndBridgeTest {

    private MainActivity activity;
    private GLRenderer renderer;
    private GLSurfaceView glView;

    @Before
    public void setUp() {
        // Reset comes before the activity is built, so the recorded calls and the renderer read
        // back belong to this test's activity.
        Engine.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        renderer = Engine.renderer();
        glView = Views.all(activity, GLSurfaceView.class).get(0);
    }

    @Test
    public void job2MainScreenLetterboxesGlViewAndAddsHiddenOverlays() {
        assertSame(activity.getAssets(), Engine.last("onSystemCode")[0]);
        assertSame(activity.getAssets(), Engine.last("onNdkInitWork")[0]);
        // The 720x1280 screen holds the 320x480 design at scale 720 / 320 = 2.25, so the GL view
        // is 480 * 2.25 = 1080 high, with (1280 - 1080) / 2 = 100 pixels of letterbox above it.
        assertEquals(720, glView.getWidth());
        assertEquals(1080, glView.getHeight());
        assertEquals(100, glView.getTop());
        // Six children: the GL view and the overlays, which start hidden apart from the spinner.
        assertEquals(6, ((ViewGroup) glView.getParent()).getChildCount());
        for (EditText field : Views.all(activity, EditText.class)) {
            assertEquals(View.GONE, field.getVisibility());
        }
        assertEquals(View.GONE, Views.all(activity, WebView.class).get(0).getVisibility());
        assertTrue(Views.all(activity, ProgressBar.class).get(0).isShown());
    }

    @Test
    public void job3TouchesReachEngineLessLetterboxAndBackIsSwallowed() {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 300, 0));
        // Only the 100-pixel letterbox is taken off: y 300 arrives as 200 and x stays 50, in
        // screen pixels rather than design units; the last two values are the action (0, down) and
        // the pointer id.
        assertArrayEquals(new Object[] {50f, 200f, 0, 0}, Engine.last("onNdkTouchEvent"));

        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 3;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 60;
        at[0].y = 310;
        at[1].x = 400;
        at[1].y = 900;
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        List<Engine.Call> touches = Engine.calls("onNdkTouchEvent");
        // A move with two pointers gives one engine call per pointer, each with its own place and
        // id, so three calls in all counting the down.
        assertEquals(3, touches.size());
        assertArrayEquals(new Object[] {60f, 210f, 2, 0}, touches.get(1).args);
        assertArrayEquals(new Object[] {400f, 800f, 2, 3}, touches.get(2).args);

        // A second finger going down or up is sent at its own place, not the first finger's.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | second, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // Actions 5 and 6 carry pointer id 3, taken from the pointer index packed into the action.
        assertArrayEquals(new Object[] {400f, 800f, 5, 3}, Engine.last("onNdkTouchEvent"));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_UP | second, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        assertArrayEquals(new Object[] {400f, 800f, 6, 3}, Engine.last("onNdkTouchEvent"));

        // onKeyDown answers false for Back, and the activity does not finish.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void job4GlCallbacksReachEngine() {
        // The GLSurfaceView callbacks are called directly with null GL objects; the renderer
        // passes the assets, sizes and a render time on to the engine.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 720, 1080);
        long before = SystemClock.uptimeMillis();
        renderer.onDrawFrame(null);

        assertSame(activity.getAssets(), Engine.last("onNdkSurfaceCreated")[0]);
        Object[] changed = Engine.last("onNdkSurfaceChanged");
        assertEquals(720, changed[1]);
        assertEquals(1080, changed[2]);
        // Only checks that the render time is not earlier than the uptime read just before the
        // draw.
        assertTrue((Long) Engine.last("onNdkRender")[1] >= before);
    }

    @Test
    public void job5SavedDataRoundTripsAndIsNullWhenNoneSaved() {
        // With nothing saved the result is null rather than an empty array; after saving, the
        // bytes, 0xff included, come back unchanged.
        assertNull(renderer.LoadSystemData());
        byte[] data = {1, 2, 3, (byte) 0xff};
        renderer.SaveSystemData(data);
        assertArrayEquals(data, renderer.LoadSystemData());
    }

    @Test
    public void job6TextFieldsShowTakeTextChainOnEnterCutOnCloseAndHide() {
        List<EditText> fields = Views.all(activity, EditText.class);
        EditText first = fields.get(0);
        // Field 0 at design place 40, 100, size 240x20; the last argument is a length limit, 8,
        // applied when its keyboard closes.
        renderer.StartKeyBoard(0, 40, 100, 240, 20, 8);
        ShadowLooper.idleMainLooper();
        assertTrue(first.isShown());
        FrameLayout.LayoutParams placed = (FrameLayout.LayoutParams) ((View) first.getParent()).getLayoutParams();
        // 240x20 design units at scale 2.25: 540 wide, twice 45 high, placed from the centre.
        assertEquals(540, placed.width);
        assertEquals(90, placed.height);
        // x 40 plus half of 240 is 160, the middle of the 320 design width, so the offset from
        // centre is 0.
        assertEquals(0, placed.leftMargin);
        assertEquals(-300, placed.topMargin);

        // The text stays whole, 10 letters, until the keyboard closes.
        renderer.SetKeyBoardText(0, "ABCDEFGHIJ");
        ShadowLooper.idleMainLooper();
        assertEquals("ABCDEFGHIJ", new String(renderer.GetKeyBoardText(0), UTF_16));

        // Touching the field opens the keyboard; Enter with field 2 hidden closes it and cuts.
        long now = SystemClock.uptimeMillis();
        first.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(1, renderer.GetKeyBoardOpen(0));
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(0, renderer.GetKeyBoardOpen(0));
        assertEquals("ABCDEFGH", new String(renderer.GetKeyBoardText(0), UTF_16));

        // With field 2 shown, Enter on field 1 moves on to it.
        renderer.StartKeyBoard(1, 40, 200, 240, 20, 8);
        ShadowLooper.idleMainLooper();
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, renderer.GetKeyBoardOpen(1));
        // Enter on the last shown field closes the keyboard, as with a single field.
        fields.get(1).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(0, renderer.GetKeyBoardOpen(1));

        // Type 1 gives a password text field. The design offset 10, -20 moves the field by 10 *
        // 2.25 = 22.5, kept as 22, and -20 * 2.25 = -45, and the GL view moves up by the same 45.
        renderer.SetKeyBoardType(0, 1);
        renderer.SetKeyBoardEnable(0, false);
        renderer.SetKeyBoardTextOffset(0, 10, -20);
        ShadowLooper.idleMainLooper();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, first.getInputType());
        assertFalse(first.isEnabled());
        FrameLayout.LayoutParams moved = (FrameLayout.LayoutParams) ((View) first.getParent()).getLayoutParams();
        assertEquals(placed.leftMargin + 22, moved.leftMargin);
        assertEquals(placed.topMargin - 45, moved.topMargin);
        assertEquals(-45, ((FrameLayout.LayoutParams) glView.getLayoutParams()).topMargin);

        // Ending field 0 hides only it; field 1, started earlier, stays shown.
        renderer.EndKeyBoard(0);
        ShadowLooper.idleMainLooper();
        assertFalse(first.isShown());
        assertTrue(fields.get(1).isShown());
    }

    @Test
    public void job6EndingOrDeletingATouchedFieldWithoutEnterClosesTheKeyboardAndCuts() {
        List<EditText> fields = Views.all(activity, EditText.class);
        renderer.StartKeyBoard(0, 160, 200, 200, 24, 5);
        renderer.StartKeyBoard(1, 160, 260, 200, 24, 4);
        ShadowLooper.idleMainLooper();
        long now = SystemClock.uptimeMillis();

        // Each field is touched first so its keyboard counts as open; ending or deleting it then
        // closes and cuts. The 8-letter text under limit 5 keeps 5 letters, the 6-letter text
        // under limit 4 keeps 4.
        fields.get(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        fields.get(0).setText("Yamamoto");
        renderer.EndKeyBoard(0);
        ShadowLooper.idleMainLooper();
        assertEquals("Yamam", new String(renderer.GetKeyBoardText(0), UTF_16));

        fields.get(1).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        fields.get(1).setText("Tanaka");
        renderer.DeleteKeyBoard(1);
        ShadowLooper.idleMainLooper();
        assertEquals("Tana", new String(renderer.GetKeyBoardText(1), UTF_16));
    }

    @Test
    public void job7WebViewLoadsHiddenShowsWhenFinishedAndEnds() {
        WebView web = Views.all(activity, WebView.class).get(0);
        // The sequence is 1 while the page loads with the view hidden and 2 once onPageFinished
        // has shown it. SetWebViewDrawEnable leaves it unchanged, and EndWebView sets it to 0.
        renderer.StartWebView("https://example.org/news");
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.org/news", shadowOf(web).getLastLoadedUrl());
        assertFalse(web.isShown());
        assertEquals(1, renderer.GetWebViewLoadingSeq());

        // Called on the client directly; the view shows at once, with no looper idle.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.org/news");
        assertTrue(web.isShown());
        assertEquals(2, renderer.GetWebViewLoadingSeq());

        renderer.SetWebViewDrawEnable(0);
        ShadowLooper.idleMainLooper();
        assertFalse(web.isShown());
        renderer.SetWebViewDrawEnable(1);
        ShadowLooper.idleMainLooper();
        assertTrue(web.isShown());
        assertEquals(2, renderer.GetWebViewLoadingSeq());

        renderer.EndWebView();
        ShadowLooper.idleMainLooper();
        assertFalse(web.isShown());
        assertEquals(0, renderer.GetWebViewLoadingSeq());
    }

    @Test
    public void job8OpenUrlAsksAnotherAppToViewIt() {
        renderer.OpenUrl("https://example.org/help");
        ShadowLooper.idleMainLooper();
        // Robolectric records the started intent instead of launching anything.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/help"), started.getData());
    }

    @Test
    public void job9SpinnerHidesOnEndAndShowsOnStart() {
        // The spinner starts shown; EndProgress hides it and StartProgress shows it again, each
        // once the posted work runs.
        ProgressBar spinner = Views.all(activity, ProgressBar.class).get(0);
        renderer.EndProgress();
        ShadowLooper.idleMainLooper();
        assertFalse(spinner.isShown());
        renderer.StartProgress();
        ShadowLooper.idleMainLooper();
        assertTrue(spinner.isShown());
    }

    @Test
    public void job11DrawTextGivesRgbaWithGlyphsAndTextSizeGrows() {
        // The result is RGBA, 4 bytes a pixel, so 40 * 40 * 4 here. With explicit sizes 30 and 10
        // the empty text gives a 60x20 bitmap, twice each size, with no pixel that has alpha.
        byte[] text = renderer.DrawText(0, 0, 20, 0, 0, "Ab");
        assertEquals(40 * 40 * 4, text.length);
        assertTrue(opaquePixels(text) > 0);
        byte[] empty = renderer.DrawText(0, 0, 20, 30, 10, "");
        assertEquals(60 * 20 * 4, empty.length);
        assertEquals(0, opaquePixels(empty));

        // Four W's measure wider than one; the last argument 1 still gives a positive size.
        int one = renderer.GetTextSize(20, "W", 0);
        assertTrue(one > 0);
        assertTrue(renderer.GetTextSize(20, "WWWW", 0) > one);
        assertTrue(renderer.GetTextSize(20, "W", 1) > 0);
    }

    @Test
    public void job12ResStringLanguageAndVersion() {
        // The resource string is looked up by name and comes back as UTF-16 bytes.
        assertEquals("Cancel", new String(renderer.GetResString("OverlayView_cancel_button_title"), UTF_16));
        // The host's locale is en_US.
        assertEquals(1, renderer.CheckLanguage("en"));
        // Only the bare language code matches: en gives 1, en_US and ja give 0.
        assertEquals(0, renderer.CheckLanguage("en_US"));
        assertEquals(0, renderer.CheckLanguage("ja"));
        assertEquals("1.0", new String(renderer.getVersionName(), UTF_16));
    }

    @Test
    public void job13NameChecksFoldKanaAndLettersAndFindEmoji() {
        // Going by the expected text, katakana, half-width ones with their voicing mark joined on,
        // come back as hiragana; ヴ becomes two characters, う and a separate voicing mark.
        assertEquals("あいうがかけう゛", new String(renderer.zenkakuHiraganaToZenkakuKatakana("アイウｶﾞヵヶヴ"), UTF_16));
        // Full-width and half-width letters all come back half-width and lower case; the digit is
        // kept.
        assertEquals("abcdxyz1", new String(renderer.hankakuAlphabetToZenkakuAlphabet("ＡｂCdＸｙZ1"), UTF_16));
        // 1 for a symbol in the basic plane and for an emoji written as a surrogate pair; kana,
        // spaces, plain letters and the empty string give 0.
        assertEquals(1, renderer.indexEmj("name☀"));
        assertEquals(1, renderer.indexEmj("a\uD83D\uDE00"));
        assertEquals(0, renderer.indexEmj("なまえ abc"));
        assertEquals(0, renderer.indexEmj(""));
    }

    @Test
    public void job14LoadResourceOfMissingAssetIsEmpty() {
        // A missing asset gives an empty array, not null or an exception.
        assertEquals(0, renderer.LoadResource("no/such/asset.dat").length);
    }

    private static int opaquePixels(byte[] rgba) {
        // Counts pixels whose alpha, every fourth byte from index 3, is not 0.
        int count = 0;
        for (int i = 3; i < rgba.length; i += 4) {
            if (rgba[i] != 0) {
                count++;
            }
        }
        return count;
    }
}
