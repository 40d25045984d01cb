/*
 * Shows one material group's detail screen. initData copies the group id from the launching intent
 * into the view model, but only once, and onCreate sets up adapters, listeners and the
 * purchase-hint link before calling loadGroup to fetch the group. updatePurchaseHint reads the
 * view model's group field, so onRestart runs it only when that field is non-null. When a viewer
 * screen returns, onActivityReenter finds the list item at the returned position, scrolls it into
 * view and maps its image as the shared element. GroupDetailContract lets another screen launch it
 * by group id and learn whether it ended with RESULT_OK.
 */
package com.landarix.education.enlightenment.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.j_2;
import androidx.activity.result.e_2;
import androidx.appcompat.widget.g1_2;
import androidx.core.widget.NestedScrollView;

import app.material.MaterialAdapter;
import app.material.MaterialGroupSelectAdapter;
import app.material.MaterialThemeAdapter;
import app.viewer.material.ResultDispatcher;
import app.viewer.material.BaseBindingActivity;
import app.callback2.SharedElementMapper;
import contract.ResultContract;
import app.ui.listener.ActionDispatcher;
import app.callback3.ArrayListCollector;
import app.image.ErrorConsumer;
import lifecycle.ActivityLifecycle;
import listeners.ActionClickListener;
import listeners.SwitchClickListener;
import app.network.ApiTransforms;
import observers.ConsumerPair;
import operators.KeyedPair;
import operators.KeyedSource;
import app.placeholder.PlaceholderWrapper;
import reactive.SingleResult;
import app.scan.BleScanner;
import tasks.ElementListTask;
import app.enlightenment.ui.GroupDetailClickListener;
import app.enlightenment.ui.GroupDetailListener;
import app.enlightenment.ui.GroupDetailScrollListener;
import app.enlightenment.ui.GroupDetailTask;
import app.enlightenment.ui.PurchaseLinkSpan;
import app.enlightenment.material.MaterialGroupDetailCallback;
import app.enlightenment.material.MaterialGroupDetailViewModel;
import com.landarix.education.databinding.DetailMaterialItemBinding;
import com.landarix.education.databinding.GroupDetailActivityBinding;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.Map;

public class GroupDetailActivity extends BaseBindingActivity<GroupDetailActivityBinding> {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * The id goes under the "groupId" extra that initData reads back; GroupDetailContract builds
     * its intent through this method too.
     */
    public static Intent createIntent(ComponentActivity activity, String groupId) {
        return new Intent(activity, GroupDetailActivity.class).putExtra("groupId", groupId);
    }

    /**
     * Set in initData and read by onCreate, loadGroup, onRestart and the click handlers, so all of
     * them rely on initData having run first.
     */
    public MaterialGroupDetailViewModel viewModel;
    public PlaceholderWrapper scrollHelper;

    public MaterialThemeAdapter topAdapter;
    public MaterialAdapter materialAdapter;
    public MaterialGroupSelectAdapter previewAdapter;

    public e_2 themeLauncher;
    /** The theme launcher under the name the click dispatchers use. */
    public e_2 resultLauncher;

    @Override public final void initData() {
        String groupId = getIntent().getStringExtra("groupId");
        viewModel = getViewModel(MaterialGroupDetailViewModel.class);
        // The intent id is copied only when the view model has none yet, so a view model that
        // already holds an id keeps it; the id is also written into savedState.
        if (viewModel.groupId == null) {
            viewModel.groupId = groupId;
            viewModel.savedState.set(groupId, "groupId");
        }
    }

    /**
     * Shows progress, then subscribes to the group request after composing it with the transformer
     * from ActivityLifecycle.bind(this); success goes to MaterialGroupDetailCallback with the view
     * model, errors go to ErrorConsumer, and both receive the same ResultDispatcher.
     */
    public final void loadGroup() {
        showProgress();
        MaterialGroupDetailViewModel viewModel = this.viewModel;
        ResultDispatcher callback = new ResultDispatcher(this, 9);
        String groupId = viewModel.groupId;
        // The raw getGroup call is wrapped by ApiTransforms.handleResponse before it is paired
        // with the collector.
        KeyedSource source = ApiTransforms.handleResponse(viewModel.repository.api.getGroup(groupId));
        ArrayListCollector mapper = new ArrayListCollector(12);
        SingleResult single = new KeyedPair<>(source, mapper).compose(ActivityLifecycle.bind(this));
        MaterialGroupDetailCallback onSuccess = new MaterialGroupDetailCallback(viewModel, callback);
        ErrorConsumer onError = new ErrorConsumer(13, callback);
        single.subscribe(new ConsumerPair<>(onSuccess, onError));
    }

    /**
     * The hint shows only when the group asks for it and the connected device's battery power is
     * under 80: 79 shows it, 80 hides it. Both viewModel.group and BleScanner.connectedDevice are
     * dereferenced, so both must be non-null here.
     */
    public final void updatePurchaseHint() {
        if (viewModel.group.isShowPurchaseHint
                && BleScanner.connectedDevice.status.batteryPower < 80) {
            binding.purchaseHintText.setVisibility(View.VISIBLE);
        } else {
            binding.purchaseHintText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows progress, passes the negated current scroll offsets to the container (scrollY 300
     * gives -300), then posts ElementListTask with the item id to run 250 ms later.
     */
    public final void scrollToItem(String itemId) {
        showProgress();
        NestedScrollView containerScroll = binding.containerScroll;
        containerScroll.t(0 - containerScroll.getScrollX(), 0 - containerScroll.getScrollY(), false);
        binding.containerScroll.postDelayed(new ElementListTask(this, itemId, 4), 250);
    }

    /**
     * The position comes from "result_itemPosition", which
     * MaterialViewingActivity.finishAfterTransition writes with RESULT_OK; -1 means the extra is
     * absent, and then nothing is done.
     */
    @Override public final void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            int itemPosition = data.getIntExtra("result_itemPosition", -1);
            if (itemPosition == -1) {
                return;
            }

            View targetView = null;
            // Only children currently attached to the list are searched, so a returned position
            // that has no attached view leaves targetView null and the method returns without
            // scrolling or mapping.
            for (int i = 0; i < binding.materialList.getChildCount(); i++) {
                View itemView = binding.materialList.getChildAt(i);
                int position = binding.materialList.getChildAdapterPosition(itemView);
                if (position == itemPosition) {
                    targetView = itemView;
                    break;
                }
            }
            if (targetView == null) {
                return;
            }

            // Adding the list's own top puts the item's bounds in the same coordinates as the
            // container's scrollY.
            int viewTop = targetView.getTop() + binding.materialList.getTop();
            int viewBottom = viewTop + targetView.getHeight();

            int toScroll = 0;
            // The visible band starts below the toolbar. With scrollY 500, toolbar 100 and
            // container height 1500 the band is 600 to 2000: an item top of 550 gives toScroll
            // -50, and an item bottom of 2100 gives +100.
            int topLimit = binding.containerScroll.getScrollY() + binding.toolbar.getHeight();
            int bottomLimit = binding.containerScroll.getScrollY() + binding.containerScroll.getHeight();
            if (viewTop < topLimit) {
                toScroll = viewTop - topLimit;
            } else if (viewBottom > bottomLimit) {
                toScroll = viewBottom - bottomLimit;
            }
            // When a scroll is needed, the enter transition is postponed before scrolling, and
            // GroupDetailTask is posted to run after the scroll call.
            if (toScroll != 0) {
                postponeEnterTransition();
                binding.containerScroll.scrollBy(0, toScroll);
                binding.containerScroll.post(new GroupDetailTask(this, 0));
            }

            // The item's ivMaterial image is registered under "transition_item", the same name
            // MaterialViewingActivity gives its pager adapter.
            final ImageView sharedView = DetailMaterialItemBinding.bind(targetView).ivMaterial;
            B(new SharedElementMapper() {
                @Override
                public void onMapSharedElements(Map sharedElements) {
                    sharedElements.put("transition_item", sharedView);
                    GroupDetailActivity.this.B(null);
                }
            });
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 禁用截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Built from GroupDetailListener and MaterialThemeContract, whose parseResult yields the
        // returned intent's "groupId" extra, or null.
        themeLauncher = (e_2) s(
                new GroupDetailListener(this), new MaterialThemeActivity.MaterialThemeContract());
        resultLauncher = themeLauncher;

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ScreenUtil.enableLayoutFullscreen(this);

        topAdapter = new MaterialThemeAdapter();
        binding.themeList.setAdapter(topAdapter);

        materialAdapter = new MaterialAdapter();
        binding.materialList.setAdapter(materialAdapter);

        // The two strings are joined with " | ", and the link span runs from just after the first
        // "|" to the end. For "A | B", indexOf gives 2, so the span covers 3 to 5, which is " B".
        // If the first string itself contains "|", the span starts after that earlier bar.
        String purchaseLinkText = getString(R.string.Key_LeadPurchase)
                + " | " + getString(R.string.Key_ClickBuyButton);
        SpannableString spannableString = new SpannableString(purchaseLinkText);
        int linkCharStart = purchaseLinkText.indexOf("|") + 1;
        int linkCharEnd = purchaseLinkText.length();
        spannableString.setSpan(new PurchaseLinkSpan(this), linkCharStart, linkCharEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.purchaseHintText.setText(spannableString);
        // LinkMovementMethod is what delivers taps on the text to the clickable span.
        binding.purchaseHintText.setMovementMethod(LinkMovementMethod.getInstance());

        previewAdapter = new MaterialGroupSelectAdapter();
        binding.recommendationList.setAdapter(previewAdapter);

        scrollHelper = new PlaceholderWrapper(binding.containerScroll);

        binding.toolbar.post(new g1_2(this, 12));
        binding.containerScroll.setOnScrollChangeListener(new GroupDetailScrollListener(this));

        topAdapter.clickListener = new ActionDispatcher(this, 15);
        materialAdapter.clickListener = new GroupDetailListener(this);
        binding.diyText.setOnClickListener(new GroupDetailClickListener(this, 0));
        previewAdapter.listener =  new GroupDetailScrollListener(this);
        binding.printButton.setOnClickListener(new ActionClickListener(this, 14));
        binding.collectText.setOnClickListener(new SwitchClickListener(this, 20));
        binding.collectAnimation.setOnClickListener(view -> viewModel.toggleCollect(this, new j_2(this, 7)));
        binding.backButton.setOnClickListener(new GroupDetailClickListener(this,1));

        loadGroup();
        // savedInstanceState is null only on a fresh start, so the click is reported once per
        // launch, while loadGroup runs on every creation.
        if (savedInstanceState == null) {
            viewModel.reportMaterialClick();
        }
    }

    /**
     * Re-checks the hint each time the screen comes back, because the device's battery level may
     * have changed; the null guard skips this until a group has been set.
     */
    @Override public final void onRestart() {
        super.onRestart();
        if (viewModel.group != null) {
            updatePurchaseHint();
        }
    }

    /**
     * The input is cast to String, so it must be a group id; the result is Boolean true only for
     * RESULT_OK, and the returned intent is ignored.
     */
    public static final class GroupDetailContract extends ResultContract {
        @Override
        public final Intent createIntent(ComponentActivity context, Object groupId) {
            return GroupDetailActivity.createIntent(context, (String) groupId);
        }

        @Override
        public final Object parseResult(int resultCode, Intent intent) {
            return resultCode == RESULT_OK;
        }
    }
}
