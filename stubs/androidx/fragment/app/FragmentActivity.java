// Stand-in for androidx.fragment.app.FragmentActivity: an activity whose fragment manager
// (getSupportFragmentManager, z() under its short name) moves its fragments along with the
// activity's own lifecycle; over a configuration change the fragments' view models go on to the
// next instance (FragmentManagerViewModel).
package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private final c0_2 fragments = new c0_2(this, null);

    public c0_2 getSupportFragmentManager() {
        return fragments;
    }

    public c0_2 z() {
        return fragments;
    }

    /** Sets the callback that maps shared elements when this activity starts another. */
    public void B(android.app.SharedElementCallback callback) {
        setExitSharedElementCallback(callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.stateSaved = false;
        fragments.moveAll(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        // As in androidx, the fragments added so far have their views before the activity's own
        // start observers (LiveData bound to it) hear of the start.
        fragments.stateSaved = false;
        fragments.executePendingTransactions();
        fragments.moveAll(Fragment.VIEW_CREATED);
        super.onStart();
        fragments.moveAll(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.stateSaved = false;
        fragments.executePendingTransactions();
        fragments.moveAll(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.moveAll(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.stateSaved = true;
    }

    @Override
    protected void onStop() {
        fragments.stateSaved = true;
        fragments.moveAll(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (isChangingConfigurations()) {
            FragmentManagerViewModel.of(this).keep(fragments.added);
        }
        fragments.moveAll(Fragment.INITIALIZING);
        super.onDestroy();
    }
}
