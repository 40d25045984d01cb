package app.view.callback;

import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.template.view.activity.TemplateGroupActivity;
import prefs.EventLogger;
import tabs.BaseTabLayout;

public final class TemplateGroupTabListener implements BaseTabLayout.TabListener {

    public final TemplateGroupActivity activity;

    public TemplateGroupTabListener(TemplateGroupActivity activity) {
        this.activity = activity;
    }

    /**
     * A null tab is ignored.
     * So is the cards tab, which follows the groups.
     */
    @Override
    public final void onTabSelected(BaseTabLayout.Tab tab) {
        if (tab != null) {
            int position = tab.position;
            if (position >= activity.viewModel.groups.d().size()) {
                return;
            }
            // Hide the red point of a type 5 group once it is selected, then stop listening
            if (activity.viewModel.groups.d().get(position).type.intValue() == 5) {
                View selectedCustomView = tab.customView;
                if (selectedCustomView != null) {
                    selectedCustomView.findViewById(R.id.v_red_point).setVisibility(View.GONE);
                }
                EventLogger.put("Template", "greetingCardTabNew", false);
                activity.binding.tabLayout.selectedListeners.remove(this);
            }
        }
    }

    @Override
    public final void onTabUnselected(BaseTabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected() {

    }

}
