/*
 * Receives two kinds of result for AlbumActivity. An image path returned by an activity result is
 * wrapped in a Session, added to the view model and reported through onImageAdded. A permission
 * result either starts loading albums or closes the activity. Loading runs AlbumLoader(0) on the
 * IO scheduler, maps it through MultiListener with the view model's loader when limitSelection is
 * set, and composes it with the activity lifecycle binding. Success then goes to
 * MultiCallbackListener and errors go to ActionConsumer.
 */
package album.bridge;

import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;

import app.album.AlbumLoader;
import app.callback3.ActionConsumer;
import app.dispatch2.MultiCallbackListener;
import app.dispatch2.MultiListener;
import holder.MaterialHolder;
import app.session.Session;

import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.yxslib.helper.PermissionHelper;

import observers.ConsumerPair;

import printSelection.PrintSelectionModel;

import reactive.Single;

import rxlifecycle.ActivityLifecycle;

import scheduling.AppSchedulers;

import singleops.CallableSingle;
import singleops.MappedSingle;

public final class AlbumResultCallback implements ActivityResultCallback, PermissionHelper.PermissionCallback {

    public final AlbumActivity activity;

    public AlbumResultCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String str = (String) obj;
        AlbumActivity activity = this.activity;
        // Null or empty results are skipped. ImagePathContract returns null for any result code
        // other than RESULT_OK and for a missing intent.
        if (!TextUtils.isEmpty(str)) {
            activity.viewModel.addItem(new Session(str));
            activity.onImageAdded();
        }
    }

    @Override
    public final void onResult(boolean granted, boolean prompted) {
        AlbumActivity activity = this.activity;
        // The prompted flag is not read; a denial alone ends the album screen.
        if (granted) {
            PrintSelectionModel viewModel = activity.viewModel;
            boolean limitSelection = viewModel.limitSelection;
            MaterialHolder loader = viewModel.loader;
            AlbumLoader albumLoader = new AlbumLoader(0);
            Single single = new CallableSingle<>(albumLoader).subscribeOn(AppSchedulers.IO);
            if (limitSelection) {
                MultiListener mapper = new MultiListener(loader, 9);
                single = new MappedSingle<>(single, mapper);
            }
            Single bound = single.compose(ActivityLifecycle.bind(activity));
            MultiCallbackListener onSuccess = new MultiCallbackListener(viewModel, 15);
            ActionConsumer onError = new ActionConsumer(24);
            bound.subscribe(new ConsumerPair<>(onSuccess, onError));
        } else {
            activity.finish();
        }
    }
}
