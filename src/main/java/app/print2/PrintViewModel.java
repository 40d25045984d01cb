/*
 * Shared base for the education print models. It fixes the print and completion event keys for
 * every subclass and adds a bitmaps list, leaving contents, URLs and reporting to the subclasses.
 */
package app.print2;

import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.SinglePagePrinter;

import java.util.List;

public abstract class PrintViewModel extends SinglePagePrinter {

  public List<Bitmap> bitmaps;

  public PrintViewModel(a0_2 savedStateHandle) {
    super(savedStateHandle);

  }

  @Override
  public final String getPrintKey() {
    return "ac_Education_print";
  }

  @Override
  public final String getPrintEventKey() {
    return "ac_Education_printComplete";
  }

}
