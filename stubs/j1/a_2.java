// Stand-in for the view-binding library's binding interface: a() gives the binding's root view.
package j1;

import android.view.View;

public interface a_2 {
    View a();
}
