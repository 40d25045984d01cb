package album.bridge;

import androidx.lifecycle.Observer;

import app.album2.ImageGridAdapter;
import app.session.Snapshot;

import com.landarix.photograph.album.view.activity.AlbumActivity;

import printSelection.PrintSelectionModel;

import java.util.ArrayList;

import ui.album.AlbumPopupWindow;

/**
 * Observer that pushes each session snapshot into the album grid: title text, image list and
 * whether the selection cap has been reached.
 */
public final class AlbumStateObserver implements Observer, AlbumPopupWindow.OnAlbumSelectedListener {

    public final AlbumActivity activity;

    public AlbumStateObserver(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Snapshot snapshot = (Snapshot) obj;
        AlbumActivity activity = this.activity;
        activity.albumNameView.setText(snapshot.label);
        ImageGridAdapter adapter = activity.folderAdapter;
        ArrayList<String> imagePaths = snapshot.items;
        PrintSelectionModel viewModel = activity.viewModel;
        // The grid is marked full only when several may be picked and the selected count equals
        // maxCount exactly. A single pick never reports full.
        boolean selectionFull = viewModel.maxCount > 1 && viewModel.items.size() == viewModel.maxCount;
        adapter.paths = imagePaths;
        adapter.selectionFull = selectionFull;
        // With capture enabled the grid starts with the camera tile.
        adapter.showCamera = viewModel.selectionEnabled;
        // A full rebind is needed because both the path list and the full flag can change for
        // every cell.
        adapter.notifyDataSetChanged();
    }
}
