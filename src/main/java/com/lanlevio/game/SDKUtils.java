/*
 * Bridges the YZXSDK platform layer and the ZCProxy game SDK through one lazily created shared
 * instance. init() registers this object as the platform's init callback and adds an activity
 * proxy that forwards lifecycle events to ZCProxy. When the platform reports success in initSuc,
 * ZCProxy is initialised with this object as its event receiver. Login, logout, exit, role reports
 * and payments go out to ZCProxy, and the ZC callbacks come back here to be turned into YZXSDK
 * result codes, a login token, logout or exit. The isInit flag, set on ZC init success, gates part
 * of the lifecycle forwarding.
 */
package com.lanlevio.game;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.lanlevio.platfrom.core.ActivityProxyImlp;
import com.lanlevio.platfrom.core.YZXSDK;
import com.lanlevio.platfrom.core.itf.YZXSDKInitCallback;
import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayOrderCallback;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayParams;
import com.lanlevio.platfrom.utils.SDKTools;
import com.lanlevio.platfrom.verify.NTToken;
import com.zhengchong.zcgamesdk.ZCProxy;
import com.zhengchong.zcgamesdk.minterface.ZCSDKEventReceiver;
import com.zhengchong.zcgamesdk.model.GameRoleInfo;
import com.zhengchong.zcgamesdk.model.PayInfo;
import com.zhengchong.zcgamesdk.model.SubAccount;

import java.util.Map;
import java.util.WeakHashMap;

public class SDKUtils implements YZXSDKInitCallback, ZCSDKEventReceiver {
    public static SDKUtils instance;

    /**
     * The outer null check skips the lock once the instance exists, and the inner check stops two
     * threads that both saw null from each creating one.
     */
    public static SDKUtils getInstance() {
        if (instance == null) {
            synchronized (SDKUtils.class) {
                if (instance == null) {
                    instance = new SDKUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Set true only in onZCInitSuccess and never reset; restart, resume, pause and stop wait on
     * it, while permission results, destroy and back press are forwarded to ZCProxy regardless.
     */
    private boolean isInit;

    public void init() {
        // Registers this object so the platform calls initSuc below, which is what starts ZCProxy
        // initialisation.
        YZXSDK.setinitCallback(this);
        YZXSDK.getInstance().registerActivity(new ActivityProxyImlp() {

            @Override
            public void onRestart() {
                super.onRestart();
                if (isInit) {
                    ZCProxy.onZCRestart();
                }
            }

            @Override
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionResult(requestCode, permissions, grantResults);
                ZCProxy.onZCRequestPermissionsResult(requestCode, permissions, grantResults);
            }

            @Override
            public void onResume() {
                super.onResume();
                if (isInit) {
                    ZCProxy.onZCResume();
                }
            }

            @Override
            public void onPause() {
                super.onPause();
                if (isInit) {
                    ZCProxy.onZCPause();
                }
            }

            @Override
            public void onStop() {
                super.onStop();
                if (isInit) {
                    ZCProxy.onZCStop();
                }
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                ZCProxy.onZCDestroy();
            }

            @Override
            public void onBackPressed() {
                // super is not called, so back-press handling is left wholly to ZCProxy, whose
                // exit flow can end in onZCSDKExit.
                ZCProxy.onZCBackPressed(getActivity());
            }
        });

    }

    @Override
    public void initSuc() {
        // new Handler() binds to the calling thread's Looper; ZCProxy init runs 1000 ms later with
        // appId and appKey read from platform metadata and this object receiving ZC events.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ZCProxy.init(getActivity(), YZXSDK.getInstance().getMetaData("appId"), YZXSDK.getInstance().getMetaData("appKey"), 1, SDKUtils.this);
            }
        }, 1000);
    }

    public void login() {
        ZCProxy.startLogin(getActivity());
    }

    public void logout() {
        ZCProxy.exitLogin(getActivity());
    }

    public void switchAccount() {

    }

    public void exit() {
        ZCProxy.exitApp(getActivity());
    }

    public void submit(YZXAnalyticsParams mAnalyticsParams) {
        YZXSDK.getInstance().submitInfo(mAnalyticsParams);
        // Only analytics types "3" and "4" are also sent to ZCProxy as role info; every other type
        // goes to the platform alone.
        if (mAnalyticsParams.getType().equals("3") || mAnalyticsParams.getType().equals("4")) {
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setRole(mAnalyticsParams.getRolename());
            gameRoleInfo.setRole_id(mAnalyticsParams.getRoleid());
            gameRoleInfo.setGame_name(SDKTools.getApplicationName(getActivity()));
            gameRoleInfo.setZone(mAnalyticsParams.getServername());
            gameRoleInfo.setZone_id(mAnalyticsParams.getServerid());
            gameRoleInfo.setRole_level(mAnalyticsParams.getRolelevel());
            gameRoleInfo.setBalance(mAnalyticsParams.getMoneyNum());
            ZCProxy.reportRoleInfo(getActivity(), gameRoleInfo);
        }
    }

    public void pay(YZXPayParams mPayParams) {
        // The extra map passes the platform user ID under "cuserid" into the order request.
        Map<String, Object> extra = new WeakHashMap<String, Object>();
        extra.put("cuserid", YZXSDK.getInstance().getNTToken().getSdkUserID());
        // ZCProxy payment starts only inside this callback, once the platform has supplied the
        // params that carry the order ID.
        YZXSDK.getInstance().onPayOrder(mPayParams, extra, new YZXPayOrderCallback() {
            @Override
            public void order(YZXPayParams mPayParams) {
                PayInfo payInfo = new PayInfo();
                payInfo.setZone(mPayParams.getServerName());
                payInfo.setZone_id(mPayParams.getServerId());
                payInfo.setRole(mPayParams.getRoleName());
                payInfo.setRole_id(mPayParams.getRoleId());
                payInfo.setOrder(mPayParams.onPayOrderID());
                // The price is divided by 100 and concatenated with an empty string, so ZCProxy
                // receives the amount as text.
                payInfo.setOrder_amount(mPayParams.getPrice() / 100 + "");
                payInfo.setProduct_id(mPayParams.getProductId());
                payInfo.setProduct_name(mPayParams.getProductName());
                // Every order is sent as a single unit.
                payInfo.setProduct_quantity("1");
                payInfo.setCallback(mPayParams.getPayNotifyUrl());
                ZCProxy.startPay(getActivity(), payInfo);
            }
        });
    }

    /**
     * Each ZCProxy call in this class uses the platform's current activity.
     */
    public Activity getActivity() {
        return YZXSDK.getInstance().getActivity();
    }

    @Override
    public void onZCInitSuccess() {
        isInit = true;
        // Result codes sent here: 1 on ZC init success, 5 on login failure or cancel, 10 on pay
        // success, 11 on pay failure or cancel.
        YZXSDK.getInstance().onResult(1);
        Log.e("onZCInitSuccess", "onZCInitSuccess: ");
    }

    @Override
    public void onZCInitFailed(String msg) {

    }

    @Override
    public void onZCLoginSuccess(SubAccount subAccount) {
        // The token carries only the ZC sub-account ID as the SDK user ID; pay() later reads
        // getNTToken().getSdkUserID() for its cuserid field.
        NTToken mNTToken = new NTToken();
        mNTToken.setSdkUserID(subAccount.getId());
        YZXSDK.getInstance().onLoginResult(mNTToken);
    }

    @Override
    public void onZCLoginFailed(String msg) {
        // Failure and cancel both send 5, so the platform sees the same code for either.
        YZXSDK.getInstance().onResult(5);
    }

    @Override
    public void onZCLoginCancel(String msg) {
        YZXSDK.getInstance().onResult(5);
    }

    @Override
    public void onZCLogoutSuccess() {
        YZXSDK.getInstance().onLogout();
    }

    @Override
    public void onZCPaySuccess() {
        YZXSDK.getInstance().onResult(10);
    }

    @Override
    public void onZCPayFailed(String msg) {
        YZXSDK.getInstance().onResult(11);
    }

    @Override
    public void onZCPayCancel() {
        // Cancel shares code 11 with failure.
        YZXSDK.getInstance().onResult(11);
    }

    @Override
    public void onZCSDKExit() {
        YZXSDK.getInstance().toExit();
    }

}
