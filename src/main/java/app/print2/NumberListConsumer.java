/*
 * Result consumer with two modes. Kind 0 stores a fetched number list in a NumberViewModel,
 * selects the position and reports true. Any other kind treats target as a shared AtomicInteger
 * and position as a total; it prints the received error and reports true once the count reaches
 * that total.
 */
package app.print2;

import com.landarix.education.language.model.entity.Number;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberListConsumer implements qj.d_2 {
  public final Object target;
  public final h0.a_2 callback;
  public final int position;
  public final int kind;

  public NumberListConsumer(Object target, int position, h0.a_2 callback, int kind) {
    this.kind = kind;
    this.target = target;
    this.position = position;
    this.callback = callback;
  }

  @Override
  public final void accept(Object e) {
    switch (this.kind) {
      case 0: {
        NumberViewModel viewModel = (NumberViewModel) target;
        viewModel.numbers = (List<Number>) e;
        viewModel.setSelectedIndex(position);

        callback.accept(true);
        return;
      }
      default: {
        AtomicInteger count = (AtomicInteger) target;
        Throwable throwable = (Throwable) e;
        int size = this.position;
        throwable.printStackTrace();

        // With a total of 3, only the third call reports; later calls exceed 3 and stay silent.
        if (count.incrementAndGet() == size) {
          callback.accept(true);
        }
      }
    }
  }
}
