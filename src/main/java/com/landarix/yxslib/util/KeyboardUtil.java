package com.landarix.yxslib.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view or an activity's window, and tells whether it is
 * shown.
 */
public final class KeyboardUtil {
    private KeyboardUtil() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Focuses the view and opens the keyboard for it. */
    public static void showSoftInputForView(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(View view) {
        showSoftInputForView(view);
    }

    public static void showKeyboard(View view) {
        showSoftInputForView(view);
    }

    /** Closes the keyboard that the view's window shows. */
    public static void hideSoftInputFromView(View view) {
        if (view == null) {
            return;
        }
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(View view) {
        hideSoftInputFromView(view);
    }

    public static void hideKeyboardFrom(View view) {
        hideSoftInputFromView(view);
    }

    /** Closes the keyboard of the activity's window, whichever view has the focus. */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        hideSoftInputFromView(view);
    }

    public static void closeKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    /** Opens the keyboard for the view that has the focus in the activity. */
    public static void openKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            showSoftInputForView(focus);
        } else {
            imm(activity).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /** Whether the window of the activity behind context shows the keyboard now. */
    public static boolean isKeyboardVisible(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.isVisible(WindowInsets.Type.ime());
    }

    public static boolean isSoftInputShown(Activity activity) {
        return isKeyboardVisible(activity);
    }

    public static boolean isKeyboardShown(Activity activity) {
        return isKeyboardVisible(activity);
    }
}
