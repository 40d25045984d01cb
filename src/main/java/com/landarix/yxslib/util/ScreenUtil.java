package com.landarix.yxslib.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.activity.o_2;

/**
 * Screen sizes and unit conversion from the display metrics, and the look of the system bars of a
 * window.
 */
public final class ScreenUtil {
    public static final ScreenUtil INSTANCE = new ScreenUtil();

    private ScreenUtil() {
    }

    private static DisplayMetrics metrics() {
        return o_2.a.getResources().getDisplayMetrics();
    }

    /** dp in pixels, exactly. */
    public static float dpToPixelsExact(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    public static float dpToExact(float dp) {
        return dpToPixelsExact(dp);
    }

    /** dp in whole pixels, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dpToPixelsExact(dp));
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public final Size getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Size(dm.widthPixels, dm.heightPixels);
    }

    private static int systemDimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context.getResources(), "status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimension(o_2.a.getResources(), "navigation_bar_height");
    }

    /** Whether the activity's window shows a navigation bar at the bottom now. */
    public static boolean hasNavigationBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        if (insets == null) {
            return getNavigationBarHeight() > 0;
        }
        return insets.isVisible(WindowInsets.Type.navigationBars())
                && insets.getInsets(WindowInsets.Type.navigationBars()).bottom > 0;
    }

    /** Lets the content run under the status bar, which becomes transparent. */
    @SuppressWarnings("deprecation")
    public static void enableLayoutFullscreen(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Hides the system bars; a swipe shows them for a moment. */
    public static void enterImmersiveMode(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.systemBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    public static void exitImmersiveMode(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(true);
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.systemBars());
        }
    }

    public static void hideSystemBars(Activity activity) {
        enterImmersiveMode(activity);
    }

    /** Full screen without the status bar. */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        enterImmersiveMode(activity);
    }

    private static void setAppearance(Activity activity, int flag, boolean light) {
        // The decor view is made first, so this also works before the content is set.
        WindowInsetsController controller = activity.getWindow().getDecorView().getWindowInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }

    /** Light icons on a dark navigation bar. */
    public static void setDarkNavigationBar(Activity activity) {
        activity.getWindow().setNavigationBarColor(Color.BLACK);
        setAppearance(activity, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, false);
    }

    /** Light icons on the status bar, for dark content under it. */
    public static void setDarkStatusBar(Activity activity) {
        setAppearance(activity, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, false);
    }

    /** Dark icons on the status bar, for light content under it. */
    public static void setLightStatusBar(Activity activity) {
        setAppearance(activity, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, true);
    }
}
