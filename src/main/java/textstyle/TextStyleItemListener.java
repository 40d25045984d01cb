/*
 * Handles taps on typeface rows and copies font size changes onto the seek bar. A tap on a NORMAL
 * entry starts a download into the typeface download folder. It marks the entry DOWNLOADING and
 * hands three callbacks the row index, a DownloadCallback for the fragment and the entry. A tap on
 * a DOWNLOADED entry asks the panel listener whether that typeface may be applied, then either
 * selects it or restores the previous highlight. i receives a new font size and sets it on the
 * seek bar.
 */
package textstyle;

import android.graphics.Typeface;
import android.view.View;

import androidx.activity.o_2;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.t_2;

import app.element.edit.NoteTaskCallback;
import app.material3.MaterialCallback;
import app.print2.LetterListConsumer;

import com.landarix.eprinter.R;
import com.landarix.textstyle.databinding.TextStylePanelFragmentBinding;
import com.landarix.typeface.model.entity.TypefaceInfo;
import com.landarix.yxslib.util.FileUtil;

import java.io.File;

import lifecycle.ActivityLifecycle;
import nj.i_2;
import recycler.base.ClickableRecyclerAdapter;
import textstylemodel.DownloadProgressListener;
import toast.ToastUtil;
import typefacemodel.TypefaceViewModel;
import typefacestore.TypefacePaths;
import uj.h_2;
import xj.b_2;

public final class TextStyleItemListener implements ClickableRecyclerAdapter.OnItemClickListener, t_2 {
    public final TextStylePanelFragment fragment;

    public TextStyleItemListener(TextStylePanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int index, View view) {
        TextStylePanelFragment fragment = this.fragment;
        TypefaceInfo info = fragment.viewModel.getTypefaces().get(index);
        // Only NORMAL and DOWNLOADED entries react; a tap on an entry in any other state, such as
        // DOWNLOADING, does nothing.
        if (info.state == TypefaceInfo.STATE.NORMAL) {
            TypefaceViewModel viewModel = fragment.viewModel;
            q0_2 owner = fragment.B();
            DownloadCallback callback = new DownloadCallback(fragment);
            TypefaceInfo info1 = viewModel.getTypefaces().get(index);
            File downloadDir = new File(TypefacePaths.DOWNLOAD_DIR);
            boolean dirPathExists = downloadDir.exists();
            // The folder must already exist or be created now; if mkdirs fails, the row is redrawn
            // and a failure toast shown while the entry keeps its NORMAL state.
            if (!(!dirPathExists ? downloadDir.mkdirs() : true)) {
                fragment.adapter.notifyItemChanged(index);
                ToastUtil.showToast(R.string.Key_LoadingFail);
                return;
            }
            // The state changes before the download starts, so a second tap on this row no longer
            // matches NORMAL and cannot start another download.
            info1.state = TypefaceInfo.STATE.DOWNLOADING;
            String filePath = FileUtil.joinPaths(TypefacePaths.DOWNLOAD_DIR, info1.id);
            i_2 download = new b_2<>(
                    new NoteTaskCallback(viewModel, info1, filePath, 4)
            ).e(ActivityLifecycle.bind(owner));

            LetterListConsumer loadCallback = new LetterListConsumer(index, callback, info1);
            DownloadProgressListener progressCallback = new DownloadProgressListener(info1, filePath, callback, index);
            MaterialCallback downloadCallback = new MaterialCallback(index, 2, callback, info1);
            download.c(new h_2<>(loadCallback, progressCallback, downloadCallback));
            return;
        }
        if (info.state == TypefaceInfo.STATE.DOWNLOADED) {
            Typeface typeface = o_2.p0(info.id);
            TextStylePanelFragment.PanelCallback listener = fragment.listener;
            // With no listener, the typeface is always selected; a false from canApplyTypeface
            // leaves the view model unchanged and re-highlights its current id instead.
            if (listener == null || listener.canApplyTypeface(typeface)) {
                fragment.viewModel.select(info.id);
                return;
            }
            fragment.adapter.selectById(fragment.viewModel.selectedId.d());
        }
    }

    @Override
    public final void i(Object value) {
        Integer fontSize = (Integer) value;
        TextStylePanelFragment fragment = this.fragment;
        int defaultIndex = TextStylePanelFragment.DEFAULT_INDEX;
        ((TextStylePanelFragmentBinding) fragment.binding).textSizeSeekBar.setValue(fontSize);
    }
}
