/*
 * Shows one page of stickers for a single group, whose id comes from the "groupId" argument that
 * StickerPagerAdapter sets. onPreInflate links a fragment-scoped StickerViewModel to the
 * activity-scoped StickerGroupViewModel and gives it the group id. R shows a loading page and
 * observes both view models. loadStickers fills detailViewModel.stickers, first from the group
 * list already held and otherwise from a network request.
 */
package app.note.editor;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.q0_2;

import app.action2.ItemMatcher;
import app.dispatch2.MultiCallbackListener;
import app.dispatch2.MultiListener;
import app.element.edit.NoteEditViewModel;
import app.element.edit.StickerGroupViewModel;
import app.element.edit.StickerViewModel;
import app.enlightenment.ui.MappingFunction;
import app.image.splice.MultiCallback;
import app.lifecycle.ActivityLifecycle;
import db.access.CallbackHandler;
import app.material.callback.DispatchCallback;
import app.network.ApiTransforms;
import app.notes.StickerAdapter;
import app.placeholder.PlaceholderWrapper;
import com.landarix.note.databinding.NoteStickerGroupFragmentBinding;
import ui.panel.BaseBindingFragment;

import java.util.List;

public class StickerGroupFragment extends BaseBindingFragment<NoteStickerGroupFragmentBinding> {

    // fields
    public NoteEditViewModel viewModel;
    public StickerGroupViewModel listViewModel;
    public StickerViewModel detailViewModel;
    public StickerAdapter stickerAdapter;
    public PlaceholderWrapper statusView;

    @Override
    public final void onPreInflate() {
        // init arguments
        String groupId = a0().getString("groupId");
        // init view models
        viewModel = getParentViewModel(NoteEditViewModel.class);
        listViewModel = getActivityViewModel(StickerGroupViewModel.class);
        detailViewModel = getFragmentViewModel(StickerViewModel.class);
        // The group view model and query must be set here before loadStickers runs, since it reads
        // both.
        detailViewModel.groupViewModel = listViewModel;
        detailViewModel.query = groupId;
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        // init list view
        stickerAdapter = new StickerAdapter();
        binding.stickerList.setAdapter(stickerAdapter);
        statusView = new PlaceholderWrapper(binding.stickerList);
        statusView.holder.show("loading");

        // register listeners
        stickerAdapter.listener = new MultiCallbackListener(this, 6);
        listViewModel.groups.e(B(), new DispatchCallback(this, 6));
        detailViewModel.stickers.e(B(), new MultiListener(this, 10));
    }

    public final void loadStickers() {
        // The local names shadow the fields: viewModel here is the StickerViewModel, and
        // listViewModel is the one it was linked to in onPreInflate.
        StickerViewModel viewModel = detailViewModel;
        q0_2 facade = B();
        StickerGroupViewModel listViewModel = viewModel.groupViewModel;
        String groupId = viewModel.query;

        // load sticker from cache
        List stickers = (List) listViewModel.groups.d().stream().filter(new ItemMatcher(groupId, 6)).findFirst().map(new MappingFunction(10)).orElse(null);
        if (stickers != null) {
            viewModel.stickers.j(stickers);
            return;
        }

        // otherwise request the stickers of the group
        new yj.k_2<>(ApiTransforms.toObservable(viewModel.stickerRepository.stickerApi.getDecals(groupId)), new CallbackHandler(0))
            .c(ActivityLifecycle.bindTo(facade))
            .a(new uj.f_2<>(new MultiCallback(viewModel, 18), new MultiCallbackListener(viewModel, 8)));
    }

    /** The sticker panel closes once a sticker is picked; its download goes on. */
    public final void dismissSafely() {
        // Only a SlidingPanelFragment from c0() is collapsed; any other result, null included, is
        // left alone.
        if (c0() instanceof ui.panel.SlidingPanelFragment) {
            ((ui.panel.SlidingPanelFragment<?>) c0()).collapse();
        }
    }

    /** The loading state shown while a sticker downloads ends. */
    public final void hideLoadingDialog() {
        ((activity.BaseActivity) Z()).hideLoading();
    }
}
