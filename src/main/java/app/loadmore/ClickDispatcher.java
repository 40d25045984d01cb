/*
 * Routes a click to one of fifteen numbered actions, chosen by the integer type given at
 * construction, or else to a default, so one listener class serves many adapters and views. Each
 * case casts target and extra to the pair its type expects, usually an adapter and its
 * BindingViewHolder. Most cases read the holder's adapter position at click time and drop the
 * click when it is -1 (RecyclerView.NO_POSITION). The chosen action then calls the adapter's
 * listener, or reaches through that listener into a fragment or activity to change view-model
 * state and refresh views. Any type outside 0 to 14 goes to the banner adapter's handler.
 */
package app.loadmore;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.databinding.ThemeImageSelectedItemBinding;
import com.landarix.community.databinding.CommMaterialSelectActivityBinding;
import com.landarix.community.databinding.CommSelectMaterialItemBinding;
import com.landarix.community.model.entity.Content;
import com.landarix.community.view.activity.MaterialSelectActivity;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.eprinter.model.entity.WideHomeItemEntity;
import com.landarix.help.view.activity.FeedbackActivity;
import com.landarix.image.common.view.widget.FreeEditItemView;
import com.landarix.image.common.view.widget.FreeEditView;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import com.landarix.image.tattoo.widget.TattooItemView;
import com.landarix.imgpanel.databinding.TattooPreviewImagePanelFragmentBinding;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.web.model.entity.Website;
import com.landarix.yxslib.util.ViewUtil;
import com.youth.banner.adapter.BannerAdapter;

import help.adapter.FeedbackImageAdapter;
import app.ui.listener.ActionDispatcher;
import app.feed.ContentIdAdapter;
import app.feed.MaterialSelectAdapter;
import app.feedback.FeedbackCallback;
import group.ContentClickHandler;
import group.ContentDetailCallback;
import fragment.MaterialListFragment;
import community.GroupPageViewModel;
import community.NoteActionDispatcher;
import handler.CallbackDispatcher;
import ui.adapter.WideHomeAdapter;
import app.home2.HomeMenuClickHandler;
import lifecycle.LifecycleTransformers;
import app.material.MaterialThemeSelectAdapter;
import app.filtrate.FiltrateCriteriaFragment;
import app.enlightenment.material.MaterialFilterViewModel;
import app.dispatch.DispatchRunnable;
import app.dispatch.MaterialSelectHolder;
import app.network.ApiTransforms;
import observer.CallbackObserver;
import printStyle.PrintStyle;
import app.ui.printer.PrinterListAdapter;
import app.ui.printer.WifiListAdapter;
import app.callback.PrinterBindingCallback;
import recycler.base.LegacyRecyclerAdapter;
import recycler.base.SingleSelectAdapter;
import rx.Request;
import app.tattoo3.TattooAdapter;
import material.adapter.TattooMaterialAdapter;
import web.adapter.WebsiteAdapter;
import web.browse.WebsiteAdapterCallback;
import web.browse.WebsiteListFragment;
import app.web.WebsiteSelectListener;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no mutable state: the three final fields fix which action runs and on which objects, for
 * the life of the listener.
 */
public final class ClickDispatcher implements View.OnClickListener {
    // selects which kind of target this listener serves
    public final int type;
    /**
     * Cast in onClick to the adapter, view or fragment that the type expects; if the object does
     * not match the type, a ClassCastException is thrown at click time.
     */
    public final Object target;
    /**
     * Usually the ViewHolder whose adapter position identifies the clicked row; for types 6 and 8
     * it is the item view itself, and for type 9 a CompoundButton.
     */
    public final Object extra;

    /**
     * Argument order is target, extra, type; for example, ThemeImageAdapter passes (this, holder,
     * 0).
     */
    public ClickDispatcher(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ThemeImageAdapter target = (ThemeImageAdapter) this.target;
                BindingViewHolder extra = (BindingViewHolder) this.extra;
                ViewUtil.onViewClicked(v);
                // Read at click time rather than bind time, so the position is still right after
                // items are inserted or removed; -1 means the holder is not currently tied to an
                // adapter item.
                int position = extra.getAdapterPosition();
                if (position != -1) {
                    ThemeImageAdapter.ThemeImageListener listener = target.listener;
                    if (listener != null) {
                        // Hands over the row's image view along with the position, so the listener
                        // gets both the index and the view that was shown.
                        listener.onItemImageClick(position, ((ThemeImageSelectedItemBinding) extra.binding).ivImage);
                    }
                }
                break;
            }
            case 1: {
                ContentIdAdapter target = (ContentIdAdapter) this.target;
                RecyclerView.ViewHolder extra = (BindingViewHolder) this.extra;
                ViewUtil.onViewClicked(v);
                int position = extra.getAdapterPosition();
                if (position != -1) {
                    ContentIdAdapter.OnItemClickListener listener = target.listener;
                    if (listener != null) {
                        // A like is sent for the content at the clicked position (looked up in
                        // the local cache by its id), tied to the fragment's lifecycle owner.
                        MaterialListFragment fragment = ((ContentClickHandler) listener).fragment;
                        GroupPageViewModel viewModel = fragment.groupViewModel;
                        q0_2 owner = fragment.B();
                        ContentDetailCallback callback = new ContentDetailCallback(fragment, position);
                        // The position indexes the current group's content-id list, and that id
                        // then keys the content map, so the list must still match the rows on
                        // screen.
                        String contentId = viewModel.groupModel.findGroupById(viewModel.groupId).contentIdList.get(position);
                        Content content = (Content) viewModel.groupModel.contentMap.get(contentId);
                        Request request = ApiTransforms.wrap(viewModel.loader.service.likeOfficialMaterial(contentId))
                                .compose(LifecycleTransformers.bind(owner));
                        NoteActionDispatcher onSuccess = new NoteActionDispatcher(viewModel, content, callback);
                        // Failures go to a type-2 CallbackDispatcher that wraps the same callback
                        // the success path uses.
                        CallbackDispatcher onError = new CallbackDispatcher(2, callback);
                        request.subscribe(new CallbackObserver(onSuccess, onError));
                    }
                }
                break;
            }
            case 2: {
                MaterialSelectAdapter target = (MaterialSelectAdapter) this.target;
                BindingViewHolder extra = (BindingViewHolder) this.extra;
                ViewUtil.onViewClicked(v);
                int position = extra.getAdapterPosition();
                if (position != -1) {
                    MaterialSelectAdapter.Listener listener = target.listener;
                    if (listener != null) {
                        ImageView ivMaterial = ((CommSelectMaterialItemBinding) extra.binding).ivMaterial;
                        MaterialSelectHolder handler = (MaterialSelectHolder) listener;
                        MaterialSelectActivity activity = handler.activity;
                        // Selects the material at the clicked position, passing along the row's
                        // image view, then posts a DispatchRunnable on the material list to run
                        // after 500 ms.
                        MaterialSelectActivity.selectMaterial(activity, activity.viewModel.materials.get(position), ivMaterial);
                        ((CommMaterialSelectActivityBinding) activity.binding).rvMaterial
                                .postDelayed(new DispatchRunnable(handler, position, 0), 500L);
                    }
                }
                break;
            }
            case 3: {
                MaterialThemeSelectAdapter target = (MaterialThemeSelectAdapter) this.target;
                RecyclerView.ViewHolder extra = (BindingViewHolder) this.extra;
                ViewUtil.onViewClicked(v);
                int position = extra.getAdapterPosition();
                if (position != -1 && target.listener != null) {
                    // turn the flat position into a group index and a child index; -1 stands for the whole group
                    Iterator<MaterialTheme> iterator = target.themes.iterator();
                    // The flat layout is a header followed by its children, for each theme in
                    // turn. With themes of 3 and 2 children, position 5 passes the first theme
                    // (5→4; 4 is not < 3; 4-3=1), then in the second theme 1→0, which is < 2,
                    // giving group 1, child 0. Position 4 reaches the second theme with 0 and
                    // gives group 1, whole group.
                    int groupIndex = -1;
                    while (true) {
                        if (iterator.hasNext()) {
                            MaterialTheme theme = iterator.next();
                            groupIndex++;
                            if (position != 0) {
                                position--;
                                if (position < theme.childList.size()) {
                                    break;
                                }
                                position -= theme.childList.size();
                                continue;
                            }
                        }
                        // Reached when the remaining position is 0, meaning the click landed on
                        // the header of the theme just counted.
                        position = -1;
                        break;
                    }
                    FiltrateCriteriaFragment fragment = (FiltrateCriteriaFragment) ((ActionDispatcher) target.listener).target;
                    MaterialFilterViewModel viewModel = fragment.viewModel;
                    // groupIndex, counted over the adapter's themes, is used here to index the
                    // view model's theme list.
                    List<MaterialTheme> childList = viewModel.criteria.themeList.get(groupIndex).childList;
                    HashSet selected = viewModel.selectedGroups;
                    if (position == -1) {
                        // Tapping a header selects every child unless all of them are already
                        // selected, in which case it clears them all; a partly selected group
                        // therefore becomes fully selected.
                        if (!selected.containsAll(childList)) {
                            selected.addAll(childList);
                        } else {
                            selected.removeAll(childList);
                        }
                    } else {
                        // A child tap toggles just that one theme in the shared selected set.
                        MaterialTheme theme = childList.get(position);
                        if (!selected.contains(theme)) {
                            selected.add(theme);
                        } else {
                            selected.remove(theme);
                        }
                    }
                    MaterialThemeSelectAdapter themeAdapter = fragment.secondAdapter;
                    // Refreshes every row with payload 1 rather than only the clicked one, since a
                    // header tap changes several children at once; the fragment then updates its
                    // confirm button.
                    themeAdapter.notifyItemRangeChanged(0, themeAdapter.getItemCount(), Integer.valueOf(1));
                    fragment.updateConfirmButton();
                }
                break;
            }
            case 4: {
                WideHomeAdapter target = (WideHomeAdapter) this.target;
                RecyclerView.ViewHolder extra = (BindingViewHolder) this.extra;
                ViewUtil.onViewClicked(v);
                int position = extra.getAdapterPosition();
                // Unlike most cases, the entity is fetched before the listener check, so a valid
                // position is needed even when no listener is set.
                if (position == -1) {
                    break;
                }
                WideHomeItemEntity entity = target.entities.get(position);
                WideHomeAdapter.Listener listener = target.listener;
                if (listener != null) {
                    // The item's id and print style are handed to the listener, which is cast to
                    // HomeMenuClickHandler.
                    int itemId = entity.itemId;
                    PrintStyle printStyle = entity.printStyle;
                    ((HomeMenuClickHandler) listener).onMenuItemSelected(itemId, printStyle);
                }
                break;
            }
            case 5: {
                FeedbackImageAdapter target = (FeedbackImageAdapter) this.target;
                RecyclerView.ViewHolder extra = (BindingViewHolder) this.extra;
                ViewUtil.onViewClicked(v);
                int position = extra.getAdapterPosition();
                if (position != -1) {
                    FeedbackImageAdapter.ImageListener listener = target.listener;
                    if (listener != null) {
                        FeedbackActivity activity = ((FeedbackCallback) listener).activity;
                        // Removes the image at this position from the view model's history and
                        // notifies the adapter, which reads its own paths list afterwards.
                        activity.viewModel.history.remove(position);
                        FeedbackImageAdapter imageAdapter = activity.feedbackAdapter;
                        imageAdapter.notifyItemRemoved(position);
                        // After the removal, size is the index just past the remaining paths. With
                        // fewer than two left (e.g. size 1), that slot is refreshed with
                        // notifyItemChanged; otherwise (e.g. size 3), an insert is announced
                        // there.
                        int size = imageAdapter.paths.size();
                        if (size < 2) {
                            imageAdapter.notifyItemChanged(size);
                        } else {
                            imageAdapter.notifyItemInserted(size);
                        }
                    }
                }
                break;
            }
            case 6: {
                FreeEditView target = (FreeEditView) this.target;
                FreeEditItemView extra = (FreeEditItemView) this.extra;
                ViewUtil.onViewClicked(v);
                View selected = target.selectedView;
                // Clicking a different item moves the selection to it; clicking the item that is
                // already selected clears the selection and reports -1.
                if (extra != selected) {
                    if (selected != null) {
                        selected.setSelected(false);
                    }
                    extra.setSelected(true);
                    // selectedView is the only record of the selection, so it has to change
                    // together with the views' selected flags.
                    target.selectedView = extra;
                    if (target.listener != null) {
                        int itemId = extra.getItemId();
                        target.listener.onItemSelected(itemId);
                    }
                } else {
                    selected.setSelected(false);
                    target.selectedView = null;
                    FreeEditView.OnItemSelectListener listener = target.listener;
                    if (listener != null) {
                        listener.onItemSelected(-1);
                    }
                }
                break;
            }
            case 7: {
                TattooAdapter target = (TattooAdapter) this.target;
                RecyclerView.ViewHolder extra = (BindingViewHolder) this.extra;
                ViewUtil.onViewClicked(v);
                int position = extra.getAdapterPosition();
                if (position != -1) {
                    TattooAdapter.OnItemClickListener listener = target.clickListener;
                    if (listener != null) {
                        // The listener receives position - 1, so adapter position 1 becomes index
                        // 0 and position 0 becomes -1.
                        listener.onItemClick(position - 1);
                    }
                }
                break;
            }
            case 8: {
                FreeEditTattooView target = (FreeEditTattooView) this.target;
                TattooItemView extra = (TattooItemView) this.extra;
                ViewUtil.onViewClicked(v);
                View selected = target.selectedView;
                // Same toggle as the free-edit case, except that the newly selected tattoo is also
                // brought to the front so it is drawn over overlapping items.
                if (extra != selected) {
                    if (selected != null) {
                        selected.setSelected(false);
                    }
                    extra.setSelected(true);
                    extra.bringToFront();
                    target.selectedView = extra;
                    if (target.listener != null) {
                        int itemId = extra.getItemId();
                        target.listener.onItemSelected(itemId);
                    }
                } else {
                    selected.setSelected(false);
                    target.selectedView = null;
                    FreeEditTattooView.OnItemSelectListener listener = target.listener;
                    if (listener != null) {
                        listener.onItemSelected(-1);
                    }
                }
                break;
            }
            case 9: {
                TattooPreviewFragment target = (TattooPreviewFragment) this.target;
                CompoundButton extra = (CompoundButton) this.extra;
                ViewUtil.onViewClicked(v);
                // Acts only when the button is checked and a panel is current: it clears the radio
                // group's check and calls showPanel with null.
                if (extra.isChecked() && target.currentPanel != null) {
                    ((TattooPreviewImagePanelFragmentBinding) target.binding).rgImages.clearCheck();
                    target.showPanel(null);
                }
                break;
            }
            case 10: {
                TattooMaterialAdapter target = (TattooMaterialAdapter) this.target;
                RecyclerView.ViewHolder extra = (BindingViewHolder) this.extra;
                ViewUtil.onViewClicked(v);
                int position = extra.getAdapterPosition();
                if (position != -1) {
                    TattooMaterialAdapter.TattooMaterialListener listener = target.listener;
                    // The listener is cast to the multi callback and gets both the position and
                    // the clicked view.
                    if (listener != null) {
                        ((app.image.splice.MultiCallback) listener).onItemClick(position, v);
                    }
                }
                break;
            }
            case 11: {
                PrinterListAdapter target = (PrinterListAdapter) this.target;
                RecyclerView.ViewHolder extra = (BindingViewHolder) this.extra;
                ViewUtil.onViewClicked(v);
                int position = extra.getAdapterPosition();
                // A saved printer's connect area connects it, unless it is connected already.
                if (position != -1 && target.listener != null && !target.bindings.get(position).printer.isConnected()) {
                    ((PrinterBindingCallback) target.listener).activity.checkAndConnect(target.bindings.get(position).printer);
                }
                break;
            }
            case 12: {
                SingleSelectAdapter target = (WifiListAdapter) this.target;
                RecyclerView.ViewHolder extra = (BindingViewHolder) this.extra;
                ViewUtil.onViewClicked(v);
                int position = extra.getAdapterPosition();
                if (position != -1) {
                    // Selection itself is left to the single-select adapter; only a valid position
                    // is passed to it.
                    target.select(position);
                }
                break;
            }
            case 13: {
                WebsiteAdapter target = (WebsiteAdapter) this.target;
                RecyclerView.ViewHolder extra = (BindingViewHolder) this.extra;
                ViewUtil.onViewClicked(v);
                int position = extra.getAdapterPosition();
                if (position != -1) {
                    WebsiteAdapter.OnItemClickListener listener = target.listener;
                    // Clicks are ignored while the adapter is in selection mode. Otherwise, the
                    // site at this position in the fragment's view-model list is passed to the
                    // host activity's loadUrl, as long as the fragment has a callback set.
                    if (listener != null && !target.selectionMode) {
                        WebsiteListFragment fragment = ((WebsiteAdapterCallback) listener).fragment;
                        Website website = fragment.viewModel.websites.get(position);
                        WebsiteListFragment.Callback callback = fragment.listener;
                        if (callback != null) {
                            String url = website.url;
                            WebsiteSelectListener handler = (WebsiteSelectListener) callback;
                            handler.activity.loadUrl(url);
                        }
                        String mappedName = (String) fragment.nameMap.get(website.name);
                    }
                }
                break;
            }
            case 14: {
                LegacyRecyclerAdapter target = (LegacyRecyclerAdapter) this.target;
                // Cast to the plain ViewHolder type, since this adapter's holders are not assumed
                // to be binding holders.
                RecyclerView.ViewHolder extra = (RecyclerView.ViewHolder) this.extra;
                ViewUtil.onViewClicked(v);
                int position = extra.getAdapterPosition();
                LegacyRecyclerAdapter.LegacyItemClickListener listener = target.listener;
                // Here the listener gets the position unchanged, together with the clicked view.
                if (listener != null && position != -1) {
                    listener.onItemClick(position, v);
                }
                break;
            }
            default:
                // Any type value other than 0 to 14 hands target, holder and view to the banner
                // adapter's static handler.
                BannerAdapter.a((BannerAdapter) this.target, (RecyclerView.ViewHolder) this.extra, v);
                break;
        }
    }
}
