/*
 * Forwards the override a() to TextEditFragment.exitEditing, which hides the fragment and calls
 * b(false) on this same callback; beginEditing calls b(true) again.
 */
package app.editor;

import androidx.activity.i_2;

public final class BackPressCallback extends i_2 {

    public final TextEditFragment fragment;
    
    public BackPressCallback(final TextEditFragment frag_v)
    {
        super(true);
        fragment = frag_v;
    }

    @Override
    public final void a() {
        fragment.exitEditing();
    }
}
