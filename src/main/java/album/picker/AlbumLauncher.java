/*
 * Builds and starts the album picker. Every constructor makes an Intent for AlbumActivity, the
 * setters and create add extras to that same intent, and launch sends it. Constructors given a
 * callback wrap it in an adapter and call register, which pairs it with AlbumResultContract, so
 * the chosen paths come back as a string list. Without a callback, launch only starts the
 * activity. Extras must be set before launch, since it sends the intent as it stands.
 */
package album.picker;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import app.selvolia.text.ResultCallbackAdapter;
import app.consumer.Consumer2;
import app.viewer.material.BaseBindingActivity;

import bitmaps.CallbackAdapter;

import com.landarix.photograph.album.view.activity.AlbumActivity;

import contract.ResultContract;

import java.util.ArrayList;

public final class AlbumLauncher {
    public ComponentActivity activity;
    public final Intent intent;
    public ActivityResultLauncher<Intent> resultLauncher;
    private Fragment fragment;
    private ActivityResultCallback<?> resultCallback;

    /**
     * No callback and no register call here, so resultLauncher stays null and launch falls back to
     * startActivity.
     */
    public AlbumLauncher(ComponentActivity activity) {
        this.activity = activity;
        intent = new Intent(activity, AlbumActivity.class);
    }

    public AlbumLauncher(Fragment fragment, Consumer2<ArrayList<String>> callback) {
        this.fragment = fragment;
        resultCallback = new CallbackAdapter(6, callback);
        // register runs before the intent is built; it reads only fragment, activity and
        // resultCallback, so this order is fine.
        register();
        intent = new Intent(fragment.p(), AlbumActivity.class);
    }

    public AlbumLauncher(ComponentActivity activity, callback.Consumer2<ArrayList<String>> callback) {
        this.activity = activity;
        resultCallback = new ResultCallbackAdapter(29, callback);
        register();
        intent = new Intent(activity, AlbumActivity.class);
    }

    /**
     * Registers the album result with the host (fragment or activity), once: a launcher that
     * already has its result launcher keeps it, and one made without a callback has none to
     * register, so launch() then only starts the album.
     */
    public final void register() {
        if (resultLauncher != null || resultCallback == null) {
            return;
        }
        AlbumResultContract contract = new AlbumResultContract();
        resultLauncher = fragment != null ? fragment.s(resultCallback, contract) : activity.s(resultCallback, contract);
    }

    public static AlbumLauncher create(BaseBindingActivity activity, Intent nextIntent, String nextArgsKey) {
        AlbumLauncher launcher = new AlbumLauncher(activity);
        // CLEAR_TOP with SINGLE_TOP makes an AlbumActivity already in the task come forward and
        // take this intent, instead of a second copy stacking on top.
        launcher.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.intent.putExtra("nexIntent", nextIntent).putExtra("nexArgsKey", nextArgsKey).putExtra("isClearSelectedList", true);
        return launcher;
    }

    public final void setMaxSelectCount(int maxSelectCount) {
        // An extra overwrites an earlier one under the same key, so the last call before launch
        // wins.
        intent.putExtra("maxSelectCount", maxSelectCount);
    }

    public final void setSelectedList(ArrayList selectedList) {
        intent.putStringArrayListExtra("selectedList", selectedList);
    }

    /** setMaxSelectCount under the name the scan screens use. */
    public final void setMaxCount(int maxSelectCount) {
        setMaxSelectCount(maxSelectCount);
    }

    /** Opens the album: launch under the name the image panel uses. */
    public final void request() {
        launch();
    }

    public final void enableCapture() {
        intent.putExtra("captureEnable", true);
    }

    public final void launch() {
        Intent albumIntent = intent;
        ActivityResultLauncher<Intent> launcher = resultLauncher;

        // Going through the result launcher lets AlbumResultContract turn the reply into the
        // selected list.
        if (launcher != null) {
            launcher.launch(albumIntent);
        } else {
            activity.startActivity(albumIntent);
        }
    }

    public static final class AlbumResultContract extends ResultContract {

        @Override
        public final Intent createIntent(ComponentActivity context, Object input) {
            // The launch input is the album intent itself, passed on unchanged; any other input
            // type fails the cast.
            return (Intent) input;
        }

        @Override
        public final Object parseResult(int resultCode, Intent intent) {
            // resultCode is ignored. A reply without data gives null; otherwise the result is the
            // selectedList extra.
            return intent == null ? null : intent.getStringArrayListExtra("selectedList");
        }
    }
}
