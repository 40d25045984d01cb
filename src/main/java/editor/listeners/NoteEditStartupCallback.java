/*
 * Connects the print preview fragment to the editor through three hooks. onPrintStart renders the
 * edit view on a background scheduler and maps the result before the success and error handlers
 * receive it. isBusy syncs the edit view's paper width with the print config. If the content then
 * overflows, it leaves preview, scrolls the editor, builds a width-changed message and returns
 * true. onRelease takes the edit view and its element views out of preview and redraws.
 */
package editor.listeners;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.eprinter.R;
import com.landarix.note.databinding.NoteEditActivityBinding;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.widget.ElementView;
import com.landarix.note.view.widget.NoteEditView;
import com.landarix.yxslib.util.DisplayUtil;

import app.element.edit.BitmapMapper;
import app.element.edit.EditViewCallback;
import app.element.edit.NoteEditViewModel;
import app.element.edit.RxErrorHandler;
import app.preview.PrintPreviewFragment;
import app.print3.PrintSetting;
import app.callback3.ResultConsumer;
import observers.CallbackObserver;
import operators.CallableTask;
import operators.ChainedTask;
import operators.ScheduledTask;
import paper.PaperUtil;
import reactive.Task;
import schedulers.TaskSchedulers;

import java.util.Locale;

public final class NoteEditStartupCallback implements PrintPreviewFragment.PreviewActionListener {
    public final NoteEditActivity activity;

    public NoteEditStartupCallback(NoteEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrintStart() {
        NoteEditActivity activity = this.activity;
        NoteEditViewModel viewModel = activity.noteEditViewModel;
        NoteEditView noteEditView = ((NoteEditActivityBinding) activity.binding).noteEditView;
        // The edit view is drawn into a bitmap on the background scheduler, and the bitmap is then
        // saved with the note as a printed record before the result consumer is called.
        EditViewCallback source = new EditViewCallback(viewModel, noteEditView, 0);
        // Only the callable stage is placed on TaskSchedulers.background; the mapper is chained
        // after it.
        ScheduledTask scheduledTask = new CallableTask<>(source).runOn(TaskSchedulers.background);
        BitmapMapper mapper = new BitmapMapper(viewModel, 0);
        Task task = new ChainedTask<>(scheduledTask, mapper);
        ResultConsumer onSuccess = new ResultConsumer(2);
        RxErrorHandler onError = new RxErrorHandler(0);
        // The observer pairs ResultConsumer built with 2 for success with RxErrorHandler built
        // with 0 for errors.
        task.subscribe(new CallbackObserver(onSuccess, onError));
    }

    @Override
    public final boolean isBusy() {
        NoteEditActivity activity = this.activity;
        NoteEditView noteEditView = ((NoteEditActivityBinding) activity.binding).noteEditView;
        float paperWidth = activity.printConfig.getPaperWidth();
        // The height limit is recomputed only when the width changed, as view width × 990 /
        // paperWidth. For example, a 1080-pixel view with paperWidth 58 gives 1069200 / 58 ≈
        // 18434.5.
        if (noteEditView.paperWidth != paperWidth) {
            noteEditView.paperWidth = paperWidth;
            noteEditView.maxContentHeight = noteEditView.getWidth() * 990.0F / noteEditView.paperWidth;
            noteEditView.invalidate();
        }
        // This is the same view read again, so the fit check uses the maxContentHeight just
        // updated.
        NoteEditView currentView = ((NoteEditActivityBinding) activity.binding).noteEditView;
        // content no longer fits the page: close the preview and tell the user the width changed
        if (currentView.getContentBottom(false) > currentView.maxContentHeight) {
            activity.printPreviewFragment.exitPreview();
            ((NoteEditActivityBinding) activity.binding).scrollView.fullScroll(130);
            PrintPreviewFragment fragment = activity.printPreviewFragment;
            PrintSetting setting = fragment.printViewModel.getSelectedPaper();
            StringBuilder builder = new StringBuilder();
            builder.append(fragment.getString(R.string.Key_WidthSwitched));
            builder.append(" ");
            // Preset papers use their size name. Custom ones show width / 10 to one decimal in the
            // app locale, followed by the centimetre string; a width of 575 becomes "57.5".
            boolean presetPaper = PaperUtil.isPresetPaper(setting);
            PrintSetting.PaperSize paper = setting.size;
            if (presetPaper) {
                builder.append(paper.name);
            } else {
                float widthCm = paper.width / 10.0F;
                Locale locale = LocaleManager.getLocale();
                builder.append(String.format(locale, "%.1f", widthCm));
                builder.append(fragment.getString(R.string.unit_cm));
            }
            String message = builder.toString();
            // The returned view is cast to TextView, so the root of the toast_text layout must be
            // a TextView.
            TextView view = (TextView) androidx.activity.o_2.T0(R.layout.toast_text, 49,
                    DisplayUtil.dpToPx(68.0F));
            view.setText(message);
            ColorStateList tint = ColorStateList.valueOf(androidx.activity.o_2.a.getColor(R.color.colorAccent));
            ViewCompat.setBackgroundTintList(view, tint);
            // True is returned only on the overflow path; content that fits returns false after
            // the width sync.
            return true;
        }
        return false;
    }

    @Override
    public final void onRelease() {
        NoteEditView noteEditView = ((NoteEditActivityBinding) this.activity.binding).noteEditView;
        // The flag is cleared before invalidate, so the redraw happens with previewing false.
        noteEditView.previewing = false;
        for (int i = 0; i < noteEditView.getChildCount(); i++) {
            View child = noteEditView.getChildAt(i);
            // Only ElementView children are switched out of preview; other children are skipped.
            if (child instanceof ElementView) {
                ((ElementView) child).exitPreview();
            }
        }
        noteEditView.invalidate();
    }
}
