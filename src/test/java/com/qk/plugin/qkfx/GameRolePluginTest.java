/*
 * Robolectric tests of the set-role flow. The first drives it through PluginManager: an
 * AlertDialog must appear with the qk_game_style_loading theme, stay open after a back press, and
 * on a close click tell the exit notifier once without finishing the activity. The second builds
 * the dialog from a layout and checks that a click reaches only a notifier that has been
 * registered. Each test gets a fresh activity and a zero count. tearDown clears the notifier from
 * the shared Platform singleton so it cannot carry into later tests.
 */
package com.qk.plugin.qkfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ContextThemeWrapper;

import com.belbetor.sszz.quick.R;
import com.yqxiaomi.ExitNotifier;
import com.yqxiaomi.Platform;
import com.yqxiaomi.plugin.PluginManager;
import com.yqxiaomi.plugin.PluginNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameRolePluginTest {
    private Activity activity;
    /**
     * Counts onSuccess calls on the notifier from registerNotifier.
     */
    private int exits;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        exits = 0;
    }

    @After
    public void tearDown() {
        Platform.getInstance().setExitNotifier(null);
    }

    private void registerNotifier() {
        Platform.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                exits++;
            }
        });
    }

    @Test
    public void settingTheRoleShowsTheExitDialog() {
        registerNotifier();
        PluginManager manager = new PluginManager();
        new Manager().registerPlugins(manager);
        manager.callPlugin(PluginNode.SET_GAME_ROLE, activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        assertTrue(dialog.isShowing());
        // The cast expects the dialog's context to be a ContextThemeWrapper; any other context
        // type fails here with a ClassCastException.
        assertEquals(R.style.qk_game_style_loading, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());

        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(10004).performClick();
        assertEquals(1, exits);
        // Closing only reports through the notifier; the activity itself is left running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closeFromALayoutCallsOnlyARegisteredNotifier() {
        AlertDialogLayout layout = new AlertDialogLayout(activity);
        AlertDialog dialog = new AlertDialog(layout);
        dialog.show();
        assertSame(layout, dialog.findViewById(10004).getParent());

        dialog.findViewById(10004).performClick();
        // With no notifier registered, the click has no visible effect and the dialog stays open.
        assertEquals(0, exits);
        assertTrue(dialog.isShowing());

        registerNotifier();
        dialog.findViewById(10004).performClick();
        assertEquals(1, exits);
    }
}
