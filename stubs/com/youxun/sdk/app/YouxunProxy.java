/* Stand-in for the channel's login and payment SDK, which can't be had: each call only logs itself. */
package com.youxun.sdk.app;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;

public class YouxunProxy {
    public static final int REQUEST_CODE_LOGIN = 1, RESULT_CODE_LOGIN = 2, REQUEST_CODE_PAY = 3, RESULT_CODE_PAY = 4;

    static void log(String call, Object... args) {
        Log.i("Youxun", call + Arrays.toString(args));
    }

    public static void init(String game, String key) {
        log("init", game, key);
    }

    public static void startLogin(Activity activity) {
        log("startLogin");
    }

    public static void exitLogin(Activity activity) {
        log("exitLogin");
    }

    public static void uploadRole(Activity activity, String zone, String name, String level, String createTime, String roleId,
                                  String zoneName) {
        log("uploadRole", zone, name, level, createTime, roleId, zoneName);
    }

    public static void startPay(Activity activity, String product, String amount, String orderId, String zone) {
        log("startPay", product, amount, orderId, zone);
    }

    public static void updateDialog(Activity activity, Intent data) {
        log("updateDialog", data.getStringExtra("userid"));
    }
}
