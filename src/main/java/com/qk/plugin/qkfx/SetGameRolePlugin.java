/*
 * Runs when the set-role node fires: it takes the game's activity and creates and shows an
 * AlertDialog on that activity's UI thread.
 */
package com.qk.plugin.qkfx;

import android.app.Activity;
import android.util.Log;

import com.yqxiaomi.plugin.Plugin;

/**
 * Called when the game sets its role: shows AlertDialog on the game's activity, the first argument.
 */
public class SetGameRolePlugin implements Plugin {

    @Override
    public void callPlugin(Object... args) {
        Log.d(Manager.TAG, "SetGameRolePlugin");
        // Throws if args is empty or its first element is not an Activity.
        final Activity activity = (Activity) args[0];
        activity.runOnUiThread(new Runnable() {
            public void run() {
                new AlertDialog(activity).show();
            }
        });
    }
}
