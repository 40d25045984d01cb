/*
 * A status page whose view is the given layout, inflated anew on each call.
 */
package stateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.status.StatusView;

/**
 * A state page made from a layout resource alone.
 */
public final class LayoutPage extends StatusView {

    public final int layoutRes;

    public LayoutPage(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public View createView(Context context) {
        // With no parent, the root's layout attributes are ignored until a container attaches the
        // view.
        return LayoutInflater.from(context).inflate(layoutRes, null, false);
    }
}
