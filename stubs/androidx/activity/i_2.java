// Stand-in for androidx.activity.OnBackPressedCallback under its short name.
package androidx.activity;

public abstract class i_2 extends OnBackPressedCallback {
    public i_2(boolean enabled) {
        super(enabled);
    }
}
