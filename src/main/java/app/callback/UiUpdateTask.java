/*
 * Runs one of fourteen unrelated jobs chosen by kind against target. Target must be the type that
 * the branch casts to, or the cast throws ClassCastException. Kinds 0 to 11 update screens:
 * battery text, printer and Wi-Fi lists, the connect guide, preview controls, connection
 * callbacks, and template editor layouts sized from the measured container width. Kind 12 moves
 * stored web icon rows into the website table. Every other kind runs a connection pool cleanup
 * loop that blocks its thread until no connection is left to count.
 */
package app.callback;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.model.entity.WifiItem;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.printer.connect.view.activity.WifiListActivity;
import com.landarix.printer.connect.vm.ConnectListener;
import com.landarix.printer.connect.vm.WifiViewModel;
import com.landarix.printer.databinding.ConnectGuideDialogBinding;
import com.landarix.printer.databinding.DeviceManageActivityBinding;
import com.landarix.template.databinding.DecorativeFrameActivityBinding;
import com.landarix.template.databinding.GreetingCardActivityBinding;
import com.landarix.template.databinding.StickyNoteActivityBinding;
import com.landarix.template.model.entity.Bound;
import com.landarix.template.model.entity.DecorativeFrame;
import com.landarix.template.model.entity.GreetingCard;
import com.landarix.template.model.entity.StickyNote;
import com.landarix.template.view.activity.DecorativeFrameActivity;
import com.landarix.template.view.activity.GreetingCardActivity;
import com.landarix.template.view.activity.StickyNoteActivity;
import com.landarix.web.model.entity.Website;
import com.landarix.yxslib.util.KeyboardUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Collectors;

import app.dialog2.MyDeviceBottomDialog;
import app.enlightenment.ui.MappingFunction;
import app.entity.AddressInfo;
import app.guide2.ConnectGuideDialog;
import app.guide2.GuideTaskRunnable;
import app.image.ImageLoader;
import app.preview.PrintPreviewFragment;
import app.printer.job.PrintJob;
import app.printer.job.WifiIpPollingTask;
import app.scan.BleScanner;
import app.ui.printer.WifiListAdapter;
import app.view.callback.DecorativeFrameBitmapListener;
import data.website.DataStore;
import netpool.ConnectionPool;
import netpool.PooledConnection;
import netutil.IoUtil;
import printer.info.PrinterUtils;
import scanning.ScanListener;
import storage.DaoPool;
import util.ToastUtil;
import web.cache.WebRepository;
import app.dao.WebIconDao2;

public final class UiUpdateTask implements Runnable {
    /**
     * Selects the branch in run. Values above 12 all reach the pool cleanup loop.
     */
    public final int kind;
    public final Object target;

    /**
     * The argument order (target, then kind) is the reverse of the field order.
     */
    public UiUpdateTask(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Each branch returns on its own, so none falls through into the next.
     */
    @Override // java.lang.Runnable
    @SuppressWarnings({"ConstantConditions", "unchecked"})
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                DeviceManageActivity deviceManageActivity = (DeviceManageActivity) obj;
                int deviceResult = DeviceManageActivity.DEFAULT_RESULT;
                // The battery text is written only while the activity is alive, so a late run does
                // not touch the views of a destroyed screen; a battery of 75 shows as "75%".
                if (!deviceManageActivity.isDestroyed()) {
                    ((DeviceManageActivityBinding) deviceManageActivity.binding).
                            tvPower.setText(deviceManageActivity.viewModel.
                            getPrinter().state.battery + "%");
                    return;
                }
                return;
            case 1:
                SelectPrinterActivity selectPrinterActivity = (SelectPrinterActivity) obj;
                selectPrinterActivity.printerAdapter.notifyDataSetChanged();
                int size = selectPrinterActivity.viewModel.foundPrinters.size();
                // The status changes only when nothing is connected and the found list is empty.
                // It shows the searching state while a BLE scan runs, and otherwise the not-found
                // state with the refresh button removed (8 is View.GONE). With a connected or
                // found printer, the current state is kept.
                if (selectPrinterActivity.viewModel.getConnectedPrinter() == null && size == 0) {
                    selectPrinterActivity.viewModel.getClass();
                    if (BleScanner.isScanning()) {
                        selectPrinterActivity.statusLayoutManager.showState("printerSearching");
                        return;
                    } else {
                        selectPrinterActivity.statusLayoutManager.showState("printerNotFind");
                        selectPrinterActivity.refreshButton.setVisibility(8);
                        return;
                    }
                }
                return;
            case 2:
                WifiListActivity.WifiUpdateListener listener = (WifiListActivity.WifiUpdateListener) obj;
                WifiListActivity activity = listener.outer;
                WifiViewModel viewModel = activity.wifiViewModel;
                WifiItem wifiItem = viewModel.selectedWifi;
                List<WifiItem> list = viewModel.wifiList;
                WifiListAdapter wifiListAdapter = activity.wifiAdapter;
                wifiListAdapter.currentNetwork = wifiItem;
                wifiListAdapter.networks = list;
                wifiListAdapter.notifyDataSetChanged();
                // The selection is row 0 when a current network is set, and -1 otherwise.
                wifiListAdapter.setSelectedPosition(wifiListAdapter.currentNetwork == null ? -1 : 0);
                // Content shows when there is a selected network or a non-empty list; a null list
                // and an empty list both count as empty.
                if (wifiItem != null || !(list == null || list.isEmpty())) {
                    activity.statusLayoutManager.showContent();
                } else {
                    activity.statusLayoutManager.showEmpty();
                }
                activity.refreshViews();
                return;
            case 3:
                ((MyDeviceBottomDialog) obj).loadDevices();
                return;
            case 4:
                ConnectGuideDialog connectGuideDialog = (ConnectGuideDialog) obj;
                int guideMode = ConnectGuideDialog.DEFAULT_MODE;
                // With a null binding there are no views to update, so the branch does nothing.
                if (connectGuideDialog.binding != null) {
                    ArrayList<PrintJob> foundPrinters = connectGuideDialog.connectGuideViewModel.printers;
                    // Exactly one found printer switches to the single-device layout: its display
                    // model name as the title, a tap-to-connect tip and its preview picture, with
                    // the list hidden. GuideTaskRunnable kind 1 is then queued on the list view.
                    if (foundPrinters.size() == 1) {
                        PrintJob printer = foundPrinters.get(0);
                        ((ConnectGuideDialogBinding) connectGuideDialog.binding).tvTitle.setText(PrinterUtils.getDisplayModelName(printer));
                        ((ConnectGuideDialogBinding) connectGuideDialog.binding).tvTip.setText(R.string.Key_ClickToConnectDevice);
                        ((ConnectGuideDialogBinding) connectGuideDialog.binding).tvTip.setVisibility(0);
                        ((ConnectGuideDialogBinding) connectGuideDialog.binding).ivDevice.setVisibility(0);
                        ((ConnectGuideDialogBinding) connectGuideDialog.binding).ivDevice.setImageResource(PrinterUtils.getPreviewDrawable(printer.model));
                        ((ConnectGuideDialogBinding) connectGuideDialog.binding).rvDevices.setVisibility(8);
                        ((ConnectGuideDialogBinding) connectGuideDialog.binding).rvDevices.post(new GuideTaskRunnable(connectGuideDialog, 1));
                        return;
                    }
                    ((ConnectGuideDialogBinding) connectGuideDialog.binding).tvTitle.setText(R.string.Key_SelectDevice);
                    ((ConnectGuideDialogBinding) connectGuideDialog.binding).tvTip.setVisibility(8);
                    ((ConnectGuideDialogBinding) connectGuideDialog.binding).ivDevice.setVisibility(8);
                    ((ConnectGuideDialogBinding) connectGuideDialog.binding).rvDevices.setVisibility(0);
                    // Zero or several printers show the list instead. Only the last position is
                    // reported as inserted, so the adapter picks up the printer appended most
                    // recently. Going from one printer to two re-shows the list that the
                    // single-device layout hid.
                    connectGuideDialog.connectGuideAdapter.notifyItemInserted(foundPrinters.size() - 1);
                    return;
                }
                return;
            case 5:
                PrintPreviewFragment printPreviewFragment = (PrintPreviewFragment) obj;
                int previewIndex = PrintPreviewFragment.INITIAL_INDEX;
                printPreviewFragment.showControls();
                return;
            case 6:
                ScanListener scanListener = (ScanListener) obj;
                Context context = BleScanner.context;
                scanListener.getClass();
                return;
            case 7:
                ((ConnectListener) ((WifiIpPollingTask) obj).printer.connectCallback).onComplete(true);
                return;
            case 8:
                ((scanning.ConnectListener) obj).notifyConnected();
                return;
            case 9:
                DecorativeFrameActivity decorativeFrameActivity = (DecorativeFrameActivity) obj;
                int frameRequestFlag = DecorativeFrameActivity.DEFAULT_REQUEST_FLAG;
                int width = ((DecorativeFrameActivityBinding) decorativeFrameActivity.binding).layoutFrame.getWidth();
                DecorativeFrame decorativeFrame = decorativeFrameActivity.decorativeFrameViewModel.template;
                Bound frameBgBound = decorativeFrame.bgBound;
                Bound frameEditBound = decorativeFrame.editBound;
                float frameBgWidth = frameBgBound.width;
                float frameWidth = width;
                // The scale maps template units to pixels, counting the background's left inset on
                // both sides. A 1000 px container and a background 400 wide at left 50 give 1000 /
                // (400 + 100) = 2. A container width of 0, as before layout, makes every size
                // derived below 0.
                float frameScale = (frameWidth / (frameBgWidth + frameBgBound.left * 2.0f));
                // Padding scales the background's offsets. In the example, left 50 becomes 100 px
                // on both sides, and top is used for both the top and the bottom padding.
                int verticalPadding = Math.round(frameBgBound.top * frameScale);
                int horizontalPadding = Math.round(frameBgBound.left * frameScale);
                ((DecorativeFrameActivityBinding) decorativeFrameActivity.binding).layoutFrame.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                float editTop = frameEditBound.top;
                float bgTop = frameBgBound.top;
                float halfEditHeight = ((float) (frameEditBound.height)) / 2.0f;
                // The frame splits at the vertical middle of the edit box, so topHeight +
                // bottomHeight always equals bgBound.height. With a background at top 50 and
                // height 600, and an edit box at top 150 and height 100, the top part is 100 + 50
                // = 150 and the bottom part is 650 - 150 - 50 = 450.
                float topHeight = ((editTop - bgTop) + halfEditHeight);
                float bottomHeight = ((bgTop + frameBgBound.height) - editTop - halfEditHeight);
                ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) ((DecorativeFrameActivityBinding) decorativeFrameActivity.binding).ivTop.getLayoutParams();
                topParams.height = Math.round(topHeight * frameScale);
                ((DecorativeFrameActivityBinding) decorativeFrameActivity.binding).ivTop.setLayoutParams(topParams);
                ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) ((DecorativeFrameActivityBinding) decorativeFrameActivity.binding).ivBottom.getLayoutParams();
                bottomParams.height = Math.round(bottomHeight * frameScale);
                ((DecorativeFrameActivityBinding) decorativeFrameActivity.binding).ivBottom.setLayoutParams(bottomParams);
                ConstraintLayout.LayoutParams editParams = (ConstraintLayout.LayoutParams) ((DecorativeFrameActivityBinding) decorativeFrameActivity.binding).etText.getLayoutParams();
                // Each edit margin is the edit box's distance from one edge of the background,
                // scaled and rounded. Right and bottom use the background's far edge (left +
                // width, top + height) minus the edit box's far edge.
                editParams.leftMargin = Math.round((float) (frameEditBound.left - frameBgBound.left) * frameScale);
                editParams.topMargin = Math.round((float) (frameEditBound.top - frameBgBound.top) * frameScale);
                editParams.rightMargin = Math.round((frameBgWidth + frameBgBound.left - frameEditBound.left - frameEditBound.width) * frameScale);
                editParams.bottomMargin = Math.round((frameBgBound.height + frameBgBound.top - frameEditBound.top - frameEditBound.height) * frameScale);
                // Caps the text field's constrained height at the scaled edit box height.
                editParams.matchConstraintMaxHeight = Math.round(((float) (frameEditBound.height)) * frameScale);
                ((DecorativeFrameActivityBinding) decorativeFrameActivity.binding).etText.setLayoutParams(editParams);
                //画框背景
                ImageLoader.loadBitmap(decorativeFrameActivity, ToastUtil.resizeUrl(((DecorativeFrameActivityBinding) decorativeFrameActivity.binding).ivTop.getWidth(), decorativeFrame.bgUrl), new DecorativeFrameBitmapListener(decorativeFrameActivity, frameBgBound, topHeight, bottomHeight));
                // The soft keyboard opens for the text field only after all layout params are set.
                KeyboardUtil.showSoftInputForView(((DecorativeFrameActivityBinding) decorativeFrameActivity.binding).etText);
                return;
            case 10:
                GreetingCardActivity greetingCardActivity = (GreetingCardActivity) obj;
                // The text scale is the card width over 48, so 960 px gives 20. It is stored on
                // the view model before the text size below uses it.
                greetingCardActivity.greetingCardViewModel.textScale = ((float) ((GreetingCardActivityBinding)
                        greetingCardActivity.binding).layoutCard.getWidth()) / 48.0f;
                int cardWidth = ((GreetingCardActivityBinding) greetingCardActivity.binding).layoutCard.getWidth();
                GreetingCard greetingCard = greetingCardActivity.greetingCardViewModel.template;
                Bound cardBgBound = greetingCard.bgBound;
                Bound cardEditBound = greetingCard.editBound;
                float cardBgWidth = cardBgBound.width + (cardBgBound.left * 2.0f);
                // Uses the same scale rule as the frame branch: width over the background width
                // plus twice its left inset. Sizes here are truncated with (int) instead of
                // rounded, so 12.9 px becomes 12.
                float cardScale = (float) (cardWidth / cardBgWidth);
                // The edit box is placed by its scaled size and offset. The text size is then set
                // in pixels (unit 0) as font size × 0.376 × textScale, so 30 × 0.376 × 20 = 225.6
                // px.
                ViewGroup.MarginLayoutParams cardEditParams = (ViewGroup.MarginLayoutParams) ((GreetingCardActivityBinding) greetingCardActivity.binding).etText.getLayoutParams();
                cardEditParams.width = (int) (cardEditBound.width * cardScale);
                cardEditParams.height = (int) (cardEditBound.height * cardScale);
                cardEditParams.leftMargin = (int) (cardEditBound.left * cardScale);
                cardEditParams.topMargin = (int) (cardEditBound.top * cardScale);
                ((GreetingCardActivityBinding) greetingCardActivity.binding).etText.setLayoutParams(cardEditParams);
                ((GreetingCardActivityBinding) greetingCardActivity.binding).etText.setTextSize(0,
                        greetingCardActivity.fontController.getTextSize() * 0.376f * greetingCardActivity.greetingCardViewModel.textScale);
                ((GreetingCardActivityBinding) greetingCardActivity.binding).etText.setTypeface(greetingCardActivity.fontController.getTypeface());
                // initialized is set only after size, text size and typeface are applied. The
                // follow-up UiTaskRunnable kind 10 is then queued on the text field.
                greetingCardActivity.initialized = true;
                ((GreetingCardActivityBinding) greetingCardActivity.binding).etText.post(new UiTaskRunnable(greetingCardActivity, 10));
                return;
            case 11:
                StickyNoteActivity stickyNoteActivity = (StickyNoteActivity) obj;
                int noteRequestFlag = StickyNoteActivity.DEFAULT_REQUEST_FLAG;
                int noteWidth = ((StickyNoteActivityBinding) stickyNoteActivity.binding).layoutNote.getWidth();
                StickyNote stickyNote = stickyNoteActivity.viewModel.stickyNote;
                Bound noteBgBound = stickyNote.bgBound;
                Bound noteEditBound = stickyNote.editBound;
                float noteBgWidth = noteBgBound.width + (noteBgBound.left * 2.0f);
                // The int width divided by the float background width is a float division, so no
                // precision is lost before the casts below.
                float noteScale = (float) (noteWidth / noteBgWidth);
                // The background view is sized and offset by the scaled background bound, and its
                // image is requested at that pixel width.
                ViewGroup.MarginLayoutParams backgroundParams = (ViewGroup.MarginLayoutParams) ((StickyNoteActivityBinding) stickyNoteActivity.binding).ivBackground.getLayoutParams();
                backgroundParams.leftMargin = (int) (noteBgBound.left * noteScale);
                backgroundParams.topMargin = (int) (noteBgBound.top * noteScale);
                backgroundParams.width = (int) (noteBgBound.width * noteScale);
                backgroundParams.height = (int) (noteBgBound.height * noteScale);
                ((StickyNoteActivityBinding) stickyNoteActivity.binding).ivBackground.setLayoutParams(backgroundParams);
                ImageLoader.showImage(ToastUtil.resizeUrl(backgroundParams.width, stickyNote.bgUrl), ((StickyNoteActivityBinding) stickyNoteActivity.binding).ivBackground, 0, 0);
                ViewGroup.MarginLayoutParams noteEditParams = (ViewGroup.MarginLayoutParams) ((StickyNoteActivityBinding) stickyNoteActivity.binding).etText.getLayoutParams();
                noteEditParams.leftMargin = (int) (noteEditBound.left * noteScale);
                noteEditParams.topMargin = (int) (noteEditBound.top * noteScale);
                noteEditParams.width = (int) (noteEditBound.width * noteScale);
                noteEditParams.height = (int) (noteEditBound.height * noteScale);
                ((StickyNoteActivityBinding) stickyNoteActivity.binding).etText.setLayoutParams(noteEditParams);
                // The preview text view gets exactly the same box as the edit field, so the two
                // overlap in one place.
                ViewGroup.MarginLayoutParams previewParams = (ViewGroup.MarginLayoutParams) ((StickyNoteActivityBinding) stickyNoteActivity.binding).tvPreview.getLayoutParams();
                previewParams.leftMargin = (int) (noteEditBound.left * noteScale);
                previewParams.topMargin = (int) (noteEditBound.top * noteScale);
                previewParams.width = (int) (noteEditBound.width * noteScale);
                previewParams.height = (int) (noteEditBound.height * noteScale);
                ((StickyNoteActivityBinding) stickyNoteActivity.binding).tvPreview.setLayoutParams(previewParams);
                return;
            case 12:
                DataStore dataStore = (DataStore) obj;
                DaoPool pool = dataStore.pool;
                // Every stored web icon row becomes a Website built from its city, district and
                // province fields, with a new id. An empty table does nothing.
                List<AddressInfo> allWebIcons = ((WebIconDao2) pool.dao).findAllWebIcons();
                if (!allWebIcons.isEmpty()) {
                    ArrayList websites = new ArrayList();
                    for (AddressInfo addressInfo : allWebIcons) {
                        Website website = new Website(addressInfo.city, addressInfo.district, addressInfo.province);
                        website.id = ToastUtil.newId();
                        websites.add(website);
                    }
                    WebRepository webRepository = dataStore.dao;
                    webRepository.getClass();
                    // Websites are mapped through MappingFunction kind 16 before insertion. The
                    // icon rows are deleted only after insertAll returns, so a failing insert
                    // leaves them stored.
                    List dbWebsites = (List) websites.stream().map(new MappingFunction(16))
                            .collect(Collectors.toList());
                    webRepository.webDao.insertAll(dbWebsites);
                    ((WebIconDao2) pool.dao).deleteWebIcons(allWebIcons);
                }
                return;
            default:
                ConnectionPool connectionPool = (ConnectionPool) obj;
                ThreadPoolExecutor threadPoolExecutor = ConnectionPool.executor;
                connectionPool.getClass();
                // Each pass scans the pool under its lock, evicts at most one connection, and then
                // decides how long to sleep.
                while (true) {
                    long nanoTime = System.nanoTime();
                    PooledConnection longestIdle = null;
                    long longestIdleNanos = Long.MIN_VALUE;
                    int inUseCount = 0;
                    int idleCount = 0;
                    long waitNanos;
                    boolean evict = false;
                    synchronized (connectionPool) {
                        for (PooledConnection next : (ArrayDeque<PooledConnection>) connectionPool.connections) {
                            // A countInUse above zero marks a connection as busy. Among the
                            // others, the one idle longest since idleAtNanos is remembered.
                            if (connectionPool.countInUse(next, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleNanos = nanoTime - next.idleAtNanos;
                                if (idleNanos > longestIdleNanos) {
                                    longestIdle = next;
                                    longestIdleNanos = idleNanos;
                                }
                            }
                        }
                        waitNanos = connectionPool.keepAliveNanos;
                        // Nothing is evicted while the longest idle time is under keepAliveNanos
                        // and the idle count is within maxIdle. With idle connections, the wait is
                        // the time until the oldest one expires: a 300 s keep-alive with 100 s of
                        // idle time waits 200 s. With only busy connections, it waits the full
                        // keep-alive. With none at all, it clears cleanupRunning and the loop
                        // ends.
                        if (longestIdleNanos < waitNanos && idleCount <= connectionPool.maxIdle) {
                            if (idleCount > 0) {
                                waitNanos -= longestIdleNanos;
                            } else if (inUseCount == 0) {
                                // nothing left to watch: stop the cleanup loop
                                connectionPool.cleanupRunning = false;
                                waitNanos = -1;
                            }
                        } else {
                            connectionPool.connections.remove(longestIdle);
                            evict = true;
                        }
                    }
                    // The evicted connection left the deque inside the lock, but its socket is
                    // closed after the lock is released. A wait of 0 makes the next pass start at
                    // once.
                    if (evict) {
                        IoUtil.closeQuietly(longestIdle.socket);
                        waitNanos = 0;
                    }
                    if (waitNanos == -1) {
                        return;
                    }
                    // The wait is split into whole milliseconds and leftover nanoseconds for
                    // Object.wait, so 1,500,000 ns becomes 1 ms plus 500,000 ns. An interrupt only
                    // ends the wait early, and the loop goes on.
                    if (waitNanos > 0) {
                        long waitMillis = waitNanos / 1000000;
                        long remainderNanos = waitNanos - (1000000 * waitMillis);
                        synchronized (connectionPool) {
                            try {
                                connectionPool.wait(waitMillis, (int) remainderNanos);
                            } catch (InterruptedException unused) {

                            }
                        }
                    }
                }
        }
    }
}
