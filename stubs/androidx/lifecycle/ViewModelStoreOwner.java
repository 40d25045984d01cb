// Stand-in for androidx.lifecycle.ViewModelStoreOwner: an activity or fragment that keeps view
// models by key, with the saved-state defaults its view models start from.
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Map;

public interface ViewModelStoreOwner {
    Map<String, ViewModel> getViewModelStore();

    /** The values a new SavedStateHandle starts with: intent extras or fragment arguments. */
    Bundle getDefaultViewModelArgs();
}
