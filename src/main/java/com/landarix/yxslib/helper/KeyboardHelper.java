/*
 * Detects soft keyboard show, hide and height changes for one activity. On every global layout
 * pass it compares the window's visible height with the largest height seen so far. Results go to
 * an optional KeyboardListener, and the keyboard height is saved to the "KeyboardManager" shared
 * preferences. A lifecycle observer pauses detection on pause and resumes it 500 ms after resume
 * through KeyboardResumeTask. It also removes the layout listener on destroy.
 */
package com.landarix.yxslib.helper;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.landarix.yxslib.util.ScreenUtil;

/**
 * 监听软键盘的弹出、收起和高度变化
 */
public final class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ComponentActivity activity;

    /**
     * Optional; every callback is null-checked, so events are simply dropped while it is unset.
     */
    public KeyboardListener listener;

    /**
     * 键盘是否展示
     */
    public boolean keyboardVisible;
    /**
     * The largest visible height seen, taken as the height with no keyboard. It starts at 0, so
     * the first layout pass sets it.
     */
    public int fullHeight;

    /**
     * The height at the last processed pass, used to skip passes where nothing changed.
     */
    public int lastVisibleHeight;

    /**
     * Starts from the saved preference, or 0 if none is saved. onHeightChanged fires only when a
     * measured height differs from this value.
     */
    public int keyboardHeight;

    /**
     * Set by the lifecycle observer on pause and cleared by KeyboardResumeTask.
     */
    public boolean paused;

    public KeyboardHelper(ComponentActivity activity) {
        this.activity = activity;

        keyboardHeight = activity.getSharedPreferences("KeyboardManager", Context.MODE_PRIVATE)
                .getInt("height", 0);
        // 监听布局变化
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);

        // 监听生命周期，销毁时注销监听
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            private void onDestroy() {
                // Removing the listener stops the decor view's tree from calling this helper after
                // the activity is destroyed.
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(KeyboardHelper.this);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            private void onPause() {
                paused = true;
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            private void onResume() {
                // 延后 500ms 恢复监听
                new Handler(Looper.getMainLooper()).postDelayed(new KeyboardResumeTask(KeyboardHelper.this), 500);
            }
        };
        activity.getLifecycle().addObserver(observer);
    }

    @Override
    public void onGlobalLayout() {
        // 暂停时不处理
        if (paused) return;

        Rect r = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        // 包括键盘占用高度的可视区域
        int visibleHeight = r.bottom - r.top;

        // 导航栏高度
        int stableHeight = ScreenUtil.getNavigationBarHeight();

        // 记录完整模式下的高度
        if (fullHeight < visibleHeight || fullHeight - stableHeight == visibleHeight) {
            fullHeight = visibleHeight;
            lastVisibleHeight = visibleHeight;

            return;
        }

        // 可视区域没有变化，不再处理
        if (visibleHeight == lastVisibleHeight) {
            return;
        }

        // A show fires only on the change from hidden. A hide needs the height to return exactly
        // to fullHeight. For example, 2000 to 1200 means shown, 1200 to 1900 keeps it shown with a
        // new height, and 1900 to 2000 means hidden.
        if (!keyboardVisible && visibleHeight < fullHeight) {
            // 可视区域变小，键盘弹出
            keyboardVisible = true;
            if (listener != null) {
                listener.onKeyboardShown();
            }
        } else if (keyboardVisible && visibleHeight == fullHeight) {
            // 可视区域恢复，键盘收起
            keyboardVisible = false;
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }

        // 键盘展开时，检测键盘高度是否变化，变化时回调和保存 height
        if (keyboardVisible) {
            // For example, fullHeight 2000 and visible 1200 give a keyboard height of 800. apply
            // writes it to the preferences asynchronously.
            int newKeyboardHeight = fullHeight - visibleHeight;
            if (keyboardHeight != newKeyboardHeight) {
                keyboardHeight = newKeyboardHeight;
                if (listener != null) {
                    listener.onHeightChanged(newKeyboardHeight);
                }

                // 只要键盘高度变化，都记录下来
                activity.getSharedPreferences("KeyboardManager", Context.MODE_PRIVATE)
                        .edit()
                        .putInt("height", keyboardHeight)
                        .apply();
            }
        }

        // This runs on every pass that got past the early returns, so the next pass compares
        // against the height just processed.
        lastVisibleHeight = visibleHeight;
    }

    /** Closes the keyboard of the helper's activity, if it is open. */
    public final void collapse() {
        // Hides the keyboard through KeyboardUtil; no visibility event is sent from here, and any
        // change arrives through the next layout pass.
        com.landarix.yxslib.util.KeyboardUtil.hideSoftInput(activity);
    }

    public interface KeyboardListener {
        void onHeightChanged(int newKeyboardHeight);

        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
