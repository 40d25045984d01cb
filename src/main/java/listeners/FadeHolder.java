package listeners;

import android.view.View;

/** A view that fades in or out (SwitchAnimUpdateListener kind 1 sets its alpha). */
public final class FadeHolder {
    public final View view;

    public FadeHolder(View view) {
        this.view = view;
    }
}
