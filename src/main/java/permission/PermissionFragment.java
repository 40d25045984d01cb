package permission;

import androidx.fragment.app.n_2;

/**
 * A screen part that asks for a permission with its result launcher (answered through
 * app.dispatch2.MultiListener) and goes on once it is granted.
 */
public abstract class PermissionFragment extends n_2 {
    public abstract void onPermissionGranted();
}
