/*
 * Lazily created singleton holding the game activity, the registered lifecycle proxy and the
 * current login token. setinitCallback must run before init, because init signals that callback
 * straight away, and init must run before getMetaData, onPayOrder or toExit, which use the stored
 * activity. Login and logout set and clear the token. A pay order gets its ID and notify URL here
 * and is then handed back through the caller's callback; other results are only logged.
 */
package com.lanlevio.platfrom.core;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.lanlevio.platfrom.core.itf.YZXSDKInitCallback;
import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayOrderCallback;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayParams;
import com.lanlevio.platfrom.verify.NTToken;

import java.util.Map;

import lombok.Getter;

/** The platform layer. The game that would hear of its results is not part of this project: they are logged. */
public class YZXSDK {
    private static final String TAG = "YZXSDK";
    private static YZXSDK instance;
    private static YZXSDKInitCallback initCallback;

    @Getter
    private Activity activity;
    @Getter
    private ActivityProxyImlp activityProxy;
    private NTToken token;
    /**
     * Appended to each order ID, so that two orders in the same millisecond still differ; the
     * first order gets 1.
     */
    private int orderCount;

    public static YZXSDK getInstance() {
        if (instance == null) {
            instance = new YZXSDK();
        }
        return instance;
    }

    public static void setinitCallback(YZXSDKInitCallback callback) {
        initCallback = callback;
    }

    public void init(Activity activity) {
        this.activity = activity;
        // Throws NullPointerException if setinitCallback was never called.
        initCallback.initSuc();
    }

    public void registerActivity(ActivityProxyImlp proxy) {
        activityProxy = proxy;
    }

    public String getMetaData(String key) {
        try {
            // Reads the manifest's application meta-data; a missing bundle or key gives null, and
            // non-string values come back through toString.
            Bundle data = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public NTToken getNTToken() {
        return token;
    }

    public void onResult(int code) {
        Log.i(TAG, "onResult " + code);
    }

    public void onLoginResult(NTToken token) {
        this.token = token;
        // token must not be null here.
        Log.i(TAG, "onLoginResult " + token.getSdkUserID());
    }

    public void onLogout() {
        token = null;
        Log.i(TAG, "onLogout");
    }

    public void submitInfo(YZXAnalyticsParams params) {
        Log.i(TAG, "submitInfo " + params.getType() + " " + params.getRoleid());
    }

    public void onPayOrder(YZXPayParams params, Map<String, Object> extra, YZXPayOrderCallback callback) {
        // For example, with cuserid "bob", a time of 1000 and two earlier orders, the ID becomes
        // "bob_1000_3"; a missing cuserid yields "null_1000_3".
        params.setPayOrderID(extra.get("cuserid") + "_" + System.currentTimeMillis() + "_" + ++orderCount);
        // null when the manifest has no payNotifyUrl entry.
        params.setPayNotifyUrl(getMetaData("payNotifyUrl"));
        callback.order(params);
    }

    public void toExit() {
        activity.finish();
    }
}
