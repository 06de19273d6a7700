/* Part of the FjdSdk stand-in: the role snapshot that updateLevel takes. */
package com.fanjindou.sdk.moduel.game;

public class RoleInfo {
    public String serverID;
    public String serverName;
    public String roleId;
    public String roleName;
    public String roleLevel;
    public String diamonds;
    public String amount;
    public String power;
    public String online;
    public String ext;
}
