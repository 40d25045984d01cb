package album.bridge;

import android.view.View;

import app.album2.ImageGridAdapter;
import app.session.Session;
import common.ToastUtil;

import com.landarix.eprinter.R;
import com.landarix.photograph.album.view.activity.AlbumActivity;

/**
 * Selection listener for the image grid that keeps a reference to its owning activity.
 */
public final class AlbumAdapterListener implements ImageGridAdapter.SelectionListener {

    public final AlbumActivity activity;

    public AlbumAdapterListener(final AlbumActivity activity) {
        this.activity = activity;
    }

    /**
     * A tap on a photo takes it into the selection, or out of a multi-pick when it is in; a single
     * pick takes the photo tapped (cropped first when a crop screen is set), even the one picked
     * before, and returns at once; a full multi-pick takes no more and says its limit.
     */
    @Override
    public void onItemClick(int position, View view) {
        ImageGridAdapter adapter = activity.folderAdapter;
        String path = adapter.paths.get(adapter.showCamera ? position - 1 : position);
        java.util.ArrayList<Session> items = activity.viewModel.items;
        if (activity.viewModel.maxCount > 1 && items.removeIf(item -> path.equals(item.title))) {
            activity.onImageAdded();
            return;
        }
        if (activity.viewModel.maxCount > 1 && activity.viewModel.isFull()) {
            ToastUtil.show(activity.getString(R.string.Key_PhotosLimit,
                    Integer.valueOf(activity.viewModel.maxCount)));
            return;
        }
        // A single pick with a crop screen goes there first; the cropped picture comes back
        // through AlbumResultCallback, as one taken with the camera does.
        if (activity.cropLauncher != null) {
            activity.cropLauncher.a(path);
            return;
        }
        activity.viewModel.addItem(new Session(path));
        activity.onImageAdded();
    }
}
