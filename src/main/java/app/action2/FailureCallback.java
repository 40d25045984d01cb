/*
 * Reports failure to a stored two-argument consumer: whatever value arrives, accept calls it with
 * null and false, and both kinds behave the same.
 */
package app.action2;

import java.util.function.BiConsumer;

import rx.RxAction;

public final class FailureCallback implements RxAction {

  public final int kind;
  public final BiConsumer consumer;

  public FailureCallback(BiConsumer c, int k) {
    consumer = c;
    kind = k;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
      {
        BiConsumer consumer = this.consumer;
        consumer.accept(null, false);
        return;
      }
      default:
      {
        BiConsumer consumer = this.consumer;
        consumer.accept(null, false);
        return;
      }
    }
  }
}
