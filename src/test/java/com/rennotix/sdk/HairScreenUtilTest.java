/*
 * Robolectric tests of HairScreenUtil's notch and strip checks. setHeights fixes the display's
 * real height and makes the app area a given number of pixels shorter. withInsets and cutout make
 * the window report chosen insets for the cutout path. Other tests lower Build.VERSION.SDK_INT to
 * reach the vendor checks, and restoreSdk sets it back after every test.
 */
package com.rennotix.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.spy;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HairScreenUtilTest {
    private static final int REAL_HEIGHT = 2340;

    private Activity activity;
    private int statusBar;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Read once per test from the emulated resources and used as the gap that the status bar
        // alone would explain.
        statusBar = DeviceTools.getStatusBarHeight(activity);
    }

    @After
    public void restoreSdk() {
        // SDK_INT is a static field, so a value lowered in one test would otherwise stay in force
        // for the next.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    /** Real height REAL_HEIGHT and an app area gap pixels shorter. */
    private void setHeights(int gap) {
        // With setHeights(0) both heights are 2340. With setHeights(statusBar) the app area is
        // exactly one status bar shorter.
        Display display = activity.getWindowManager().getDefaultDisplay();
        shadowOf(display).setRealHeight(REAL_HEIGHT);
        shadowOf(display).setHeight(REAL_HEIGHT - gap);
    }

    /** The activity as a caller sees it when its window reports the given insets. */
    private Activity withInsets(WindowInsets insets) {
        // Spies wrap the activity, its window and its decor view, so everything else keeps working
        // and only the chain down to the root insets is replaced.
        Activity caller = spy(activity);
        Window window = spy(activity.getWindow());
        View decor = spy(window.getDecorView());
        // doReturn stubs the spies without calling the real getters while stubbing, so
        // caller.getWindow().getDecorView().getRootWindowInsets() yields the given insets, null
        // included.
        doReturn(window).when(caller).getWindow();
        doReturn(decor).when(window).getDecorView();
        doReturn(insets).when(decor).getRootWindowInsets();
        return caller;
    }

    /**
     * Insets whose only cutout is a top bounding rect from x 400 to 680 and y top to bottom, with
     * a top safe inset of bottom. For example, cutout(120, 200) is 80 px deep and starts 120 px
     * down.
     */
    private static WindowInsets cutout(int top, int bottom) {
        DisplayCutout cutout = new DisplayCutout(Insets.of(0, bottom, 0, 0), null,
                new Rect(400, top, 680, bottom), null, null);
        return new WindowInsets.Builder().setDisplayCutout(cutout).build();
    }

    @Test
    public void fromAndroid9TheCutoutDecides() {
        setHeights(0);
        assertTrue(HairScreenUtil.isHairScreen(withInsets(cutout(120, 200))));
        // This cutout and cutout(120, 200) are both 80 px deep, yet only the one that starts lower
        // counts, so depth alone does not decide.
        assertFalse(HairScreenUtil.isHairScreen(withInsets(cutout(0, 80))));
        // a cutout that ends less than 100 px above the real height
        assertFalse(HairScreenUtil.isHairScreen(withInsets(cutout(REAL_HEIGHT - 150, REAL_HEIGHT - 50))));
        assertFalse(HairScreenUtil.isHairScreen(withInsets(null)));
        assertFalse(HairScreenUtil.isHairScreen(withInsets(new WindowInsets.Builder().build())));
    }

    @Test
    public void belowAndroid9TheVendorProbesDecide() {
        setHeights(0);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        assertFalse(HairScreenUtil.isHairScreen(activity));

        // The Xiaomi check needs ro.miui.notch set to 1. It still gives false when the app area is
        // a status bar shorter, and false again once force_black is 1.
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowSystemProperties.override("ro.miui.notch", "1");
        assertTrue(HairScreenUtil.isHairScreen(activity));
        setHeights(statusBar);
        assertFalse(HairScreenUtil.isHairScreen(activity));
        setHeights(0);
        Settings.Global.putInt(activity.getContentResolver(), "force_black", 1);
        assertFalse(HairScreenUtil.isHairScreen(activity));

        // force_black and ro.miui.notch are still set at this point, yet the model alone gives
        // true once the manufacturer is no longer Xiaomi.
        ShadowBuild.setManufacturer("unknown");
        ShadowBuild.setModel("ONEPLUS A6000");
        assertTrue(HairScreenUtil.isHairScreen(activity));
    }

    @Test
    public void theStripIsHiddenWhenTheGapIsTheStatusBar() {
        // The status bar must be more than 2 px so that every gap in the loop below is positive
        // and apart from the 0 gap checked first.
        assertTrue(statusBar > 2);
        setHeights(0);
        assertTrue(HairScreenUtil.isShowScerrn(activity));
        assertTrue(HairScreenUtil.isShowScerrnAtVivo(activity));
        // Both checks hide the strip for any gap within one pixel of the status bar height. A gap
        // of statusBar + 2 shows it again.
        for (int gap = statusBar - 1; gap <= statusBar + 1; gap++) {
            setHeights(gap);
            assertFalse(HairScreenUtil.isShowScerrn(activity));
            assertFalse(HairScreenUtil.isShowScerrnAtVivo(activity));
        }
        setHeights(statusBar + 2);
        assertTrue(HairScreenUtil.isShowScerrn(activity));

        // For this vivo model, a 73 px gap counts as hidden in the vivo check but not in the
        // general one.
        ShadowBuild.setModel("vivo V1824");
        setHeights(73);
        assertTrue(HairScreenUtil.isShowScerrn(activity));
        assertFalse(HairScreenUtil.isShowScerrnAtVivo(activity));
    }
}
