/*
 * Clears a KeyboardHelper's paused flag when run, so posting it with a delay resumes keyboard
 * detection later.
 */
package com.landarix.yxslib.helper;

public final class KeyboardResumeTask implements Runnable {
    public final KeyboardHelper helper;

    public KeyboardResumeTask(KeyboardHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.paused = false;
    }
}
