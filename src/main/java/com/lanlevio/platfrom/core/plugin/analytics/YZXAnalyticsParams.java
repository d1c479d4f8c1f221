package com.lanlevio.platfrom.core.plugin.analytics;

/** A game event, built by the game. */
@lombok.Value
public class YZXAnalyticsParams {
    String type, roleid, rolename, rolelevel, serverid, servername, moneyNum;
}
