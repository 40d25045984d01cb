/*
 * Shows material groups as tabs over a pager. onPreInflate keeps the base pageIndex subscription
 * and then takes a MaterialViewModel from the parent. R starts loading groups and links the
 * indicator, tab layout and pager. It then installs a MaterialPagerAdapter and hands an
 * ActionDispatcher to the groups holder. loadGroups turns the repository's classify-list request
 * into an observable, pairs it with a MappingFunction, and binds it to the lifecycle owner from
 * B(). It then subscribes with callbacks that target the groups holder and the view model.
 */
package app.home2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.q0_2;

import com.landarix.eprinter.databinding.MaterialFragmentBinding;

import app.callback2.DispatchingListener;
import app.callback3.MappingFunction;
import app.dispatch2.MultiCallbackListener;
import app.lifecycle.ActivityLifecycle;
import app.keyed.KeyedPair;
import app.keyed.KeyedSource;
import app.material.callback.DispatchCallback;
import app.material3.MaterialViewModel;
import app.network.ApiTransforms;
import app.placeholder.PlaceholderWrapper;
import app.rx.ConsumerPair;
import app.ui.listener.ActionDispatcher;
import material.adapter.MaterialPagerAdapter;

public class MaterialFragment extends BaseTabFragment<MaterialFragmentBinding> {
    public static final int DEFAULT_TAG;
    public MaterialViewModel groupViewModel;
    public MaterialPagerAdapter groupAdapter;
    public PlaceholderWrapper pageBinder;

    static {
        DEFAULT_TAG = 0;
    }

    @Override
    public final void R(View view, Bundle bundle) {
        // Loading starts before the adapter exists and before the groups observer is attached at
        // the end of R.
        loadGroups();
        ((MaterialFragmentBinding) this.binding).indicator.attach(((MaterialFragmentBinding) this.binding).tlMaterialGroup, ((MaterialFragmentBinding) this.binding).vpMaterialGroup);
        ((MaterialFragmentBinding) this.binding).vpMaterialGroup.setUserInputEnabled(false);
        ((MaterialFragmentBinding) this.binding).vpMaterialGroup.setOffscreenPageLimit(1);
        MaterialPagerAdapter materialPagerAdapter = new MaterialPagerAdapter(this);
        this.groupAdapter = materialPagerAdapter;
        ((MaterialFragmentBinding) this.binding).vpMaterialGroup.setAdapter(materialPagerAdapter);
        new x4.h_2(((MaterialFragmentBinding) this.binding).tlMaterialGroup, ((MaterialFragmentBinding) this.binding).vpMaterialGroup, (new DispatchingListener(this, 18))).a();
        // PlaceholderWrapper is the same wrapper StoreWebViewClient uses to switch between the
        // original view and a network-loss state; here it wraps the pager.
        this.pageBinder = new PlaceholderWrapper(((MaterialFragmentBinding) this.binding).vpMaterialGroup);
        this.groupViewModel.groups.e(B(), new ActionDispatcher(this, 23));
    }

    @Override
    public final void onPreInflate() {
        // super must run first so BaseTabFragment's pageIndex subscription is kept alongside this
        // view model.
        super.onPreInflate();
        this.groupViewModel = getParentViewModel(MaterialViewModel.class);
    }

    @Override
    public final View getIndicatorView() {
        return ((MaterialFragmentBinding) this.binding).tlMaterialGroup;
    }

    public final void loadGroups() {
        MaterialViewModel materialViewModel = this.groupViewModel;
        q0_2 owner = B();
        KeyedSource keyedSource = ApiTransforms.toObservable(materialViewModel.cache.repository.getClassifyList());
        MappingFunction listArgsConsumer = new MappingFunction(25);
        (new KeyedPair(keyedSource, listArgsConsumer)).compose(ActivityLifecycle.bind(owner)).subscribe(new ConsumerPair(new MultiCallbackListener(materialViewModel.groups, 2), new DispatchCallback(materialViewModel, 2)));
    }
}
