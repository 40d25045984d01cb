package compat;

import androidx.fragment.app.FragmentActivity;

/**
 * A plain activity of the app, without a layout binding (the NFC entry point).
 */
public class ActivityRef extends FragmentActivity {
}
