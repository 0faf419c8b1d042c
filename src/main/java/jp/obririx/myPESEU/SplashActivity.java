/*
 * Shows the splash layout without a title bar, then after a short delay starts MainActivity and
 * closes itself.
 */
package jp.obririx.myPESEU;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);

        Handler hdl = new Handler();
        // The no-argument Handler posts to the current thread's looper, the UI thread here, so
        // run() fires about 500 ms later on that thread.
        hdl.postDelayed(new splashHandler(), 500);
    }

    class splashHandler implements Runnable{
        @Override
        public void run() {
            Intent intent = new Intent(getApplication(),MainActivity.class);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            SplashActivity.this.finish();
        }
    }
}
