package app.material3;

import com.landarix.printer.connect.vm.PowerOffViewModel;

/**
 * After the printer answered a new power-off time: shows the time as the current one when it
 * was set, then passes the answer on.
 */
public final class ConsumerCallback implements qj.d_2<Boolean> {
    public final int minute;
    public final int kind;
    public final PowerOffViewModel viewModel;
    public final qj.d_2 next;

    public ConsumerCallback(int minute, int kind, PowerOffViewModel viewModel, qj.d_2 next) {
        this.minute = minute;
        this.kind = kind;
        this.viewModel = viewModel;
        this.next = next;
    }

    @Override
    public void accept(Boolean ok) {
        if (Boolean.TRUE.equals(ok)) {
            viewModel.powerOffState.j(minute);
        }
        next.accept(ok);
    }
}
