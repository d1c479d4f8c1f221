package com.lanlevio.platfrom.core.plugin.pay;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

/** A purchase, price in fen; YZXSDK sets its order ID and notify URL. */
@Getter
@RequiredArgsConstructor
public class YZXPayParams {
    private final String productId, productName;
    private final int price;
    private final String roleId, roleName, serverId, serverName;
    @Setter
    private String payNotifyUrl;
    @Setter
    @Getter(lombok.AccessLevel.NONE)
    private String payOrderID;

    public String onPayOrderID() {
        return payOrderID;
    }
}
