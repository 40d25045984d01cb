/*
 * Receives download progress values and saves each numeric value on the typeface info. It then
 * asks the style panel's adapter to redraw only the row at index, passing the progress as the
 * change payload.
 */
package textstylemodel;

import com.landarix.typeface.model.entity.TypefaceInfo;

import textstyle.DownloadCallback;

/**
 * Shows how far a typeface download has come on its row of the style panel.
 */
public final class DownloadProgressListener implements qj.d_2<Object> {
    public final TypefaceInfo info;
    public final String filePath;
    public final TextStyleViewModel.DownloadListener callback;
    public final int index;

    public DownloadProgressListener(TypefaceInfo info, String filePath, TextStyleViewModel.DownloadListener callback, int index) {
        this.info = info;
        this.filePath = filePath;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void accept(Object progress) {
        // Values that are not numbers are ignored, and the saved progress stays as it was.
        if (progress instanceof Number) {
            info.progress = ((Number) progress).floatValue();
            ((DownloadCallback) callback).fragment.adapter.notifyItemChanged(index, info.progress);
        }
    }
}
