/*
 * Consumer handed to forEach by BaseBindingFragment.dispatchActivityResult. It carries one result
 * code and Intent and calls dispatchActivityResult on each item that is a BaseBindingFragment.
 * Because that method runs its own forEach, the result keeps travelling further down.
 */
package ui.panel;

import android.content.Intent;

import androidx.fragment.app.n_2;

import java.util.function.Consumer;

public final class IntentResultConsumer implements Consumer {
  public final int resultCode;
  public final Intent resultData;

  public IntentResultConsumer(int resultCode, Intent resultData) {
    this.resultCode = resultCode;
    this.resultData = resultData;
  }

  @Override
  public final void accept(Object obj) {
    n_2 fragment = (n_2) obj;
    int flag = BaseBindingFragment.DEFAULT_FLAG;
    // Items of any other type are skipped without error.
    if (fragment instanceof BaseBindingFragment) {
      ((BaseBindingFragment<?>) fragment).dispatchActivityResult(resultCode, resultData);
    }
  }
}
