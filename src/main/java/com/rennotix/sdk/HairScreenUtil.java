/*
 * Decides whether the device has a notch that the app should lay out around. Below Android 9,
 * isHairScreen asks a chain of vendor-specific probes (system properties, vendor classes reached
 * by reflection, system resources, model names and Settings values). When a probe reports a notch,
 * most of them pass the answer through isShowScerrn, which compares real and visible screen height
 * to detect that the user hid the notch area. From Android 9 on, only the DisplayCutout in the
 * decor view's root window insets is consulted, through isOpenHairScreen. Screen sizes and status
 * bar height come from DeviceTools.
 */
package com.rennotix.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
* 刘海屏适配
*/
public class HairScreenUtil {

    /** vivo 有圆角，但是获取不到这个信息，所以自己定义圆角的信息 */
    public static final int VIVO_FILLET = 0x00000008;
    /**
     * vivo 有刘海
     */
    public static final int VIVO_NOTCH = 0x00000020;

    /**
     * 是否为全面屏
     * 全面屏就是带有刘海的屏幕，本方法即判断当前设备屏幕是否为带刘海的全面屏
     * 小米:RO_MIUI_NOTCH
     * 华为:无
     * oppo:com.oppo.feature.screen.heteromorphism
     * vivo:android.util.FtFeature
     * 联想:config_screen_has_notch
     * 努比亚:无
     * 一加:无
     * 三星:config_mainBuiltInDisplayCutout
     * 魅族:flyme.config.FlymeFeature
     *
     * @return true：全面屏  false：非全面屏
     */
    public static boolean isHairScreen(Activity activity) {
        boolean result = false;
        Point point = DeviceTools.getScreenRealSize(activity);
        System.out.println("屏幕分辨率===" + point);
        // Below Android 9 this is always false, so only the Android 9+ branch depends on it.
        boolean isOpenHideHairSetting = isOpenHairScreenSetting(activity);
        System.out.println("isOpenHideHairSetting===" + isOpenHideHairSetting);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // The probes are ORed with short-circuiting, so the first one that returns true stops
            // the rest from running. getInt returns 1 only for a Xiaomi notch that is not hidden.
            if (getInt("ro.miui.notch", activity) == 1 || hasNotchAtHuawei(activity) || hasNotchAtOPPO(activity) || hasNotchAtVivo(activity) || hasNotchAtLen(activity) || hasNotchAtNBY(activity) || hasNotchAtOnePlus(activity) || hasNotchAtSANXING(activity) || hasNotchAttMeiZu(activity)) {
                System.out.println("==低于Android 9==");
                result = true;
            }
        } else {
            // On Android 9 and later the result is exactly the cutout-geometry answer from
            // isOpenHairScreen; the vendor probes are not consulted.
            if (isOpenHideHairSetting) {
                result = true;
                System.out.println("==Android 9以上==2");
            } else {
                result = false;
                System.out.println("==Android 9以上==");
            }
        }
        return result;
    }

    /**
     * Version guard around isOpenHairScreen: below Android 9 it returns false without touching
     * window insets.
     */
    public static boolean isOpenHairScreenSetting(Activity activity) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (isOpenHairScreen(activity)) {
                result = true;
                System.out.println("===isOpenHairScreenSetting===");
            } else {
                result = false;
                System.out.println("全面屏显示");
            }
        } else {
            result = false;
            System.out.println("低于Android9，直接全面屏显示");
        }
        return result;
    }

    @SuppressLint("NewApi")
    public static boolean isOpenHairScreen(Activity activity) {
        boolean result = false;
        View rootView = activity.getWindow().getDecorView();
        if (rootView != null) {
            // getRootWindowInsets returns null until the decor view is attached to a window, so
            // calling this too early yields false.
            WindowInsets windowInsets = rootView.getRootWindowInsets();
            if (windowInsets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutout cutout = windowInsets.getDisplayCutout();
                if (cutout == null) {
                    Log.i("onApplyWindowInsets:", "cutout==null, is not notch screen");
                } else {
                    List<Rect> rects = cutout.getBoundingRects();
                    int notchWidth = 0;
                    int notchHeight = 0;
                    int notchRight = 0;
                    int notchLeft = 0;
                    int notchTop = 0;
                    int notchBottom = 0;
                    // Each iteration overwrites the values, so with several cutouts only the last
                    // rect in the list decides the result.
                    for (Rect rect : rects) {
                        notchRight = rect.right;
                        notchLeft = rect.left;
                        notchTop = rect.top;
                        notchBottom = rect.bottom;
                        notchWidth = notchRight - notchLeft;
                        notchHeight = notchBottom - notchTop;
                    }
                    System.out.println("notchRight==" + notchRight + ", notchLeft==" + notchLeft + ", notchTop==" + notchTop + ", notchBottom==" + notchBottom + ", notchWidth==" + notchWidth + ", notchHeight==" + notchHeight);
                    Point point = DeviceTools.getScreenRealSize(activity);
                    int point_y = point.y;
                    // Distances from the notch's bottom and top edges to the bottom of the screen,
                    // using the real (full) screen height.
                    int heightBelowNotch = point_y - notchBottom;
                    int heightBelowNotchTop = point_y - notchTop;
                    System.out.println("屏幕分辨率===" + DeviceTools.getScreenRealSize(activity));
                    System.out.println("Point_y===" + point_y);
                    System.out.println("left===" + heightBelowNotch);
                    System.out.println("right===" + heightBelowNotchTop);
                    // An empty list leaves every notch value at zero, and this branch returns
                    // false.
                    if (rects == null || rects.size() == 0) {
                        Log.i("onApplyWindowInsets:", "rects==null || rects.size()==0, is not notch screen");
                    } else {
                        // True only if the last cutout starts at least 100 px down and ends at
                        // least 100 px before point.y. For example, a height of 2340 with a rect
                        // from top 120 to bottom 200 gives heightBelowNotch 2140, so the result is
                        // true. A rect from top 0 to bottom 80 gives false.
                        if (heightBelowNotch >= 100 && notchTop >= 100) {
                            //沉浸式刘海屏模式
                            result = true;
                            Log.i("onApplyWindowInsets", "cutout.getSafeInsetTop():" + cutout.getSafeInsetTop()
                                    + ", cutout.getSafeInsetBottom():" + cutout.getSafeInsetBottom()
                                    + ", cutout.getSafeInsetLeft():" + cutout.getSafeInsetLeft()
                                    + ", cutout.getSafeInsetRight():" + cutout.getSafeInsetRight()
                                    + ", cutout.rects:" + rects);
                        } else {
                            // A cutout touching or near the top edge (notchTop below 100) lands
                            // here; so does one whose bottom is less than 100 px from the screen
                            // end.
                            result = false;
                            Log.i("onApplyWindowInsets:", "挖孔屏 notchRight==" + notchRight + ", notchLeft==" + notchLeft + ", notchTop==" + notchTop + ", notBottom==" + notchBottom);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 判断是否显示了全面屏显示
     */
    @SuppressLint("DefaultLocale")
    public static boolean isShowScerrn(Activity activity) {
        // Takes the longer side of both the real size and the visible size, so the check works in
        // either orientation.
        boolean isShowScerrn = false;
        Point realPoint = DeviceTools.getScreenRealSize(activity);
        Point screenPoint = DeviceTools.getScreenShotSize(activity);
        int realHeight = realPoint.x > realPoint.y ? realPoint.x : realPoint.y;
        int shotHeight = screenPoint.x > screenPoint.y ? screenPoint.x : screenPoint.y;
        int statusBarHeight = DeviceTools.getStatusBarHeight(activity);
        int difference = realHeight - shotHeight;
        Log.i("hasNotch:", "off:" + difference);
        Log.i("hasNotch:", "statusBarHeigth:" + statusBarHeight);

        // If the height difference is within one pixel of the status bar height, the notch strip
        // is taken as blacked out and the method returns false. Example: real 2340, visible 2250,
        // status bar 90 gives difference 90, so false; visible 2340 gives difference 0, so true.
        isShowScerrn = difference != statusBarHeight && difference != statusBarHeight + 1 && difference != statusBarHeight - 1;
        if (!isShowScerrn) {
            Log.i("hasNotchAtHuawei:", "隐藏了刘海显示");
        }

        return isShowScerrn;
    }
    /**
     * VIVO 判断是否显示了全面屏显示
     */
    @SuppressLint("DefaultLocale")
    public static boolean isShowScerrnAtVivo(Activity activity) {
        // Starts as true and applies the same plus-or-minus-one status bar rule as isShowScerrn,
        // with one extra model-specific case.
        boolean isShowScerrn = true;
        Point realPoint = DeviceTools.getScreenRealSize(activity);
        Point screenPoint = DeviceTools.getScreenShotSize(activity);
        int realHeight = realPoint.x > realPoint.y ? realPoint.x : realPoint.y;
        int shotHeight = screenPoint.x > screenPoint.y ? screenPoint.x : screenPoint.y;
        int statusBarHeight = DeviceTools.getStatusBarHeight(activity);
        int difference = realHeight - shotHeight;

        if ((difference == statusBarHeight || difference == statusBarHeight + 1 || difference == statusBarHeight - 1)) {
            Log.i("hasNotchAtHuawei:", "隐藏了刘海显示");
            isShowScerrn = false;
        }

        // On models whose name contains V1824, a difference of exactly 73 also counts as hidden,
        // whatever the status bar height.
        if (Build.MODEL.contains("V1824") && (realHeight - shotHeight == 73)) {
            Log.i("vivo-V1824:", "隐藏了刘海显示");
            isShowScerrn = false;
        }

        return isShowScerrn;
    }

    /**
     * 判断是否小米刘海屏
     */
    public static int getInt(String key, Activity activity) {
        // Only on Xiaomi devices is the int system property read, through the hidden
        // SystemProperties class; any reflection failure leaves the result at 0.
        int result = 0;
        if (isXiaomi()) {
            try {
                @SuppressWarnings("rawtypes")
                Class SystemProperties = activity.getClassLoader().loadClass("android.os.SystemProperties");
                //参数类型
                @SuppressWarnings("rawtypes")
                Class[] paramTypes = {String.class, int.class};
                Method getInt = SystemProperties.getMethod("getInt", paramTypes);
                //参数
                Object[] params = {key, 0};
                // getInt is static, so the receiver passed to invoke is ignored; the boxed Integer
                // is unboxed into result.
                result = (int) getInt.invoke(SystemProperties, params);
            } catch (ClassNotFoundException e) {
                result = 0;
                Log.i("HairScreen:", "XiaoMi ClassNotFoundException");
            } catch (NoSuchMethodException e) {
                result = 0;
                Log.i("HairScreen:", "XiaoMi NoSuchMethodException");
            } catch (IllegalAccessException e) {
                result = 0;
                Log.i("HairScreen:", "XiaoMi IllegalAccessException");
            } catch (IllegalArgumentException e) {
                result = 0;
                Log.i("HairScreen:", "XiaoMi IllegalArgumentException");
            } catch (InvocationTargetException e) {
                result = 0;
                Log.i("HairScreen:", "XiaoMi InvocationTargetException");
            } catch (Exception e) {
                result = 0;
                Log.e("HairScreen:", "XiaoMi " + e.toString());
            }
        }
        // A value of 1 is kept only if the force_black setting is not 1 and isShowScerrn still
        // reports the notch area as shown; otherwise it is reset to 0.
        if (result == 1) {
            boolean isHide = Settings.Global.getInt(activity.getContentResolver(),
                    "force_black", 0) == 1;
            Log.i("isHairScreen", "小米刘海屏判断:" + isHide);
            if (isHide) {
                result = 0;
            } else {
                isHide = isShowScerrn(activity);
                if (!isHide) {
                    result = 0;
                }
            }
        }
        return result;
    }

    /**
     * 是否小米
     */
    public static boolean isXiaomi() {
        // Exact, case-sensitive comparison with the manufacturer string.
        return "Xiaomi".equals(Build.MANUFACTURER);
    }


    /**
     * OPPO刘海屏判断
     */
    public static boolean hasNotchAtOPPO(Activity activity) {
        boolean result;
        // The package manager reports the named system feature; only when it is present does the
        // visible-height check decide the result.
        result = activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        if (result) {
            Log.i("isHairScreen", "OPPO刘海屏判断");
            result = isShowScerrn(activity);
        }
        return result;
    }

    /**
     * 联想刘海屏判断
     */
    public static boolean hasNotchAtLen(Activity activity) {
        boolean result = false;
        try {
            // getIdentifier returns 0 when the framework has no such bool resource, so result
            // stays false; any exception is swallowed and also yields false.
            int resourceId = activity.getResources().getIdentifier("config_screen_has_notch", "bool", "android");
            if (resourceId > 0) {
                result = activity.getResources().getBoolean(resourceId);
            }
            if (result) {
                Log.i("isHairScreen", "联想刘海屏判断");
                result = isShowScerrn(activity);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 努比亚刘海屏判断
     */
    public static boolean hasNotchAtNBY(Activity activity) {
        boolean result = false;
        // Detection rests only on the model name; no system API is queried.
        if (Build.MODEL.contains("NX606J")) {
            Log.i("isHairScreen", "努比亚刘海屏判断");
            result = isShowScerrn(activity);
        }
        return result;
    }

    /**
     * 华为刘海屏判断
     */
    public static boolean hasNotchAtHuawei(Activity activity) {
        boolean result = false;
        try {
            // Reflective call of a static method, so the class object passed to invoke serves only
            // as a placeholder receiver; any failure returns false at once.
            Class<?> hwNotchSizeUtil = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
            result = (boolean) get.invoke(hwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.i("HairScreen:", "hasNotchAtHuawei ClassNotFoundException");
            return result;
        } catch (NoSuchMethodException e) {
            Log.i("HairScreen:", "hasNotchAtHuawei NoSuchMethodException");
            return result;
        } catch (Exception e) {
            Log.i("HairScreen:", "hasNotchAtHuawei Exception");
            return result;
        } catch (Throwable e) {
            return result;
        }
        if (result) {
            Log.i("isHairScreen", "华为刘海屏判断");
            // When display_notch_status is 1, result stays true without the height check;
            // otherwise it becomes isShowScerrn's answer.
            boolean isHide = Settings.Secure.getInt(activity.getContentResolver(), "display_notch_status", 0) == 1;
            Log.i("hasNotchAtHuawei:", "isHide:" + isHide);
            if (!isHide) {
                result = isShowScerrn(activity);
            }
        }
        return result;
    }

    /**
     * VIVO刘海屏判断
     */
    public static boolean hasNotchAtVivo(Activity activity) {
        boolean result = false;
        try {
            Class<?> ftFeature = activity.getClassLoader().loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            // VIVO_NOTCH is the feature flag passed to isFeatureSupport; a false answer returns
            // immediately, and reflection failures return false.
            result = (boolean) get.invoke(ftFeature, VIVO_NOTCH);
            if (!result) {
                return result;
            }
        } catch (ClassNotFoundException e) {
            Log.i("HairScreen:", "hasNotchAtVivo ClassNotFoundException");
            return false;
        } catch (NoSuchMethodException e) {
            Log.i("HairScreen:", "hasNotchAtVivo NoSuchMethodException");
            return false;
        } catch (Exception e) {
            Log.i("HairScreen:", "hasNotchAtVivo Exception");
            return false;
        } catch (Throwable e) {
            return result;
        }
        Log.i("isHairScreen", "VIVO刘海屏判断");
        // Only reached when the vendor API reported a notch; the vivo-specific height check then
        // gives the final answer.
        result = isShowScerrnAtVivo(activity);
        return result;
    }

    /**
     * 一加刘海屏判断
     */
    public static boolean hasNotchAtOnePlus(Activity activity) {
        boolean result = false;
        try {
            String model = Build.MODEL;
            // Fixed list of model-name substrings; any other model returns false without a height
            // check.
            if (model.contains("ONEPLUS A6000") || model.contains("ONEPLUS A6010") || model.contains("GM1900")) {
                Log.i("isHairScreen", "一加刘海屏判断");
                result = isShowScerrn(activity);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 三星刘海屏判断
     */
    public static boolean hasNotchAtSANXING(Activity activity) {
        boolean result = false;
        try {
            String manufacturer = Build.MANUFACTURER;
            // Case-sensitive substring match on the manufacturer. The result is true whenever the
            // framework's cutout spec string resource exists and is non-empty, with no
            // visible-height check.
            if (manufacturer.contains("samsung")) {
                Resources resources = activity.getResources();
                int resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
                String cutoutSpec = null;
                if (resourceId > 0) {
                    cutoutSpec = resources.getString(resourceId);
                }
                if (cutoutSpec == null || TextUtils.isEmpty(cutoutSpec)) {
                    result = false;
                } else {
                    result = true;
                }
                if (result) {
                    Log.i("isHairScreen", "三星刘海屏判断");
                }
            }
        } catch (Exception e) {
            Log.i("isHairScreen", "getFeature Exception");
        }
        return result;
    }

    /**
     * 魅族刘海屏判断
     */
    public static boolean hasNotchAttMeiZu(Activity activity) {
        boolean result = false;
        try {
            // Reads the static IS_FRINGE_DEVICE field by reflection (field.get(null) works only
            // for static fields); a missing class or field is caught and gives false.
            Class flymeFeature = Class.forName("flyme.config.FlymeFeature");
            java.lang.reflect.Field field = flymeFeature.getDeclaredField("IS_FRINGE_DEVICE");
            result = (Boolean) field.get(null);

            if (result) {
                boolean isHide = Settings.Global.getInt(activity.getContentResolver(), "mz_fringe_hide", 0) == 1;
                // For a device flagged with a fringe, the returned value is simply whether the
                // mz_fringe_hide setting equals 1.
                result = isHide;
                Log.i("isHairScreen", "魅族刘海屏判断:" + result);
            }
        } catch (Exception e) {
            Log.i("isHairScreen", "hasNotchAttMeiZu:\n" + e.toString());
        }
        return result;
    }
}
