// Stand-in for androidx.viewbinding.ViewBinding: a binding class's root view (getRoot); it is
// also the view-binding interface under its short name j1.a_2, where a() gives the root.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding extends j1.a_2 {
    View getRoot();

    @Override
    default View a() {
        return getRoot();
    }
}
