/*
 * Login token; YZXSDK stores it on login and clears it on logout.
 */
package com.lanlevio.platfrom.verify;

@lombok.Getter
@lombok.Setter
public class NTToken {
    private String sdkUserID;
}
