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
public final class AlbumStateObserver implements Observer, AlbumPopupWindow.Callback {

    public final AlbumActivity activity;

    public AlbumStateObserver(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Snapshot snapshot = (Snapshot) obj;
        AlbumActivity activity = this.activity;
        activity.albumNameText.setText(snapshot.name);
        ImageGridAdapter adapter = activity.imageAdapter;
        ArrayList<String> imagePaths = snapshot.imagePaths;
        PrintSelectionModel viewModel = activity.viewModel;
        // The grid is marked full only when selection is limited and the selected count equals
        // maxCount exactly. Unlimited selection never reports full.
        boolean selectionFull = viewModel.limitSelection && viewModel.selectedCount.getValue() == viewModel.maxCount;
        adapter.imagePaths = imagePaths;
        adapter.selectionFull = selectionFull;
        // A full rebind is needed because both the path list and the full flag can change for
        // every cell.
        adapter.notifyDataSetChanged();
    }
}
