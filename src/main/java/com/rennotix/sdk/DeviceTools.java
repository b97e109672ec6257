/*
 * Static readers of the activity's default display and resources. The real size minus the app-area
 * size is the strip taken by system bars and any notch. The status bar height is the part of that
 * gap which comes from the status bar alone.
 */
package com.rennotix.sdk;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;

/**
 * Screen sizes of the activity's default display, as HairScreenUtil compares them.
 */
public class DeviceTools {

    /**
     * The display's real size, status bar, notch strip and navigation bar included.
     */
    public static Point getScreenRealSize(Activity activity) {
        // A new Point is filled on each call, so callers may keep or change the result.
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        return point;
    }

    /**
     * The display's app area.
     */
    public static Point getScreenShotSize(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        return point;
    }

    /**
     * Android's status_bar_height in pixels, 0 when the resource is absent.
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when no such resource exists, so the check falls back to 0
        // rather than asking for an invalid id.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
