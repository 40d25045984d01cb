// Stand-in for androidx.activity.ComponentActivity: an Activity with a lifecycle (d), a back
// dispatcher (h), view models kept per activity, and activity-result launchers (s(callback,
// contract)) carried out with startActivityForResult and requestPermissions.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.c_2;
import androidx.activity.result.e_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.m_2;

import java.util.HashMap;
import java.util.Map;

public class ComponentActivity extends Activity implements m_2, c_2, ViewModelStoreOwner {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final androidx.lifecycle.n_2 d = new androidx.lifecycle.n_2(this);
    public final OnBackPressedDispatcher h = new OnBackPressedDispatcher(this::superOnBackPressed);
    private HashMap<String, ViewModel> viewModels = new HashMap<>();
    /**
     * This map lives only in memory. The library's result registry saves pending requests in the
     * instance state, but here a result that arrives after the activity is recreated finds no
     * launcher and goes to the superclass.
     */
    private final HashMap<Integer, e_2<?>> pendingResults = new HashMap<>();
    private int nextRequestCode = 0xA000;

    @Override
    public Lifecycle getLifecycle() {
        return d;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return h;
    }

    @Override
    public Map<String, ViewModel> getViewModelStore() {
        return viewModels;
    }

    @Override
    public Bundle getDefaultViewModelArgs() {
        return getIntent() != null ? getIntent().getExtras() : null;
    }

    @Override
    public <I> e_2<I> s(ActivityResultCallback<?> callback, c.a_2<I, ?> contract) {
        // This stub lets registration happen at any time. The library throws IllegalStateException
        // when an activity registers a launcher once it is started.
        return new e_2<>(this, contract, callback);
    }

    /** Starts what a launcher asks for; the answer comes back through onActivityResult. */
    public void startForResult(e_2<?> launcher, Intent intent) {
        int requestCode = nextRequestCode++;
        pendingResults.put(requestCode, launcher);
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            requestPermissions(permissions != null ? permissions : new String[0], requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        e_2<?> launcher = pendingResults.remove(requestCode);
        if (launcher != null) {
            launcher.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        e_2<?> launcher = pendingResults.remove(requestCode);
        if (launcher != null) {
            Intent data = new Intent().putExtra(EXTRA_PERMISSIONS, permissions).putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
            launcher.deliver(Activity.RESULT_OK, data);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** The view models survive a configuration change: the next instance takes them over. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModels;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        Object retained = getLastNonConfigurationInstance();
        if (retained instanceof HashMap) {
            viewModels = (HashMap<String, ViewModel>) retained;
        }
        super.onCreate(savedInstanceState);
        d.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        d.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        d.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        d.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        d.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        d.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations()) {
            for (ViewModel model : viewModels.values()) {
                model.clear();
            }
            viewModels.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        h.onBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
