package bitmap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.landarix.basiclib.manager.StorageManager;
import com.landarix.basicres.view.activity.ImageViewingActivity;
import com.landarix.community.view.activity.ImageDetailActivity;
import com.landarix.community.view.activity.MaterialSelectActivity;
import com.landarix.eprinter.R;

import app.util.ToastUtil;

/**
 * What the community screens do with a loaded picture: the detail screen saves it into the album
 * and tells its callback whether that worked; the material selection (1) opens it full screen
 * from the tapped image.
 */
public final class BitmapCallback implements h0.a_2<Bitmap> {
    public final Object activity;
    public final Object target;
    public final int kind;

    /** Saves into the album, then tells the callback true or false. */
    public BitmapCallback(ImageDetailActivity activity, h0.a_2 callback) {
        this.activity = activity;
        this.target = callback;
        this.kind = 0;
    }

    public BitmapCallback(MaterialSelectActivity activity, ImageView view, int kind) {
        this.activity = activity;
        this.target = view;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Bitmap bitmap) {
        if (kind == 0) {
            ((h0.a_2<Boolean>) target).accept(StorageManager.saveToAlbum(activity, bitmap) != null);
            return;
        }
        MaterialSelectActivity selectActivity = (MaterialSelectActivity) activity;
        String path = bitmap == null ? null
                : StorageManager.saveBitmap(selectActivity.getCacheDir().getAbsolutePath(), bitmap);
        if (path == null) {
            ToastUtil.showRes(R.string.Key_LoadingFail);
            return;
        }
        selectActivity.startActivity(new Intent(selectActivity, ImageViewingActivity.class)
                        .putExtra("imagePath", path).putExtra("isSecure", true),
                y.c_2.a(selectActivity, (ImageView) target, "transition_image").b());
    }
}
