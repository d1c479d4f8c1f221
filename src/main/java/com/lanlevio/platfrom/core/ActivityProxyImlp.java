/*
 * Default lifecycle hooks that do nothing, except back press, which finishes the activity YZXSDK
 * was initialised with.
 */
package com.lanlevio.platfrom.core;

/** The channel's hooks into the game activity's lifecycle. */
public class ActivityProxyImlp {
    public void onRestart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {}
    public void onBackPressed() {
        YZXSDK.getInstance().getActivity().finish();
    }
}
