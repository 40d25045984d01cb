package tasks;

import android.view.View;

import androidx.fragment.app.a_2;

import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

/**
 * Work run when an image panel's slide animation has finished, told apart by kind:
 * <ul>
 * <li>5: the panel slid out: its page is hidden (the transaction is committed now) and the page
 * container and its line go away.</li>
 * </ul>
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public DispatchTask(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 5) {
            throw new IllegalStateException("no panel task of kind " + kind);
        }
        ImagePanelFragment fragment = (ImagePanelFragment) target;
        a_2 transaction = (a_2) argument;
        transaction.e(fragment.currentPage);
        transaction.c();
        fragment.binding.fragmentContainer.setVisibility(View.GONE);
        fragment.binding.lineView.setVisibility(View.GONE);
        fragment.currentPage = null;
    }
}
