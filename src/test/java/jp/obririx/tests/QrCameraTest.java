/*
 * Plays the engine's part for the QR camera under Robolectric. A back camera is registered with
 * the shadow before MainActivity is built. The test then fakes the preview's surface creation and
 * feeds NV21 frames straight into the camera's preview callback. The status read from GLRenderer
 * is asserted as 0 before the surface exists, 1 once it is created, 2 after a scan and 3 after
 * cancel.
 */
package jp.obririx.tests;

import static java.nio.charset.StandardCharsets.UTF_16;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import engine.Engine;
import jp.obririx.myPESEU.GLRenderer;
import jp.obririx.myPESEU.MainActivity;
import jp.obririx.myPESEU.ResizableCameraPreview;

/** Job 10: the QR camera, opened and read by the engine through GLRenderer. */
@RunWith(RobolectricTestRunner.class)
public class QrCameraTest {

    private MainActivity activity;
    private GLRenderer renderer;

    @Before
    public void setUp() {
        // The camera feature and one back camera at orientation 90 are declared before the
        // activity is built, so they are in place when the activity and GLRenderer look for them.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // At screen rotation 0 this makes openCamera turn the preview by 90, so frames are cropped
        // through the rotated branch of onPreviewFrame.
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        renderer = Engine.renderer();
    }

    @Test
    public void openCameraScansQrCodeThenCancelCloses() throws Exception {
        assertEquals(1, renderer.CheckCameraUse());
        renderer.OpenCamera();
        assertEquals(0, renderer.GetCameraStatus());
        // OpenCamera's view changes are posted, so the looper must run before the preview is shown
        // and the GL view hidden.
        shadowOf(Looper.getMainLooper()).idle();
        ResizableCameraPreview preview = Views.all(activity, ResizableCameraPreview.class).get(0);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(View.GONE, Views.all(activity, android.opengl.GLSurfaceView.class).get(0).getVisibility());

        // The device creates the preview's surface once it shows.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        assertEquals(1, renderer.GetCameraStatus());

        // mCamera is private; reading it gives the shadowed camera, whose preview size and
        // callback the frames must match.
        Field field = ResizableCameraPreview.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(preview);
        Camera.Size size = camera.getParameters().getPreviewSize();

        // A blank frame fails to decode, so the callback stays registered and the status stays 1.
        shadowOf(camera).invokePreviewCallback(frame(null, size.width, size.height));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, renderer.GetCameraStatus());

        shadowOf(camera).invokePreviewCallback(frame("QR-0123 テスト", size.width, size.height));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, renderer.GetCameraStatus());
        // The scanned text comes back as UTF-16 bytes.
        assertEquals("QR-0123 テスト", new String(renderer.GetScanText(), UTF_16));
        assertEquals(View.GONE, preview.getVisibility());

        // A second OpenCamera shows the preview again, along with the cancel button.
        renderer.OpenCamera();
        shadowOf(Looper.getMainLooper()).idle();
        Button cancel = Views.all(activity, Button.class).get(0);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // performClick runs at once, so the status and visibility change without idling the
        // looper.
        assertEquals(3, renderer.GetCameraStatus());
        assertEquals(View.GONE, preview.getVisibility());
    }

    /** An NV21 preview frame, white, with the text's QR code in its middle when text is not null. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // NV21 is a full-size luminance plane followed by interleaved chroma at half that size:
        // 640x480 gives 307200 + 153600 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, (byte) 0xff);
        // Luminance 0xff makes the frame white; chroma 0x80 keeps it without colour.
        Arrays.fill(nv21, width * height, nv21.length, (byte) 0x80);
        if (text != null) {
            // The UTF-8 bytes are passed as ISO-8859-1 characters, one per byte, so the code
            // carries the text's UTF-8 bytes, which the preview's decoding must turn back into the
            // same text for the later equality check.
            BitMatrix code = new QRCodeWriter().encode(new String(text.getBytes("UTF-8"), "ISO-8859-1"), BarcodeFormat.QR_CODE, 200, 200);
            // Centres the 200x200 code: in 640x480 it starts at 220, 140; the frame must be at
            // least 200 pixels each way.
            int left = (width - code.getWidth()) / 2;
            int top = (height - code.getHeight()) / 2;
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) {
                        // Only luminance is darkened; chroma stays neutral.
                        nv21[(top + y) * width + left + x] = 0;
                    }
                }
            }
        }
        return nv21;
    }
}
