/* The channel agent that the game calls: the last one made is Singleton(). */
package com.pellalix.channelagent;

import android.content.Intent;

import com.pellalix.MainActivity;

public abstract class Accessor {

    public interface Listener {
        void InitCallBack(String code);

        void LoginCallBack(LoginData data);

        void LogoutCallBack(String code);
    }

    /**
     * The most recently constructed agent, and null until one exists; each new instance replaces
     * the last.
     */
    private static Accessor singleton;

    /**
     * Null until SetListener; the three callback forwarders below dereference it, so it must be
     * set before any callback fires.
     */
    private Listener listener;

    protected Accessor() {
        // Runs before the subclass constructor body, so Singleton() already returns this object
        // while that body runs.
        singleton = this;
    }

    public static Accessor Singleton() {
        return singleton;
    }

    public void SetListener(Listener listener) {
        this.listener = listener;
    }

    public abstract void Init();

    public abstract String AgentId();

    public abstract void Login();

    public abstract void Logout();

    public abstract boolean SDKHasUpdateVoid();

    public abstract void OnUserInfoGet(UserInfo userInfo);

    public abstract void Charge(String name, String des, int index);

    public abstract void Pay(PayRequest request);

    public void onDestroy() {
    }

    public void OnBehaviourTrigger(String behaviour) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The default false lets the back key fall through to Activity; an agent returns true here to
     * take over the exit itself.
     */
    protected boolean onExitPressed() {
        return false;
    }

    /** MainActivity's back key; true when the agent handled it. */
    public boolean onBackPressed() {
        return onExitPressed();
    }

    public void InitCallBack(String code) {
        listener.InitCallBack(code);
    }

    public void LoginCallBack(LoginData data) {
        listener.LoginCallBack(data);
    }

    public void LogoutCallBack(String code) {
        listener.LogoutCallBack(code);
    }

    /**
     * Depends on MainActivity.onCreate having run; before that, Get() is null.
     */
    public void doExit() {
        MainActivity.Get().finish();
    }
}
