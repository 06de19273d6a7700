/*
 * Stand-in for the FjdSdk sign-in and billing SDK (an outside service that is not rebuilt). The
 * app id and key come from the system properties fjd.appId and fjd.appKey; the account named by
 * fjd.user signs in with a fresh token. Payments always answer unpaid; role updates are logged.
 */
package com.fanjindou.sdk.api;

import android.app.Activity;
import android.util.Log;

import com.fanjindou.sdk.moduel.game.RoleInfo;
import com.fanjindou.sdk.moduel.pay.GameMoneyInfo;

import java.util.UUID;

public class FjdSdk {

    private static final String TAG = "FjdSdk";

    private static String signedInUser;

    public static int getAppId() {
        return Integer.getInteger("fjd.appId", 0);
    }

    public static String getAppKey() {
        return System.getProperty("fjd.appKey", "");
    }

    public static void login(Activity activity, LoginCallBack callBack, boolean autoLogin) {
        String user = System.getProperty("fjd.user");
        if (user == null || user.isEmpty()) {
            callBack.failed("no account to sign in");
            return;
        }
        signedInUser = user;
        callBack.success(user, UUID.randomUUID().toString(), user);
    }

    public static void logOff(Activity activity, LogOffCallBack callBack) {
        if (signedInUser == null) {
            callBack.faild();
            return;
        }
        String user = signedInUser;
        signedInUser = null;
        callBack.success(user + " logged off");
    }

    public static void onlinePay(Activity activity, GameMoneyInfo info, PayCallBack callBack) {
        Log.i(TAG, "order " + info.gameOrderNo + ": product " + info.productId + " (" + info.productName
                + "), money " + info.money + ", role " + info.roleId + ", extra " + info.gamePayExtra);
        callBack.failed("order " + info.gameOrderNo + " unpaid: billing is not available");
    }

    public static void updateLevel(RoleInfo info, UpdateRoleCallBack callBack) {
        Log.i(TAG, "role " + info.roleId + " " + info.roleName + " level " + info.roleLevel + " server "
                + info.serverID + " " + info.serverName + " diamonds " + info.diamonds + " amount "
                + info.amount + " power " + info.power + " online " + info.online + " ext " + info.ext);
        callBack.success();
    }
}
