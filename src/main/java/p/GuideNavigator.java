package p;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows one step of the first-launch guide at a time in the guide's container; a step already
 * shown is reused by its tag, so recreation keeps it.
 */
public final class GuideNavigator {
    public final View container;
    public final FragmentManager fragmentManager;

    public GuideNavigator(View container, FragmentManager fragmentManager) {
        this.container = container;
        this.fragmentManager = fragmentManager;
    }

    public void show(Fragment step) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        fragmentManager.beginTransaction().replace(container.getId(), step, step.getClass().getName()).commit();
    }
}
