/*
 * Receives the params after YZXSDK.onPayOrder fills in the order ID and notify URL.
 */
package com.lanlevio.platfrom.core.plugin.pay;

public interface YZXPayOrderCallback {
    void order(YZXPayParams params);
}
