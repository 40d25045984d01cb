/*
 * Guide panel built with Gravity.TOP, so GravityLayout centres it horizontally; onInflated
 * attaches each listener in clickListeners to the view with the matching id.
 */
package app.guide3;

import android.view.Gravity;
import android.view.View;

import com.landarix.eprinter.R;

import java.util.HashMap;

public final
class EditGuide extends GravityLayout {
    public final HashMap<Integer, View.OnClickListener> clickListeners = new HashMap<Integer, View.OnClickListener>();
    public EditGuide(int id) { super(R.layout.edit_guide, Gravity.TOP, id); }

    @Override
    public final
    void onInflated(View v) {
        // Only listeners already in the map when onInflated runs are attached, and each id is
        // looked up in v.
        if (clickListeners.isEmpty()) return;

        for (Integer id : clickListeners.keySet()) {
            v.findViewById(id).setOnClickListener(clickListeners.get(id));
        }
    }
}
