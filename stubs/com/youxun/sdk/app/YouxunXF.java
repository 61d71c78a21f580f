/* Stand-in for the channel SDK's floating widget: each call only logs itself. */
package com.youxun.sdk.app;

import android.app.Activity;

public class YouxunXF {
    public static final int REQUEST_CODE_SWITCH_ACCOUNT = 5, RESULT_CODE_SWITCH_ACCOUNT = 6;

    public static void onCreate(Activity activity, float size) {
        YouxunProxy.log("XF.onCreate", size);
    }

    public static void hintUserInfo(Activity activity) {
        YouxunProxy.log("XF.hintUserInfo");
    }

    public static void onDestroy() {
        YouxunProxy.log("XF.onDestroy");
    }
}
