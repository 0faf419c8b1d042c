/*
 * Ties a SurfaceView's surface to an android.hardware.Camera. surfaceCreated and onResume both go
 * through openCamera, and mHasSurface keeps onResume from opening before a surface exists.
 * openCamera picks the camera, turns the preview to match the screen rotation, keeps the preview
 * size and registers this view for frames. onPreviewFrame maps the scan rect from the 320x480
 * design space onto each frame and decodes it with one shared QRCodeReader.
 */
package jp.obririx.myPESEU;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Shows the camera's preview and reads QR codes from it with zxing. The camera opens when the
 * surface is created and is released when the surface goes or the activity pauses. Each preview
 * frame is scanned inside the scan rect until a code decodes; its text then goes to the callback
 * once.
 */
public class ResizableCameraPreview extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * cameraOpened runs after every successful open, reopenings after onResume included;
     * cameraScan runs at most once per open, with the decoded text.
     */
    public interface Callback {
        void cameraOpened();
        void cameraScan(String text);
    }

    /** true opens a back-facing camera, false a front-facing one; the first camera when none faces that way. */
    private final boolean mBackFacing;
    private Camera mCamera = null;
    private Callback mCallback = null;
    private boolean mHasSurface = false;
    /** Degrees the frames are turned on screen, as set with setDisplayOrientation. */
    private int mDisplayDegrees = 0;
    private Camera.Size mPreviewSize = null;

    /** The part of the screen that is scanned, in the 320x480 design space. */
    private int mScanTop = 0;
    private int mScanLeft = 0;
    private int mScanWidth = 320;
    private int mScanHeight = 480;

    private final QRCodeReader mReader = new QRCodeReader();

    public ResizableCameraPreview(Context context, boolean backFacing) {
        super(context);
        mBackFacing = backFacing;
        // Registering as the holder's callback is what makes surfaceCreated, and so openCamera,
        // run.
        getHolder().addCallback(this);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Values are in the 320x480 design space and are not checked here; onPreviewFrame reads them
     * afresh, so a change applies from the next frame.
     */
    public void setScanRect(int top, int left, int width, int height) {
        mScanTop = top;
        mScanLeft = left;
        mScanWidth = width;
        mScanHeight = height;
    }

    public void onResume() {
        // setPreviewDisplay needs the holder's surface, so without one the camera waits for
        // surfaceCreated.
        if (mHasSurface) {
            openCamera();
        }
    }

    public void onPause() {
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHasSurface = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
        releaseCamera();
    }

    private void openCamera() {
        // surfaceCreated and onResume can both arrive while a camera is open; this keeps it to
        // one.
        if (mCamera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Stays 0 when no camera faces the wanted way, so the first camera is used.
        int id = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if ((info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) == mBackFacing) {
                id = i;
                break;
            }
        }
        try {
            Camera.getCameraInfo(id, info);
            mCamera = Camera.open(id);
            // Surface.ROTATION_0 to ROTATION_270 are 0 to 3 quarter turns.
            int screenDegrees = 90 * ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // A front camera's image is mirrored, so the sum is taken away from 360:
                // orientation 270 at screen rotation 0 gives (360 - 270) % 360 = 90; at rotation
                // 90 it gives (360 - 0) % 360 = 0.
                mDisplayDegrees = (360 - (info.orientation + screenDegrees) % 360) % 360;
            } else {
                // Back camera: orientation 90 at rotation 0 gives 90; at rotation 270 it gives (90
                // - 270 + 360) % 360 = 180.
                mDisplayDegrees = (info.orientation - screenDegrees + 360) % 360;
            }
            mCamera.setDisplayOrientation(mDisplayDegrees);
            // Read before frames are requested, so onPreviewFrame always finds it set; the
            // parameters are not changed, so this is the camera's own preview size.
            mPreviewSize = mCamera.getParameters().getPreviewSize();
            mCamera.setPreviewDisplay(getHolder());
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Clears mCamera so a later surfaceCreated or onResume can try again; cameraOpened is
            // not called.
            releaseCamera();
            return;
        }
        if (mCallback != null) {
            mCallback.cameraOpened();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The callback goes first so that no frame arrives for a camera that is being
            // released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = mPreviewSize;
        int left, top, width, height;
        if (mDisplayDegrees % 180 == 0) {
            // Example: preview 640x480, scan left 40 and width 240 give left 40 * 640 / 320 = 80
            // and width 480; multiplying before dividing keeps integer precision.
            left = mScanLeft * size.width / 320;
            top = mScanTop * size.height / 480;
            width = mScanWidth * size.width / 320;
            height = mScanHeight * size.height / 480;
        } else {
            // The frame is turned a quarter on screen: its x runs along the screen's y.
            left = mScanTop * size.width / 480;
            top = mScanLeft * size.height / 320;
            width = mScanHeight * size.width / 480;
            height = mScanWidth * size.height / 320;
        }
        // Only the frame's leading luminance plane is read, inside the crop; false leaves it
        // unflipped.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, left, top, width, height, false);
        Result result;
        try {
            result = mReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No code in this frame.
            return;
        } finally {
            // Runs whether decoding succeeded or not, so each frame starts with a reset reader.
            mReader.reset();
        }
        // Stops further frames so the text is sent once; the preview keeps running until
        // releaseCamera.
        camera.setPreviewCallback(null);
        if (mCallback != null) {
            mCallback.cameraScan(result.getText());
        }
    }
}
