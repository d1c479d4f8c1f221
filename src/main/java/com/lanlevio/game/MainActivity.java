/*
 * Game activity that starts SDKUtils and then YZXSDK in onCreate, and forwards each later
 * lifecycle callback, permission result and back press to the ActivityProxyImlp held by YZXSDK.
 * onCreate itself is not forwarded, and the forwarding calls throw NullPointerException if no
 * proxy was registered.
 */
package com.lanlevio.game;

import android.app.Activity;
import android.os.Bundle;

import com.lanlevio.platfrom.core.ActivityProxyImlp;
import com.lanlevio.platfrom.core.YZXSDK;

/** The game activity: starts the SDKs and hands its lifecycle to the registered proxy. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKUtils.getInstance().init();
        // YZXSDK.init calls its static init callback at once, so that callback must already be set
        // by this point.
        YZXSDK.getInstance().init(this);
    }

    private ActivityProxyImlp proxy() {
        return YZXSDK.getInstance().getActivityProxy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        proxy().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        proxy().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        proxy().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        proxy().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        proxy().onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        proxy().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity closes only if the proxy finishes it, as the base
        // ActivityProxyImlp does.
        proxy().onBackPressed();
    }
}
