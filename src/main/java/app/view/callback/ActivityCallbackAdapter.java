/*
 * Routes callbacks from several unrelated interfaces through one class. Each method casts target
 * to the object its role needs, such as a Paint, an activity, a fragment, a view model or a
 * StringBuilder, and acts on it. Only onChanged reads kind. So one instance serves one role, and
 * it must be built with a target of the type that role casts to; any other type throws
 * ClassCastException on the first call.
 */
package app.view.callback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.media.VideoPlayer;
import com.landarix.template.model.entity.BusinessCard;
import com.landarix.template.view.activity.BusinessCardActivity;
import com.landarix.template.view.activity.ScheduleActivity;
import com.landarix.template.view.activity.TemplateGroupActivity;
import com.landarix.toolbox.view.activity.RulerActivity;
import com.landarix.toolbox.view.widget.RulerView;
import com.landarix.video.view.activity.VideoPlayActivity;
import com.landarix.yxslib.util.ViewUtil;
import drawing.RoundedBackgroundDrawer;
import html.HtmlElement;
import html.HtmlTagNode;
import node.ItemAppender;
import recycler.base.ClickableRecyclerAdapter;
import rx.RxAction;
import style.Dimens;
import template.list.BusinessCardListFragment;
import template.ui.TemplateGroupPagerAdapter;
import typeface.TypefaceViewModel;
import web.browse.WebBrowseFragment;

import java.util.List;

public final class ActivityCallbackAdapter implements
        Observer, ClickableRecyclerAdapter.OnItemClickListener, RulerView.ValueChangeListener, RxAction, VideoPlayer.SizeListener, WebBrowseFragment.Callback, ItemAppender, RoundedBackgroundDrawer {

    /**
     * Chooses the onChanged branch: 0 feeds the schedule adapter, and any other value feeds the
     * template group pager adapter.
     */
    public final int kind;
    public final Object target;

    public ActivityCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void drawRoundedBackground(Canvas canvas, RectF rect) {
        // target must be the Paint; the same Dimens.RADIUS is used as both the x and the y corner
        // radius.
        Paint paint = (Paint) target;
        float r = Dimens.RADIUS;
        canvas.drawRoundRect(rect, r, r, paint);
    }

    @Override
    public final void onSizeChanged2(int width, int height) {
        VideoPlayActivity videoPlayActivity = (VideoPlayActivity) target;
        // An unreduced width:height string; for example, 1920 by 1080 gives "1920:1080", the form
        // ConstraintLayout's dimensionRatio takes.
        String ratio = width + ":" + height;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoPlayActivity.binding.videoContainer.getLayoutParams();
        // Only relayout when the aspect ratio changes
        if (!ratio.equals(layoutParams.dimensionRatio)) {
            layoutParams.dimensionRatio = ratio;
            // dimensionRatio was changed in place on the view's own params object, but the view
            // only lays out again once setLayoutParams requests it.
            videoPlayActivity.binding.videoContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                ScheduleActivity activity = (ScheduleActivity) target;
                // data is cast without a check, so the observed value must be a List; a null list
                // is passed on as it is.
                List tasks = (List) data;
                activity.scheduleAdapter.submitItems(null, tasks);
                break;
            default:
                TemplateGroupActivity activity1 = (TemplateGroupActivity) target;
                List groups = (List) data;
                TemplateGroupPagerAdapter adapter = activity1.groupAdapter;
                // The adapter now holds this same list object, and notifyDataSetChanged makes it
                // read the list again.
                adapter.groups = groups;
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void visit(HtmlTagNode node, int x) {
        StringBuilder sb = (StringBuilder) target;
        // Every visited node appends to the one StringBuilder target, so the text builds up in
        // visit order.
        HtmlElement.appendText(node, sb);
    }

    @Override
    public final void accept(Object o) {
        TypefaceViewModel vm = (TypefaceViewModel) target;
        Boolean isWaiting = (Boolean) o;
        // Unboxing a null Boolean throws NullPointerException, so o must not be null; false does
        // nothing and true reloads with a null argument.
        if (isWaiting) {
            vm.reload(null);
        }
    }

    @Override
    public final void onItemClick(int index, View anchorView) {
        BusinessCardListFragment fragment = (BusinessCardListFragment) target;
        ViewUtil.disableClickBriefly(anchorView);
        // index must be a valid position in viewModel.items, and that item must be a BusinessCard,
        // or get or the cast throws.
        BusinessCard businessCard = (BusinessCard) fragment.viewModel.items.get(index);
        Context context = fragment.b0();
        // The card travels as an Intent extra under the key "businessCard"; the Intent and a null
        // second argument go to g0, with the Context taken from b0.
        fragment.g0(new Intent(context, BusinessCardActivity.class).putExtra("businessCard", businessCard), null);
    }

    public final void updateRulerValue(float index) {
        RulerActivity rulerActivity = (RulerActivity) target;

        // Keep one decimal place
        float val = (int)( index * 10) / 10f;
        rulerActivity.binding.edLengthValue.setText(String.valueOf(val));
        // The text field and rulerLength get the same truncated value, so the shown number matches
        // the stored one.
        rulerActivity.rulerLength = val;
    }

}
