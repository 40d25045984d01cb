/*
 * Produces a preview bitmap chosen by taskId. Task 0 renders a PDF page in grayscale wrapped in an
 * Optional, and any other value snapshots a website list fragment's view below its toolbar.
 * argument is the page index in the first case and the target bitmap width in the other.
 */
package app.action2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.landarix.printsdk.util.XNvUtil;
import com.landarix.web.databinding.WebsiteListFragmentBinding;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ScreenUtil;
import web.browse.WebsiteListFragment;

import java.util.Optional;
import java.util.concurrent.Callable;

public final class PreviewBitmapTask implements Callable {
    public final int taskId;
    public final Object target;
    public final int argument;

    public PreviewBitmapTask(Object target, int argument, int taskId) {
        super();
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        int taskId = this.taskId;
        Object target = this.target;
        int argument = this.argument;
        switch (taskId) {
            default: {
                WebsiteListFragmentBinding binding = ((WebsiteListFragment) target).binding;
                View rootView = binding.rootView;
                int toolbarHeight = binding.toolbar.getHeight();
                // Scale maps the root width onto argument: a root 1080 wide with argument 360
                // gives 1/3, and a root 1920 high with a 150 toolbar gives (1920 - 150) / 3 = 590
                // rows.
                float scale = ((float) argument) / rootView.getWidth();
                Bitmap bitmap = Bitmap.createBitmap(argument, ((int) ((rootView.getHeight() - toolbarHeight) * scale)), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(-592138);
                Canvas canvas = new Canvas(bitmap);
                canvas.scale(scale, scale);
                // Shifting up by the toolbar height puts the toolbar outside the bitmap, so only
                // content below it is drawn.
                canvas.translate(0.0F, -toolbarHeight);
                rootView.draw(canvas);
                return bitmap;
            }
            case 0: {
                PdfDocumentViewModel viewModel = (PdfDocumentViewModel) target;
                // Renders at twice the screen width, with height capped by the maximum texture
                // size; ofNullable turns a null result into an empty Optional.
                return Optional.ofNullable(XNvUtil.toGrayscale(viewModel.renderPage(argument, ScreenUtil.getScreenWidth() * 2, ImageUtil.getMaxTextureSize()), Bitmap.Config.RGB_565, false));
            }
        }
    }
}
