/*
 * Drives the plugin end to end under Robolectric and prints each step instead of asserting. It
 * registers an exit notifier that prints, registers the plugins through Manager and fires the
 * set-role node with a live activity. It then presses back on the newest dialog and clicks its
 * close button, and finally prints what HairScreenUtil.isHairScreen reports for the activity.
 */
package com.qk.plugin.qkfx;

import android.app.Activity;
import android.app.Dialog;

import com.rennotix.sdk.HairScreenUtil;
import com.yqxiaomi.ExitNotifier;
import com.yqxiaomi.Platform;
import com.yqxiaomi.plugin.PluginManager;
import com.yqxiaomi.plugin.PluginNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The example: plays the game SDK's part for the plugin and prints what happens. Not a test;
 * run it with {@code mvn -B test -Dtest=GameRoleExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoleExample {

    @Test
    public void run() {
        // setup() takes the activity through create, start and resume, so it has a window a dialog
        // can attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Platform.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                System.out.println("example: exit notifier received onSuccess");
            }
        });

        PluginManager manager = new PluginManager();
        new Manager().registerPlugins(manager);
        // The test thread is the main looper's thread here, so runOnUiThread runs the Runnable at
        // once and the dialog exists when this call returns.
        manager.callPlugin(PluginNode.SET_GAME_ROLE, activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("example: exit dialog showing: " + (dialog != null && dialog.isShowing()));
        dialog.onBackPressed();
        System.out.println("example: showing after back press: " + dialog.isShowing());
        System.out.println("example: clicking close");
        // Because the notifier was set before this click, any onSuccess call it triggers shows up
        // as a printed line.
        dialog.findViewById(10004).performClick();
        System.out.println("example: isHairScreen: " + HairScreenUtil.isHairScreen(activity));
    }
}
