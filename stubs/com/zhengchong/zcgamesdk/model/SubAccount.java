package com.zhengchong.zcgamesdk.model;

/** Stand-in for the ZC channel SDK's logged-in account. */
@lombok.Value
public class SubAccount {
    String id;
}
