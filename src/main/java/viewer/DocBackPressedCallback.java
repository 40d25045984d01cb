package viewer;

import androidx.activity.OnBackPressedCallback;

import com.landarix.document.view.activity.DocGroupActivity;

/**
 * Back on the document screen while managing documents leaves the manage mode.
 */
public final class DocBackPressedCallback extends OnBackPressedCallback {
    public final DocGroupActivity activity;

    public DocBackPressedCallback(DocGroupActivity activity) {
        super(false);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.viewModel.toggleSelectionMode();
    }
}
