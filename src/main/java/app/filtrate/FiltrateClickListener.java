/*
 * Handles the two buttons of the filter criteria panel, chosen by kind. Each branch first calls
 * ViewUtil.disableClickBriefly on the clicked view before acting on the owning fragment.
 */
package app.filtrate;

import android.view.View;

import androidx.fragment.app.b0_2;

import com.landarix.yxslib.util.ViewUtil;

import app.enlightenment.material.MaterialFilterViewModel;

import java.util.HashSet;

public final class FiltrateClickListener implements View.OnClickListener {
    /**
     * 0 is used for the close image; any other value, 1 for the show-result button, reports the
     * selection.
     */
    public final int kind;

    public final FiltrateCriteriaFragment owner;

    public FiltrateClickListener(FiltrateCriteriaFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int k = kind;
        FiltrateCriteriaFragment f = owner;
        switch (k) {
            case 0: {
                ViewUtil.disableClickBriefly(v);
                b0_2 fm = f.w();
                androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
                ft.e(f);
                ft.c();
                return;
            }
            default: {
                ViewUtil.disableClickBriefly(v);
                FiltrateCriteriaFragment.OnCriteriaChangedListener cb = f.callback;
                // Without a registered callback the click does nothing further; with one, the
                // callback receives the view model's own type and group sets, not copies.
                if (cb != null) {
                    MaterialFilterViewModel vm = f.viewModel;
                    HashSet types = vm.selectedTypes;
                    HashSet ids = vm.selectedGroups;
                    cb.onCriteriaChanged(types, ids);
                }
                return;
            }
        }
    }
}
