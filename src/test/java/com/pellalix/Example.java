/*
 * A Robolectric test that plays the game's side once. It builds MainActivity, takes the agent that
 * onCreate made, and registers itself as that agent's listener. It then drives init, login, the
 * login result, role info, one behaviour, a payment, logout and the back key, in that order. Each
 * listener callback is recorded as a string in game, so JobsTest can reuse playOnce and check
 * those results against the stub SDK's log.
 */
package com.pellalix;

import android.content.Intent;

import com.pellalix.channelagent.*;
import com.youxun.sdk.app.YouxunProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The README's start: the game's part, played once against MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class Example implements Accessor.Listener {
    /**
     * Callback results in arrival order, one string each, such as "init 0".
     */
    final List<String> game = new ArrayList<>();

    public void InitCallBack(String code) {
        got("init " + code);
    }

    public void LoginCallBack(LoginData d) {
        // The dynamic params print through List.toString, so a single param m1 shows as "[m1]".
        got("login " + d.GetAccountId() + " " + d.GetToken() + " " + d.GetTimeStamp() + " " + d.GetDynamicParams());
    }

    public void LogoutCallBack(String code) {
        got("logout " + code);
    }

    void got(String result) {
        System.out.println("game got: " + result);
        game.add(result);
    }

    /**
     * A login-result Intent whose "data" extra is the outcome word; JobsTest expects userid, sign,
     * time and msg to become "login u1 s1 t1 [m1]".
     */
    static Intent loginResult(String data) {
        return new Intent().putExtra("data", data).putExtra("userid", "u1").putExtra("sign", "s1")
                .putExtra("time", "t1").putExtra("msg", "m1");
    }

    @Test
    public void play() {
        // Routes android.util.Log output, including the stub SDK's Log.i calls, to standard
        // output.
        ShadowLog.stream = System.out;
        System.out.println("activity finishing: " + playOnce().get().isFinishing());
    }

    ActivityController<MainActivity> playOnce() {
        // setup() takes the activity through onCreate, so the agent already exists when
        // Singleton() is read next.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        Accessor agent = Accessor.Singleton();
        // Set before Init, because the agent's callback forwarders use the listener and fail
        // without one.
        agent.SetListener(this);
        agent.Init();
        agent.Login();
        // Login only starts the flow, and the result arrives as an activity result that
        // MainActivity passes on to the agent.
        app.get().onActivityResult(YouxunProxy.REQUEST_CODE_LOGIN, YouxunProxy.RESULT_CODE_LOGIN, loginResult("success"));
        agent.OnUserInfoGet(new UserInfo(7, "hero", 12, "1700000000", 99));
        agent.OnBehaviourTrigger("CreateRole");
        agent.Pay(new PayRequest("gems", 6, "o1"));
        agent.Logout();
        // Pressed last; JobsTest expects the activity to be finishing afterwards.
        app.get().onBackPressed();
        return app;
    }
}
