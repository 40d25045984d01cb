package app.status;

import android.content.Context;
import android.view.View;

/**
 * One state page of a {@link StatusLayout} (empty, failed, loading, ...): its view is made once,
 * the first time the state is shown.
 */
public abstract class StatusView {
    public Context context;
    public View view;

    public abstract View createView(Context context);

    public View getView() {
        if (view == null) {
            view = createView(context);
        }
        return view;
    }
}
