/*
 * Replaces GLRenderer's native methods under Robolectric, so nothing is rendered and each call is
 * only recorded in Engine.
 */
package engine;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import jp.obririx.myPESEU.GLRenderer;

/** Part of the engine stand-in (see Engine): the native methods of GLRenderer. */
@Implements(value = GLRenderer.class, isInAndroidSdk = false)
public class ShadowGLRendererEngine {

    @RealObject
    private GLRenderer realRenderer;

    @Implementation
    public void onNdkInitWork(AssetManager assetManager) {
        Engine.attach(realRenderer);
        Engine.record("onNdkInitWork", assetManager);
    }

    @Implementation
    public void onNdkSurfaceChanged(AssetManager assetManager, int width, int height) {
        Engine.record("onNdkSurfaceChanged", assetManager, width, height);
    }

    @Implementation
    public void onNdkSurfaceCreated(AssetManager assetManager) {
        Engine.record("onNdkSurfaceCreated", assetManager);
    }

    @Implementation
    public void onNdkRender(AssetManager assetManager, long uptimeMs) {
        Engine.record("onNdkRender", assetManager, uptimeMs);
    }
}
