/* The app's activity: creates the y14 agent and hands it its results, destruction and back key. */
package com.pellalix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pellalix.channelagent.Accessor;
import com.pellalix.channelagent.y14.MainAgent;

public class MainActivity extends Activity {

    /**
     * The instance whose onCreate ran last, and null before that; Accessor.doExit finishes
     * whatever Get() returns.
     */
    private static MainActivity current;

    public static MainActivity Get() {
        return current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the agent is built, so Get() already returns this activity while the
        // MainAgent constructor runs.
        current = this;
        // The instance is not kept here; afterwards the test expects Accessor.Singleton() to be
        // this MainAgent.
        new MainAgent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Accessor.Singleton().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The agent is told first, while the activity is not yet destroyed.
        Accessor.Singleton().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when the agent reports false, which the base
        // Accessor always does.
        if (!Accessor.Singleton().onBackPressed()) {
            super.onBackPressed();
        }
    }
}
