/*
 * Every call reports through the one receiver stored by init, so init must run first; init fails
 * on an empty appId or appKey, sign-in reads an account name from a dialog, logout and exit answer
 * at once, and lifecycle and role reports only log.
 */
package com.zhengchong.zcgamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.zhengchong.zcgamesdk.minterface.ZCSDKEventReceiver;
import com.zhengchong.zcgamesdk.model.GameRoleInfo;
import com.zhengchong.zcgamesdk.model.PayInfo;
import com.zhengchong.zcgamesdk.model.SubAccount;

/** Stand-in for the ZC channel SDK (sign-in and billing, served by no registry); payment always answers unpaid. */
public class ZCProxy {
    private static final String TAG = "ZCProxy";
    private static ZCSDKEventReceiver receiver;

    public static void init(Activity activity, String appId, String appKey, int mode, ZCSDKEventReceiver eventReceiver) {
        receiver = eventReceiver;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            receiver.onZCInitFailed("no appId or appKey");
        } else {
            receiver.onZCInitSuccess();
        }
    }

    public static void startLogin(Activity activity) {
        EditText account = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle("Account").setView(account).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = account.getText().toString().trim();
                    if (name.isEmpty()) {
                        receiver.onZCLoginFailed("no account name");
                    } else {
                        receiver.onZCLoginSuccess(new SubAccount(name));
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> receiver.onZCLoginCancel("login cancelled"))
                .show();
    }

    public static void exitLogin(Activity activity) {
        receiver.onZCLogoutSuccess();
    }

    public static void exitApp(Activity activity) {
        receiver.onZCSDKExit();
    }

    public static void onZCBackPressed(Activity activity) {
        receiver.onZCSDKExit();
    }

    public static void reportRoleInfo(Activity activity, GameRoleInfo info) {
        Log.i(TAG, "reportRoleInfo " + info);
    }

    public static void startPay(Activity activity, PayInfo info) {
        Log.i(TAG, "startPay " + info);
        receiver.onZCPayFailed("unpaid");
    }

    public static void onZCRestart() { Log.i(TAG, "onZCRestart"); }
    public static void onZCResume() { Log.i(TAG, "onZCResume"); }
    public static void onZCPause() { Log.i(TAG, "onZCPause"); }
    public static void onZCStop() { Log.i(TAG, "onZCStop"); }
    public static void onZCDestroy() { Log.i(TAG, "onZCDestroy"); }
    public static void onZCRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onZCRequestPermissionsResult " + requestCode);
    }
}
