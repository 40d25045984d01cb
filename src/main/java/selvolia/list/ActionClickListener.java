/*
 * Dispatches item clicks for several list adapters and one panel fragment through a single
 * listener class. The action code given at construction picks a branch, and that branch casts
 * target and source to the exact types it expects. Most branches read the holder's adapter
 * position and skip the click if it is NO_POSITION or the adapter has no listener. They then act
 * on the owning screen's view model, adapter or launchers. Target, source and action must be built
 * as a matching set, or the first click throws ClassCastException.
 */
package selvolia.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.emoji2.text.m_2;
import androidx.recyclerview.widget.RecyclerView;

import app.callback3.ResultConsumer;
import app.handlers.StudyTypeClickHandler;
import app.loadmore.BindingViewHolder;
import app.network.ApiTransforms;
import app.rx.RxCall;
import app.rx.observers.CallbackObserver;
import app.ui.listeners.TodoEditItemListener;
import app.util.ToastUtil;

import com.landarix.basicres.view.activity.ImageViewingActivity;
import com.landarix.selvolia.databinding.TodoListEditActivityBinding;
import com.landarix.selvolia.view.activity.TodoListEditActivity;
import com.landarix.community.model.entity.Content;
import com.landarix.community.model.entity.ContentMaterial;
import com.landarix.community.view.activity.MaterialSelectActivity;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.education.language.model.entity.StudyType;
import com.landarix.education.language.view.activity.LanguageStudyActivity;
import com.landarix.education.language.view.activity.LetterStudyActivity;
import com.landarix.education.language.view.activity.NumberStudyActivity;
import com.landarix.education.language.view.activity.WordPicStudyActivity;
import com.landarix.eprinter.R;
import com.landarix.help.view.activity.FeedbackActivity;
import com.landarix.image.multi.model.entity.Template;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.yxslib.util.ViewUtil;

import app.feed.ContentIdAdapter;
import app.feed.ContentImageAdapter2;
import fragment.MaterialListFragment;
import presenter.ContentPresenter;


import help.adapter.FeedbackImageAdapter;

import java.util.ArrayList;

import adapter.StudyTypeAdapter;

import app.image.splice.TemplateFragment;
import imagedata.RotateState;
import app.collage.TemplateViewModel;



import recycler.base.ClickableRecyclerAdapter;

import app.callback.PrinterBindingCallback;
import app.dispatch.MaterialSelectHolder;
import app.education.api.EducationApi;
import app.feed.MaterialSelectAdapter;
import app.feedback.FeedbackCallback;
import app.image.splice.SelectionObserver;
import app.material.MaterialTypeGroupAdapter;
import app.print2.StudyTypeGroupViewModel;
import app.ui.printer.PrinterListAdapter;
import community.MaterialSelectionViewModel;
import editor.BorderTemplateAdapter;
import material.adapter.TattooMaterialPanelAdapter;

/**
 * 多个Adapter共用的Item点击监听器，按action区分
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Its type depends on action: it is an adapter for every action except 7, where it is the
     * ImagePanelFragment.
     */
    public final Object target;
    /**
     * The clicked item's view holder for every action except 7, where it is the CompoundButton
     * whose checked state decides the click.
     */
    public final Object source;
    /**
     * Selects the branch in onClick. Values 0 through 9 have their own handling, and any other
     * value treats target as a ClickableRecyclerAdapter.
     */
    public final int action;

    public ActionClickListener(Object target, Object source, int action) {
        this.action = action;
        this.target = target;
        this.source = source;
    }

    @Override
    public void onClick(View v) {
        // Each branch calls ViewUtil.disableClickBriefly on the clicked view before other work. It
        // reads getAdapterPosition at click time rather than a position saved at bind, because
        // RecyclerView returns NO_POSITION once the item is removed or while adapter changes are
        // waiting for layout.
        switch (action) {
            case 0: {
                TodoAdapter t = (TodoAdapter) target;
                RecyclerView.ViewHolder h = (BindingViewHolder) source;
                ViewUtil.disableClickBriefly(v);
                int position = h.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && t.listener != null) {
                    TodoEditItemListener listener = (TodoEditItemListener) t.listener;
                    TodoListEditActivity activity = listener.activity;
                    activity.editPanel.beforeItemRemoved();
                    activity.viewModel.todoItems.remove(position);
                    // Removing the last item shows the empty view and posts no delayed follow-up.
                    if (activity.viewModel.todoItems.isEmpty()) {
                        ((TodoListEditActivityBinding) activity.binding).emptyView.setVisibility(View.VISIBLE);
                        activity.todoAdapter.notifyItemRemoved(position);
                    } else {
                        RecyclerView.ItemAnimator animator = activity.itemAnimator;
                        // 复制动画时长，并在两倍时长后继续处理
                        long duration = animator.e = animator.d;
                        activity.todoAdapter.notifyItemRemoved(position);
                        ((TodoListEditActivityBinding) activity.binding).rootLayout.postDelayed(
                                new m_2(listener, 7), duration * 2L);
                    }
                    // Runs in both the empty and the non-empty outcome, after the adapter has been
                    // notified.
                    activity.onTodoChanged();
                }
                break;
            }
            case 1: {
                ContentIdAdapter a = (ContentIdAdapter) target;
                RecyclerView.ViewHolder h = (BindingViewHolder) source;
                ViewUtil.disableClickBriefly(v);
                int position = h.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && a.presenter != null) {
                    MaterialListFragment fragment = (MaterialListFragment) ((ContentPresenter) a.presenter).target;
                    // The adapter holds only content ids, and the full Content is looked up by id
                    // in the fragment's cache.
                    String contentId = a.ids.get(position);
                    Content content = (Content) fragment.contentCache.contentMap.get(contentId);
                    // Type 0 goes to the primary launcher and type 1 to the secondary one. Any
                    // other type is ignored.
                    int type = content.type;
                    if (type == 0) {
                        fragment.primaryLauncher.launch(content);
                    } else if (type == 1) {
                        fragment.secondaryLauncher.launch(content);
                    }
                }
                break;
            }
            case 2: {
                MaterialSelectAdapter a = (MaterialSelectAdapter) target;
                RecyclerView.ViewHolder h = (BindingViewHolder) source;
                ViewUtil.disableClickBriefly(v);
                int position = h.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && a.listener != null) {
                    MaterialSelectActivity activity = ((MaterialSelectHolder) a.listener).activity;
                    MaterialSelectionViewModel viewModel = activity.viewModel;
                    ArrayList<ContentMaterial> selected = viewModel.selectedMaterials;
                    boolean added = false;
                    // At most 10 materials can be selected. With 9 selected, a tap adds the tenth;
                    // with 10 selected, nothing is added and a toast reporting the limit of 10 is
                    // shown instead.
                    if (selected.size() < 10) {
                        selected.add(viewModel.materials.get(position));
                        added = true;
                    }
                    if (added) {
                        ContentImageAdapter2 selectedAdapter = activity.selectedAdapter;
                        // The material was appended at the end, so the insertion is reported at
                        // the selected adapter's last index before the selection count is
                        // refreshed.
                        selectedAdapter.notifyItemInserted(selectedAdapter.getItemCount() - 1);
                        MaterialSelectActivity.updateSelectionCount(activity);
                    } else {
                        ToastUtil.showToast(activity.getString(R.string.Key_PhotosLimit, Integer.valueOf(10)));
                    }
                }
                break;
            }
            case 3: {
                MaterialTypeGroupAdapter a = (MaterialTypeGroupAdapter) target;
                RecyclerView.ViewHolder h = (RecyclerView.ViewHolder) source;
                ViewUtil.disableClickBriefly(v);
                int position = h.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && a.callback != null) {
                    MaterialGroup group = (MaterialGroup) a.getItemAt(position);
                    // Kind 15 opens the group detail page; every other kind returns the group id
                    // to the calling screen and closes it (CallbackDispatcher.onGroupClick).
                    a.callback.onGroupClick(position, group);
                }
                break;
            }
            case 4: {
                StudyTypeAdapter a = (StudyTypeAdapter) target;
                RecyclerView.ViewHolder h = (BindingViewHolder) source;
                ViewUtil.disableClickBriefly(v);
                // As in the other actions, NO_POSITION is checked before getItem here.
                int position = h.getAdapterPosition();
                // Without a listener there is no owning activity to start from, so the click is
                // dropped.
                if (position != RecyclerView.NO_POSITION && a.listener != null) {
                    StudyType type = (StudyType) a.getItem(position);
                    LanguageStudyActivity activity =
                            (LanguageStudyActivity) ((StudyTypeClickHandler) a.listener).owner;
                    // One report tag is read per click and sent with whichever event name the
                    // study type selects.
                    String reportTag = ToastUtil.getReportTag();
                    int studyType = type.type;
                    // Type 1 opens letter study, type 2 word-picture study, and any other type
                    // number study. Each passes the StudyType under the studyType extra and then
                    // reports a click count for its id with its own event name.
                    if (studyType == 1) {
                        activity.startActivity(new Intent(activity, LetterStudyActivity.class).putExtra("studyType", type));
                        StudyTypeGroupViewModel viewModel = activity.viewModel;
                        String id = type.id;
                        // The report is subscribed only after startActivity has been called, so
                        // its outcome has no effect on the navigation.
                        RxCall call = ApiTransforms.applySchedulers(
                                ((EducationApi) viewModel.cache.service).reportCount(id, "ela_practice_click", reportTag));
                        call.subscribe(new CallbackObserver(new ResultConsumer(17), new ResultConsumer(13)));
                    } else if (studyType == 2) {
                        activity.startActivity(new Intent(activity, WordPicStudyActivity.class).putExtra("studyType", type));
                        StudyTypeGroupViewModel viewModel = activity.viewModel;
                        String id = type.id;
                        RxCall call = ApiTransforms.applySchedulers(
                                ((EducationApi) viewModel.cache.service).reportCount(id, "word_picture_cards_click", reportTag));
                        call.subscribe(new CallbackObserver(new ResultConsumer(16), new ResultConsumer(20)));
                    } else {
                        activity.startActivity(new Intent(activity, NumberStudyActivity.class).putExtra("studyType", type));
                        StudyTypeGroupViewModel viewModel = activity.viewModel;
                        String id = type.id;
                        RxCall call = ApiTransforms.applySchedulers(
                                ((EducationApi) viewModel.cache.service).reportCount(id, "math_practice_click", reportTag));
                        call.subscribe(new CallbackObserver(new ResultConsumer(18), new ResultConsumer(14)));
                    }
                }
                break;
            }
            case 5: {
                FeedbackImageAdapter a = (FeedbackImageAdapter) target;
                RecyclerView.ViewHolder h = (BindingViewHolder) source;
                ViewUtil.disableClickBriefly(v);
                int position = h.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && a.listener != null) {
                    FeedbackActivity activity = ((FeedbackCallback) a.listener).activity;
                    // The tapped item's path is passed to ImageViewingActivity under the imagePath
                    // extra.
                    String imagePath = a.paths.get(position);
                    activity.startActivity(new Intent(activity, ImageViewingActivity.class).putExtra("imagePath", imagePath));
                }
                break;
            }
            case 6: {
                BorderTemplateAdapter a = (BorderTemplateAdapter) target;
                RecyclerView.ViewHolder h = (RecyclerView.ViewHolder) source;
                ViewUtil.disableClickBriefly(v);
                int position = h.getAdapterPosition();
                // Position 0 is not a template and ignores clicks; templates start at position 1.
                if (position != 0 && position != RecyclerView.NO_POSITION) {
                    a.selectedPosition = position;
                    // Rebinds items from position 1 on, so both the previously selected item and
                    // the newly selected one redraw.
                    a.notifyItemRangeChanged(1, a.getItemCount());
                    if (a.holder != null) {
                        TemplateFragment fragment = ((SelectionObserver) a.holder).fragment;
                        // 首项之后才是模板
                        int templateIndex = position - 1;
                        TemplateViewModel viewModel = fragment.viewModel;
                        // Every rotate layer in the view model is reset before the new template is
                        // set.
                        for (RotateState layer : viewModel.rotateList) {
                            layer.reset();
                        }
                        // The template is taken at the shifted index: position 3 selects
                        // templates.get(2), and that same index is then passed on with the
                        // templatePosition name.
                        viewModel.selectedTemplate.j((Template) viewModel.templates.get(templateIndex));
                        viewModel.owner.e(Integer.valueOf(templateIndex), "templatePosition");
                        if (fragment.itemRangeListener != null) {
                            // Receives the template index and the item count minus the leading
                            // item. With 5 items and position 3, the call is onItemRange(2, 4).
                            fragment.itemRangeListener.onItemRange(templateIndex, a.getItemCount() - 1);
                        }
                    }
                }
                break;
            }
            case 7: {
                ImagePanelFragment fragment = (ImagePanelFragment) target;
                CompoundButton button = (CompoundButton) source;
                ViewUtil.disableClickBriefly(v);
                // CompoundButton toggles itself before onClick runs, so isChecked gives the state
                // after this click. The page is cleared only when this click leaves the button
                // checked.
                if (button.isChecked()) {
                    fragment.clearPage();
                }
                break;
            }
            case 8: {
                TattooMaterialPanelAdapter a = (TattooMaterialPanelAdapter) target;
                RecyclerView.ViewHolder h = (RecyclerView.ViewHolder) source;
                ViewUtil.disableClickBriefly(v);
                int position = h.getAdapterPosition();
                // Forwards the position and the clicked view unchanged to the adapter's listener.
                if (position != RecyclerView.NO_POSITION && a.listener != null) {
                    ((ClickableRecyclerAdapter.OnItemClickListener) a.listener).onItemClick(position, v);
                }
                break;
            }
            case 9: {
                PrinterListAdapter a = (PrinterListAdapter) target;
                RecyclerView.ViewHolder h = (BindingViewHolder) source;
                ViewUtil.disableClickBriefly(v);
                int position = h.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && a.listener != null) {
                    // Same forwarding as action 8, through the printer adapter's own listener.
                    a.listener.onItemClick(position, v);
                }
                break;
            }
            default: {
                ClickableRecyclerAdapter a = (ClickableRecyclerAdapter) target;
                RecyclerView.ViewHolder h = (RecyclerView.ViewHolder) source;
                ViewUtil.disableClickBriefly(v);
                int position = h.getAdapterPosition();
                // Any action without its own branch forwards through the base class's
                // clickListener, which is checked before the position.
                if (a.clickListener != null && position != RecyclerView.NO_POSITION) {
                    a.clickListener.onItemClick(position, v);
                }
                break;
            }
        }
    }
}
