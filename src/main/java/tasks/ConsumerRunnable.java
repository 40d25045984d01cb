package tasks;

import com.landarix.selvolia.databinding.TodoListEditActivityBinding;
import com.landarix.selvolia.view.activity.TodoListEditActivity;
import com.landarix.yxslib.util.ViewUtil;

import java.util.Collections;

/**
 * Work posted until a view has been laid out, told apart by kind: 3 the to-do list's print area,
 * now showing the preview rows, is drawn and handed to the printer as its one page.
 */
public final class ConsumerRunnable implements Runnable {
    public final Object target;
    public final function.Consumer2 consumer;
    public final int kind;

    public ConsumerRunnable(Object target, function.Consumer2 consumer, int kind) {
        this.target = target;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            default: {
                TodoListEditActivity activity = (TodoListEditActivity) target;
                consumer.accept(Collections.singletonList(ViewUtil.captureView(((TodoListEditActivityBinding) activity.binding).printArea)));
            }
        }
    }
}
