/*
 * Serves several unrelated callbacks from one class, and each method casts the stored owner to the
 * type it needs, so the owner passed in must match the method that will fire. apply merges a
 * fetched typeface list into a TypefaceViewModel, clears the old resource folder, and marks
 * entries whose files are present. accept2 uses kind to choose a banner print (kind 1) or a ruler
 * print (any other kind); each print is bound to the activity's lifecycle and reports to the given
 * consumer. i refreshes the panel's typeface adapter, and onItemClick passes a clicked index to a
 * selection adapter.
 */
package textstyle;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.t_2;

import function.Consumer2;
import app.dispatch.FileListCollector;
import app.preview.PrintPreviewFragment;
import bitmaps.CallbackAdapter;
import com.landarix.basiclib.manager.StorageManager;
import com.landarix.toolbox.databinding.BannerActivityBinding;
import com.landarix.toolbox.view.activity.BannerActivity;
import com.landarix.toolbox.view.activity.RulerActivity;
import com.landarix.typeface.model.entity.TypefaceInfo;
import com.landarix.yxslib.util.FileUtil;

import java.io.File;
import java.util.List;
import java.util.Optional;

import lifecycle.ActivityLifecycle;
import nj.p_2;
import qj.e_2;
import recycler.base.LegacyRecyclerAdapter;
import recycler.base.SelectionRecyclerAdapter;
import scan.batchprint.BitmapResultConsumer;
import toolboxmodel.BannerPrintAction;
import toolboxmodel.BannerViewModel;
import toolboxmodel.RulerPrintAction;
import toolboxmodel.RulerViewModel;
import typefacemodel.TypefaceViewModel;
import typefacestore.TypefacePaths;
import uj.f_2;
import yj.h_2;

public final class TextStyleActionHandler implements t_2, PrintPreviewFragment.ResultCallback, e_2, LegacyRecyclerAdapter.LegacyItemClickListener {
    public final int kind;
    public final Object owner;
    public TextStyleActionHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Returns true when the selected typeface is not among the downloaded ones.
    @Override
    public final Object apply(Object value) {
        TypefaceViewModel viewModel = (TypefaceViewModel) this.owner;
        List<TypefaceInfo> typefaces = (List<TypefaceInfo>) value;
        boolean empty = typefaces.isEmpty();
        // Starts true, so an empty input list skips all work and returns true.
        boolean selectionMissing = true;
        if (!empty) {
            List<TypefaceInfo> downloadedList = viewModel.getTypefaces();
            downloadedList.addAll(typefaces);
            viewModel.typefaces.k(downloadedList);
            File oldDir = new File(StorageManager.buildPath("res", "typeface"));
            if (oldDir.exists()) {
                if (oldDir.isDirectory()) {
                    // listFiles can return null, hence the Optional; the old folder's files go to
                    // a FileListCollector with the current typeface list and code 3 before the
                    // folder is removed.
                    Optional.ofNullable(oldDir.listFiles()).ifPresent(new FileListCollector(viewModel.getTypefaces(), 3));
                }
                // Deletion runs whenever the path exists, even when it is not a directory.
                FileUtil.deleteRecursively(oldDir);
            }
            String selectedId = viewModel.selectedId.d();
            for (TypefaceInfo info : typefaces) {
                String typefaceId = info.id;
                File downloadFile = new File(FileUtil.joinPaths(TypefacePaths.DOWNLOAD_DIR, typefaceId));
                // An entry counts as downloaded only when its id is non-empty and a file named by
                // that id exists in the download folder, the same path a row tap downloads to.
                if (!TextUtils.isEmpty(info.id) && downloadFile.exists()) {
                    info.state = TypefaceInfo.STATE.DOWNLOADED;
                    // Every entry is still checked after the match; the flag only ever flips once,
                    // from true to false.
                    if (selectionMissing && TextUtils.equals(selectedId, info.id)) {
                        selectionMissing = false;
                    }
                }
            }
        }
        return selectionMissing;
    }

    @Override
    public final void onItemClick(int index, View view) {
        ((SelectionRecyclerAdapter) this.owner).setSelectedIndex(index);
    }

    @Override
    public final void accept2(Consumer2 consumer) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 1: {
                BannerActivity activity = (BannerActivity) obj;
                int defaultAlign = BannerActivity.DEFAULT_VALUE;
                String content = ((BannerActivityBinding) activity.binding).etContent.getText().toString();
                // A checked horizontal radio gives direction 0, anything else gives 1.
                int bannerDirection = ((BannerActivityBinding) activity.binding).rbHorizontal.isChecked() ? 0 : 1;
                BannerViewModel bannerVm = activity.viewModel;
                p_2 single = new h_2<>(
                        new BannerPrintAction(bannerVm, content, activity, bannerDirection)
                ).c(ActivityLifecycle.bind(activity));
                single.a(new f_2<>(
                        new com.landarix.printer.connect.vm.ResultCallbackAdapter(11, consumer),
                        new BitmapResultConsumer(6, consumer)
                ));
                return;
            }
            // Any kind other than 1 takes this path, and the owner must then be a RulerActivity.
            default:
                RulerActivity activity = (RulerActivity) obj;
                RulerViewModel rulerVm = activity.viewModel;
                // The length is scaled by ten before printing; for example, 5.0 becomes 50.0.
                float rulerLength = activity.rulerLength * 10.0f;
                p_2 single = new h_2<>(
                        new RulerPrintAction(rulerVm, rulerLength)
                ).c(ActivityLifecycle.bind(activity));
                single.a(new f_2<>(
                        new CallbackAdapter(19, consumer),
                        new com.landarix.printer.connect.vm.ResultCallbackAdapter(12, consumer)
                ));
        }
    }

    @Override
    public final void i(Object value) {
        TextStylePanelFragment fragment = (TextStylePanelFragment) this.owner;
        List list = (List) value;
        // Redraws every row, then reapplies the view model's current selected id so the highlight
        // matches it after the list changed.
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.selectById(fragment.viewModel.selectedId.d());
    }
}
