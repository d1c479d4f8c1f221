package com.zhengchong.zcgamesdk.model;

/** Stand-in for the ZC channel SDK's role report. */
@lombok.Setter
@lombok.ToString
public class GameRoleInfo {
    private String role, role_id, game_name, zone, zone_id, role_level, balance;
}
