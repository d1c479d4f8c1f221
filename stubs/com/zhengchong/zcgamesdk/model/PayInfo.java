package com.zhengchong.zcgamesdk.model;

/** Stand-in for the ZC channel SDK's payment request. */
@lombok.Setter
@lombok.ToString
public class PayInfo {
    private String zone, zone_id, role, role_id, order, order_amount, product_id, product_name, product_quantity, callback;
}
