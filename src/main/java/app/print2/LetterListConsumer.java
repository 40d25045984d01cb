/*
 * Result consumer with two modes, set by the constructor used. Kind 0 stores a fetched letter list
 * in a LetterViewModel, selects the given position and reports true to the callback. Kind 1
 * records a typeface download progress value and refreshes that row in the DownloadCallback
 * fragment's adapter.
 */
package app.print2;

import com.landarix.education.language.model.entity.Letter;
import com.landarix.typeface.model.entity.TypefaceInfo;
import download.TypefaceDownloader;
import textstyle.DownloadCallback;

import java.util.List;

public final class LetterListConsumer implements qj.d_2 {
  public final Object target;
  public final Object callback;
  public final int position;
  public final int kind;

  public LetterListConsumer(LetterViewModel target, int position, androidx.activity.j_2 callback) {
    this.kind = 0;
    this.target = target;
    this.position = position;
    this.callback = callback;
  }

  public LetterListConsumer(int position, DownloadCallback callback, TypefaceInfo target) {
    this.kind = 1;
    this.target = target;
    this.callback = callback;
    this.position = position;
  }

  @Override
  public final void accept(Object e) {
    switch (this.kind) {
      case 0: {
        LetterViewModel viewModel = (LetterViewModel) target;
        h0.a_2 done = (h0.a_2) callback;
        viewModel.letters = (List<Letter>) e;
        // Selection runs after the list is stored, so clamping sees the new list: a position past
        // the end selects 0, and an empty list gives -1.
        viewModel.setSelectedIndex(position);

        done.accept(true);
        return;
      }
      default: {
        TypefaceInfo info = (TypefaceInfo) target;
        TypefaceDownloader.Listener listener = (TypefaceDownloader.Listener) callback;
        Float progress = (Float) e;
        info.progress = progress;

        ((DownloadCallback) listener).fragment.adapter.notifyItemChanged(position, 1);
        return;
      }
    }
  }
}
