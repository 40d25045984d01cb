/*
 * Adapts a result for a list-taking callback. Mode 0 wraps a single bitmap into a one-element
 * list, and any other mode forwards a non-empty list unchanged.
 */
package app.imageedit;

import android.graphics.Bitmap;

import com.landarix.eprinter.R;

import callbacks.Consumer;

import common.ToastUtil;

import java.util.Collections;
import java.util.List;

public final class ResultCallbackAdapter implements Consumer
{
    public final int mode;
    public final Consumer callback;

    public ResultCallbackAdapter(int mode, Consumer callback)
    {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result)
    {
        switch (mode)
        {
            case 0:
            {
                Bitmap bitmap = (Bitmap) result;
                // singletonList returns an unmodifiable list, so the receiving callback must not
                // add to it or remove from it.
                callback.accept(Collections.singletonList(bitmap));
                return;
            }

            default:
            {
                List list = (List) result;
                // An empty list never reaches the callback. The user sees a loading-failure toast
                // instead.
                if (!list.isEmpty())
                {
                    callback.accept(list);
                }
                else
                {
                    ToastUtil.showToast(R.string.Key_LoadingFail);
                }
                return;
            }
        }
    }
}
