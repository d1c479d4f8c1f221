package com.zhengchong.zcgamesdk.minterface;

import com.zhengchong.zcgamesdk.model.SubAccount;

/** Stand-in for the ZC channel SDK's event callbacks (the real SDK is not served by any registry). */
public interface ZCSDKEventReceiver {
    void onZCInitSuccess();
    void onZCInitFailed(String msg);
    void onZCLoginSuccess(SubAccount subAccount);
    void onZCLoginFailed(String msg);
    void onZCLoginCancel(String msg);
    void onZCLogoutSuccess();
    void onZCPaySuccess();
    void onZCPayFailed(String msg);
    void onZCPayCancel();
    void onZCSDKExit();
}
