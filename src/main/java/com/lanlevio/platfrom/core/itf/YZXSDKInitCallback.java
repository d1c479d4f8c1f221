/*
 * Invoked by YZXSDK.init right after it stores the activity.
 */
package com.lanlevio.platfrom.core.itf;

public interface YZXSDKInitCallback {
    void initSuc();
}
