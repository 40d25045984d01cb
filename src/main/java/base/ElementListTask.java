package base;

import android.view.View;

import app.print.viewmodel.BasePrintViewModel;

import com.landarix.yxslib.util.ViewUtil;

import java.util.concurrent.Callable;

/**
 * Work run off the main thread for a print, told apart by kind: 4 the edit view is drawn at the
 * print model's paper width, giving the page to print.
 */
public final class ElementListTask implements Callable<Object> {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ElementListTask(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            default:
                return ViewUtil.captureViewScaled(((BasePrintViewModel<?>) target).getPaperWidth(), (View) argument);
        }
    }
}
