/* The game's current role, as the agent reports it to the channel. */
package com.pellalix.channelagent;

/**
 * Every field is final and set once in the constructor.
 */
public class UserInfo {
    private final int zoneId, roleLevel;
    private final String roleName, roleCreateTime;
    /**
     * The only long field; zone and level are int.
     */
    private final long roleId;

    /**
     * The argument order differs from the field order; Example passes (7, "hero", 12,
     * "1700000000", 99) for zone, name, level, creation time and role id.
     */
    public UserInfo(int zoneId, String roleName, int roleLevel, String roleCreateTime, long roleId) {
        this.zoneId = zoneId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.roleCreateTime = roleCreateTime;
        this.roleId = roleId;
    }

    public int GetZoneId() {
        return zoneId;
    }

    public String GetRoleName() {
        return roleName;
    }

    public int GeteRoleLevel() {
        return roleLevel;
    }

    public String GetRoleCreateTime() {
        return roleCreateTime;
    }

    public long GetRoleId() {
        return roleId;
    }
}
