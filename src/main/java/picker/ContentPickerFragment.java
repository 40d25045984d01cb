package picker;

import androidx.fragment.app.n_2;

/**
 * A panel that lists content to pick from and shows it again when its data changes (observed
 * through app.dispatch2.DocumentRunnable).
 */
public abstract class ContentPickerFragment extends n_2 {
    public abstract void reloadContent();
}
