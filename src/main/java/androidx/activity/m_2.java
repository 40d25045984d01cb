/*
 * A back-invoked callback: when code a is 0 it runs b as a Runnable, and otherwise it hands the
 * event to b as a BackInvokeTarget. A mismatched pair fails with a ClassCastException.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import delegate.BackInvokeTarget;

public final class m_2 implements OnBackInvokedCallback {
    public final int a;
    public final Object b;

    public m_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.a) {
            case 0:
                ((Runnable) this.b).run();
                return;
            default:
                ((BackInvokeTarget) this.b).handleBackInvoked();
                return;
        }
    }
}
