/*
 * One handler class implements several callback interfaces, and the kind given at construction
 * picks the branch that runs inside each callback. Each branch casts the target to the class it
 * expects, so a kind paired with the wrong target fails with a ClassCastException when the
 * callback fires. The branches do four kinds of work: they reset batch-print images, push observed
 * values into screen views, start template editors, and forward list clicks. The handler itself
 * holds no state beyond its two final fields.
 */
package app.scan.listener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.ScanRecordActivity;
import com.landarix.setting.view.activity.PermissionManageActivity;
import com.landarix.template.model.entity.DecorativeFrame;
import com.landarix.template.model.entity.GreetingCard;
import com.landarix.template.model.entity.Schedule;
import com.landarix.template.model.entity.StickyNote;
import com.landarix.template.model.entity.TemplateGroup;
import com.landarix.template.model.entity.TodoList;
import com.landarix.template.view.activity.DecorativeFrameActivity;
import com.landarix.template.view.activity.GreetingCardActivity;
import com.landarix.template.view.activity.ScheduleActivity;
import com.landarix.template.view.activity.StickyNoteActivity;
import com.landarix.template.view.activity.TodoListActivity;
import com.landarix.web.view.activity.WebpagePrintActivity;
import com.landarix.yxslib.helper.PermissionHelper;
import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.util.ViewUtil;

import app.network.ApiClient;
import app.network.ApiTransforms;
import app.template.TemplateListViewModel;
import app.ui.action.PermissionChangeCallback;
import app.callback3.ArrayListCollector;
import app.imageproc.ImageFilterHelper;
import imagedata.RotateState;
import imagedata.ScanImageData;
import recycler.base.ClickableRecyclerAdapter;
import recycler.base.SingleSelectAdapter;
import scan.batchprint.BatchPrintModel;
import scan.batchprint.ImageEditModel;
import template.api.TemplateApi;
import template.list.TemplateListFragment;
import template.ui.TodoListAdapter;
import textstyle.TextStylePanelFragment;
import util.ToastUtil;
import web.browse.WebBrowseFragment;

public final class ActivityEventHandler
        implements
        ActivityResultCallback<Boolean>,
        qj.d_2,
        qj.e_2,
        ClickableRecyclerAdapter.OnItemClickListener,
        Observer<Object>,
        gl.o_2.b_2 {

    /**
     * Picks the branch in each callback; a value with no case of its own falls to that callback's
     * default branch.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its runtime class must match the class that the branch chosen
     * by kind casts it to.
     */
    public final Object target;

    public ActivityEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2 resets matching images in a batch-print model and returns the incoming item
     * unchanged; every other kind pairs the incoming path with the target item.
     */
    @Override
    public Object apply(Object arg0) {
        Object target = this.target;

        switch (kind) {
            case 2:
                BatchPrintModel batchPrintModel = (BatchPrintModel) target;
                ScanImageItem item = (ScanImageItem) arg0;

                var ss = batchPrintModel.items;
                // Items flagged isAddImage are skipped, and the loop does not stop at the first
                // match, so every item sharing the id is reset.
                for (ScanImageItem s : ss) {
                    if (!s.isAddImage) {
                        if (s.id.equals(item.id)) {
                            ScanImageData data = s.image;
                            // Items without image data keep their rotation and bitmaps untouched.
                            if (null != data) {
                                // Rotation is replaced and the bitmap reloaded from the cache by
                                // id before the filter runs, so the rendered bitmap comes from the
                                // reloaded source.
                                s.rotate = new RotateState();
                                data.bitmap = BitmapCache.get(s.id);
                                data.renderedBitmap = ImageFilterHelper.applyFilterToImage(data);
                            }
                        }
                    }
                }

                return item;

            default:
                ScanImageItem imageItem = (ScanImageItem) target;
                String photoPath = (String) arg0;

                // Any kind other than 2 reaches this branch, whatever its value.
                return new h0.c_2<>(photoPath, imageItem);
        }
    }

    /**
     * Pushes an observed value into the target's views; kinds 5, 6, 7, 9 and 10 have their own
     * branches, and every other kind is treated as a text-zoom update.
     */
    @Override
    public void onChanged(Object arg0) {
        Object target = this.target;

        switch (kind) {
            case 5:
                DecorativeFrameActivity decorativeFrameActivity = (DecorativeFrameActivity) target;
                Typeface tf = (Typeface) arg0;

                decorativeFrameActivity.binding.editText.setTypeface(tf);

                return;

            case 6:
                StickyNoteActivity stickyNoteActivity = (StickyNoteActivity) target;
                // Levels 1, 2 and 3 map to 1.6, 3.3 and 5 dp converted to pixels; any other level
                // leaves the size at 0.
                int penSize = (int) arg0;
                float mPenSize = 0;

                switch (penSize) {
                    case 1:
                        mPenSize = ScreenUtil.dpToPixelsExact(1.6f);
                        break;

                    case 2:
                        mPenSize = ScreenUtil.dpToPixelsExact(3.3f);
                        break;

                    case 3:
                        mPenSize = ScreenUtil.dpToPixelsExact(5);
                        break;

                    default:
                }

                // The brush and the eraser get the same width, so switching between drawing and
                // erasing keeps the stroke size.
                stickyNoteActivity.binding.brushDrawingView.setBrushSize(mPenSize);
                stickyNoteActivity.binding.brushDrawingView.setBrushEraserSize(mPenSize);

                if (stickyNoteActivity.binding.eraseRadio.isChecked()) stickyNoteActivity.binding.brushDrawingView.b();

                return;

            case 7:
                TodoListActivity todoListActivity = (TodoListActivity) target;
                Typeface to = (Typeface) arg0;
                TodoListAdapter todoListAdapter = todoListActivity.todoListAdapter;

                // The comparison is by reference; when the font changes, every row is rebound with
                // the payload "typeface" so the bind can tell this partial update apart from a
                // full one.
                if (todoListAdapter.typeface != to) {
                    todoListAdapter.typeface = to;
                    todoListAdapter.notifyItemRangeChanged(0, todoListAdapter.getItemCount(), "typeface");
                }

                return;

            case 9:
                TextStylePanelFragment textStylePanelFragment = (TextStylePanelFragment) target;
                Integer integer = (Integer) arg0;

                // The seek bar's maximum is only set when it differs from the observed value.
                if (textStylePanelFragment.binding.textSizeSeekBar.getMaxAvailable() != integer) {
                    textStylePanelFragment.binding.textSizeSeekBar.setMaxAvailable(integer);
                }

                return;

            case 10:
                WebpagePrintActivity webpagePrintActivity = (WebpagePrintActivity) target;
                Boolean canForward = (Boolean) arg0;

                // The forward button is enabled only while the observed flag is true.
                webpagePrintActivity.binding.ivGoForward.setEnabled(canForward);

                return;

            default:
                WebBrowseFragment webBrowseFragment = (WebBrowseFragment) target;
                int newValue = (int) arg0;

                // WebView text zoom is a percentage, so an observed value of 100 means normal size
                // and 150 means half again larger.
                webBrowseFragment.binding.webView.getSettings().setTextZoom(newValue);

                return;
        }
    }

    /**
     * The target is the image-edit model and the argument is the failure; itemsLiveData receives
     * null through j before the stack trace is printed.
     */
    @Override
    public void accept(Object arg0) {
        ImageEditModel imageEditModel = (ImageEditModel) target;
        Throwable throwable = (Throwable) arg0;

        imageEditModel.itemsLiveData.j(null);

        throwable.printStackTrace();
    }

    /**
     * The target is passed as the source and the subscriber is cast to gl.x_2, so callers must
     * supply that subtype.
     */
    @Override
    public gl.o_2 create(gl.e_2 subscriber) {
        return gl.o_2.a((gl.o_2) target, (gl.x_2) subscriber);
    }

    /**
     * Folders are loaded only when the permission result is true; a denial does nothing.
     */
    @Override
    public void onActivityResult(Boolean result) {
        ScanRecordActivity activity = (ScanRecordActivity) target;
        boolean granted = result;

        if (granted) {
            activity.loadFolders();
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        Object target = this.target;

        switch (kind) {
            case 4:
                PermissionManageActivity permissionManageActivity = (PermissionManageActivity) target;

                // Each row position indexes the activity's list of permission helpers, so the list
                // order must match the rows.
                PermissionHelper helper = permissionManageActivity.permissionHelpers.get(position);
                // If the permission is already granted, the system app-details page for this
                // package opens; otherwise a request starts with a callback that carries the row
                // position.
                if (helper.hasPermissions()) {
                    var intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Context context = helper.activity;
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);

                    context.startActivity(intent);
                } else {
                    permissionManageActivity.permissionHelpers.get(position).request(new PermissionChangeCallback(permissionManageActivity, position));
                }
                return;

            case 8:
                TemplateListFragment fragment = (TemplateListFragment) target;

                ViewUtil.disableClickBriefly(v);

                TemplateListViewModel listModel = fragment.viewModel;
                int pager = fragment.groupIndex;
                // groupIndex selects this page's group and position selects the template inside
                // it; both must be in range.
                TemplateGroup group = listModel.templateGroups.d().get(pager);
                var template = group.templateList.get(position);

                // Each supported type wraps the template in its entity and opens the matching
                // editor with the group id; an unknown type returns early, so no click is counted.
                switch (template.type) {
                    case GREETING_CARD:
                        GreetingCard greetingCard = new GreetingCard(template);
                        fragment.g0(new Intent(fragment.b0(), GreetingCardActivity.class)
                                .putExtra("groupId", group.id)
                                .putExtra("greetingCard", greetingCard), null);
                        break;

                    case STICKY_NOTE:
                        StickyNote stickyNote = new StickyNote(template);
                        fragment.g0(new Intent(fragment.b0(), StickyNoteActivity.class)
                                .putExtra("groupId", group.id)
                                .putExtra("stickyNote", stickyNote), null);
                        break;

                    case TODO_LIST:
                        TodoList todoList = new TodoList(template);
                        fragment.g0(new Intent(fragment.b0(), TodoListActivity.class)
                                .putExtra("groupId", group.id)
                                .putExtra("todoList", todoList), null);
                        break;

                    case DECORATIVE_FRAME:
                        DecorativeFrame decorativeFrame = new DecorativeFrame(template);
                        fragment.g0(new Intent(fragment.b0(), DecorativeFrameActivity.class)
                                .putExtra("groupId", group.id)
                                .putExtra("decorativeFrame", decorativeFrame), null);
                        break;

                    case SCHEDULE:
                        Schedule schedule = new Schedule(template);
                        fragment.g0(new Intent(fragment.b0(), ScheduleActivity.class)
                                .putExtra("groupId", group.id)
                                .putExtra("schedule", schedule), null);
                        break;

                    default:
                        return;
                }

                // report the template click; the result is ignored
                String clientId = ToastUtil.getClientId();
                // Only the five handled template types reach this call, with the group id, the
                // template id, a fixed event name and the client id.
                ApiTransforms.schedule(ApiClient.getService(TemplateApi.class)
                                .countNumber(group.id, template.id, "template_mart_click", clientId))
                        .a(new uj.e_2(new androidx.activity.l_2(), new ArrayListCollector(28)));
                return;

            default:
                // Selection is updated before the adapter's own listener runs, so that listener
                // already sees the new selection; a null listener is simply skipped.
                SingleSelectAdapter singleSelectAdapter = (SingleSelectAdapter) target;

                singleSelectAdapter.select(position);

                if (null != singleSelectAdapter.itemClickListener) {
                    singleSelectAdapter.itemClickListener.onItemClick(position, v);
                }
                return;
        }
    }

}
