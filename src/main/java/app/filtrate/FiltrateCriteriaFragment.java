/*
 * Shows a panel of material types and themes to filter by, backed by MaterialFilterViewModel. R
 * sizes the root, attaches one adapter per list over the view model's selectedTypes and
 * selectedGroups sets, wires the close, clear, item and show-result listeners, and calls
 * loadCriteria. R reads viewModel, so onPreInflate must have stored it first. loadCriteria reuses
 * criteria already held by the view model or requests them from the repository's service.
 * refreshAdapters and updateConfirmButton re-read the shared sets to redraw the rows and enable
 * the show-result button.
 */
package app.filtrate;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.education.databinding.FiltrateCriteriaFragmentBinding;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ViewUtil;

import app.callback3.ActionConsumer;
import app.callback3.MultiListenerDispatcher;
import app.selvolia.text.ResultCallbackAdapter;
import app.selvolia.text.SuccessCallbackAdapter;
import app.enlightenment.material.MaterialFilterViewModel;
import app.lifecycle.ActivityLifecycle;
import app.material.MaterialThemeSelectAdapter;
import app.material.MaterialTypeAdapter;
import app.network.ApiTransforms;
import app.placeholder.PlaceholderWrapper;
import app.ui.listener.ActionDispatcher;
import app.ui.listeners.ResultDispatcher;
import app.ui.listeners.ViewClickDispatcher;
import ui.panel.BaseBindingFragment;

import java.util.HashSet;

public class FiltrateCriteriaFragment extends BaseBindingFragment<FiltrateCriteriaFragmentBinding> {
    public static final int KIND_DEFAULT = 0;
    public MaterialFilterViewModel viewModel;
    /**
     * Read only in R, so a value set after the view is created takes effect only when the view is
     * created again.
     */
    public int contentPaddingTop;
    /**
     * Set in R to the same instance as typeAdapter; refreshAdapters reads it.
     */
    public MaterialTypeAdapter firstAdapter;
    /** The type list's adapter under the name the dispatchers use. */
    public MaterialTypeAdapter typeAdapter;
    public MaterialThemeSelectAdapter secondAdapter;
    public PlaceholderWrapper loadingHelper;
    /**
     * May stay null, in which case FiltrateClickListener skips reporting the selection.
     */
    public OnCriteriaChangedListener callback;

    /**
     * Picks the in or out animation resource according to enter and loads a new Animation on each
     * call.
     */
    @Override
    public final Animation H(boolean enter) {
        Animation animation;
        if (enter) {
            animation = AnimationUtils.loadAnimation(p(), R.anim.filtrate_criteria_fragment_in);
        } else {
            animation = AnimationUtils.loadAnimation(p(), R.anim.filtrate_criteria_fragment_out);
        }
        return animation;
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        FiltrateCriteriaFragmentBinding binding = this.binding;
        ConstraintLayout root = binding.root;
        // Applies a top inset to the root according to contentPaddingTop.
        ViewUtil.setPaddingTop(contentPaddingTop, root);
        FiltrateCriteriaFragmentBinding binding1 = this.binding;
        RecyclerView typeList = binding1.typeList;

        // The adapters get the view model's selection sets themselves, so the adapters,
        // updateConfirmButton and FiltrateClickListener all work on the same two sets.
        MaterialTypeAdapter adapterTyp = new MaterialTypeAdapter(viewModel.selectedTypes);
        firstAdapter = adapterTyp;
        typeAdapter = adapterTyp;
        typeList.setAdapter(adapterTyp);

        FiltrateCriteriaFragmentBinding binding2 = this.binding;
        RecyclerView themeList = binding2.themeList;

        MaterialThemeSelectAdapter adapterThe = new MaterialThemeSelectAdapter(viewModel.selectedGroups);
        secondAdapter = adapterThe;
        themeList.setAdapter(adapterThe);

        FiltrateCriteriaFragmentBinding binding3 = this.binding;
        loadingHelper = new PlaceholderWrapper(binding3.containerScroll);

        FiltrateCriteriaFragmentBinding binding4 = this.binding;
        binding4.closeImage.setOnClickListener(new FiltrateClickListener(this, 0));

        FiltrateCriteriaFragmentBinding binding5 = this.binding;
        binding5.clearAllText.setOnClickListener(new ViewClickDispatcher(this, 14));

        firstAdapter.clickListener = new MultiListenerDispatcher(this, 15);
        MaterialThemeSelectAdapter adapterSec = secondAdapter;
        adapterSec.listener = new ActionDispatcher(this, 17);

        FiltrateCriteriaFragmentBinding binding6 = this.binding;
        binding6.showResultButton.setOnClickListener(new FiltrateClickListener(this, 1));

        // Loading starts only after every list and listener is in place.
        loadCriteria();
    }

    @Override
    public final void onPreInflate() {
        MaterialFilterViewModel viewModel = obtainViewModel(MaterialFilterViewModel.class);
        this.viewModel = viewModel;
    }

    public final void loadCriteria() {
        // The host is notified before either path runs, so this happens even when the criteria are
        // already present.
        notifyHostSecondary();
        MaterialFilterViewModel model = viewModel;
        ResultDispatcher onSuccess = new ResultDispatcher(this, 3);
        boolean loaded = model.criteria != null;
        // With criteria already in the view model, onSuccess receives TRUE at once on the calling
        // thread and no request is made.
        if (loaded) {
            onSuccess.accept(Boolean.TRUE);
        } else {
            // Otherwise the service call is turned into an observable, passed through
            // ActionConsumer(11), and combined with ActivityLifecycle.bindLifecycle(this) before
            // subscribing.
            yj.d_2 source = ApiTransforms.toObservable(model.repository.service.fetchCriteria());
            ActionConsumer mapper = new ActionConsumer(11);
            nj.p_2 single = new yj.k_2<>(source, mapper).c(ActivityLifecycle.bindLifecycle(this));
            // The success consumer is given the view model and onSuccess, and the error consumer
            // also gets onSuccess, so the same dispatcher follows either outcome.
            SuccessCallbackAdapter successConsumer = new SuccessCallbackAdapter(model, onSuccess, 3);
            ResultCallbackAdapter errorConsumer = new ResultCallbackAdapter(9, onSuccess);
            single.a(new uj.f_2<>(successConsumer, errorConsumer));
        }
    }

    public final void refreshAdapters() {
        MaterialTypeAdapter typeAdapter = firstAdapter;
        // Passing payload 1 makes RecyclerView rebind every row with that payload instead of doing
        // a full rebind; an empty list gives a range of zero and changes nothing.
        Integer partialChange = 1;
        int itemCount = typeAdapter.getItemCount();
        typeAdapter.notifyItemRangeChanged(0, itemCount, partialChange);
        MaterialThemeSelectAdapter themeAdapter = secondAdapter;
        int itemCount2 = themeAdapter.getItemCount();
        themeAdapter.notifyItemRangeChanged(0, itemCount2, partialChange);
        updateConfirmButton();
    }

    public final void updateConfirmButton() {
        MaterialFilterViewModel model = viewModel;
        HashSet selectedTypes = model.selectedTypes;
        HashSet selectedGroups = model.selectedGroups;
        FiltrateCriteriaFragmentBinding binding = this.binding;
        View showResultButton = binding.showResultButton;
        // notifyEmpty-style check: notEmpty ends true only when both sets are empty, which
        // disables the button. For example, no types but one group leaves it false, so the button
        // is enabled.
        boolean notEmpty = selectedTypes.isEmpty();
        if (notEmpty) {
            boolean groupsEmpty = selectedGroups.isEmpty();
            notEmpty = false;
            if (groupsEmpty) {
                notEmpty = true;
            }
        }
        showResultButton.setEnabled(!notEmpty);
    }

    /**
     * Receives the selected types first and the selected groups second, in the order
     * FiltrateClickListener passes them.
     */
    public interface OnCriteriaChangedListener {
        void onCriteriaChanged(HashSet set, HashSet set2);
    }
}
