/*
 * Robolectric tests that check the agent end to end. The first replays Example's playOnce, sends
 * more results and behaviours, and then compares both the game's callbacks and the ordered Log
 * lines from the stub SDK. The second checks which device-id source IdHelper.getId uses and that
 * it keeps its first answer.
 */
package com.pellalix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.pellalix.channelagent.Accessor;
import com.pellalix.channelagent.y14.MainAgent;
import com.pribetra.plugin.d.IdHelper;
import com.youxun.sdk.app.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void gameAndSdkResultsReachTheAgent() {
        Example game = new Example();
        // playOnce registers this Example as listener, so game.game collects the callbacks.
        ActivityController<MainActivity> app = game.playOnce();
        MainActivity activity = app.get();
        Accessor agent = Accessor.Singleton();
        assertSame(activity, MainActivity.Get());
        assertTrue(agent instanceof MainAgent);
        assertEquals("y14", agent.AgentId());
        assertFalse(agent.SDKHasUpdateVoid());
        // The back key pressed at the end of playOnce is what finishes the activity.
        assertTrue(activity.isFinishing());

        // Then a failed login, other words than the four role events, switch account and destroy.
        activity.onActivityResult(YouxunProxy.REQUEST_CODE_LOGIN, YouxunProxy.RESULT_CODE_LOGIN, Example.loginResult("fail"));
        // For these five words the expected log gains exactly three uploadRole lines and nothing
        // else.
        for (String behaviour : new String[] {"SelectServer", "Other", "LevelUp", "RoleLogin", "RoleLogout"}) {
            agent.OnBehaviourTrigger(behaviour);
        }
        // The switch-account result comes with null data and shows in the log as a second
        // startLogin.
        activity.onActivityResult(YouxunXF.REQUEST_CODE_SWITCH_ACCOUNT, YouxunXF.RESULT_CODE_SWITCH_ACCOUNT, null);
        // Destroying the activity gives the last logged call, XF.onDestroy.
        app.destroy();
        assertEquals(List.of("init 0", "login u1 s1 t1 [m1]", "logout 0"), game.game);
        StringBuilder sdk = new StringBuilder();
        ShadowLog.getLogsForTag("Youxun").forEach(item -> sdk.append(item.msg).append('\n'));
        // From UserInfo(7, "hero", 12, "1700000000", 99): every value reaches the SDK as text, and
        // the zone id 7 fills both the zone and the zone-name slots.
        String upload = "uploadRole[7, hero, 12, 1700000000, 99, 7]\n";
        // The final 7 of startPay is the zone id from the earlier role info, not part of the
        // PayRequest.
        assertEquals("init[YOUR_GAME_ID, YOUR_APP_KEY]\nstartLogin[]\nupdateDialog[u1]\nXF.hintUserInfo[]\nXF.onCreate[0.4]\n"
                + upload + "startPay[gems, 6, o1, 7]\nexitLogin[]\n" + upload.repeat(3) + "startLogin[]\nXF.onDestroy[]\n", sdk.toString());
    }

    /** One case in order, as getId caches for the whole process. */
    @Test
    public void firstDeviceIdInSourceOrderIsCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager phone = shadowOf(context.getSystemService(TelephonyManager.class));
        phone.setDeviceId("dev1");
        // A device id is present, but READ_PHONE_STATE is not requested and ANDROID_ID is not yet
        // set, so no source yields an id.
        assertThrows(com.pribetra.plugin.exception.b.class, () -> IdHelper.getId(context, false));

        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        // Without READ_PHONE_STATE the device id was passed over; with it, it comes first.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .requestedPermissions = new String[] {Manifest.permission.READ_PHONE_STATE};
        // With the permission in place, the telephony source, first in IdSource.all, wins over
        // ANDROID_ID "a1".
        assertEquals("dev1", IdHelper.getId(context, false));
        phone.setDeviceId("dev2");
        // The new device id is ignored because the first successful result is kept, whereas the
        // failure above was not kept.
        assertEquals("dev1", IdHelper.getId(context, false));
    }
}
