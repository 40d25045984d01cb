/*
 * Shows one document page as a bitmap, with the page index taken from the pageIndex argument. The
 * render-cache callback sets the image whenever the cache holds a bitmap for this page.
 * loadPreview also starts a PreviewBitmapTask for the page, bound through ActivityLifecycle.bind,
 * and sends both its result and its errors to a ResultDispatcher.
 */
package document.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import app.action2.PdfDocumentViewModel;
import app.action2.PreviewBitmapTask;
import app.selvolia.text.ResultCallbackAdapter;
import app.image.ErrorConsumer;
import app.viewer.material.ResultDispatcher;

import com.landarix.document.databinding.DocPageFragmentBinding;

import rx.ActivityLifecycle;
import uj.f_2;
import yj.h_2;

import ui.panel.BaseBindingFragment;

public class DocPageFragment extends BaseBindingFragment<DocPageFragmentBinding> {
    public static final int DEFAULT_PAGE = 0;

    public PdfDocumentViewModel viewModel;

    public int pageIndex;

    @Override
    public final void onPreInflate() {
        pageIndex = a0().getInt("pageIndex");
        viewModel = getParentViewModel(PdfDocumentViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel.renderCache.e(B(), previewCache -> {
            Bitmap bitmap = previewCache.get(pageIndex);
            // A cache that has no entry for this page leaves the current image as it is.
            if (bitmap != null) {
                binding.ivPage.setImageBitmap(bitmap);
            }
        });

        loadPreview();
    }

    public final void loadPreview() {
        ResultDispatcher resultDispatcher = new ResultDispatcher(this, 7);
        new h_2<>(new PreviewBitmapTask(viewModel, pageIndex, 0)).c(ActivityLifecycle.bind(B())).a(new f_2<>(new ErrorConsumer(7, resultDispatcher), new ResultCallbackAdapter(4, resultDispatcher)));
    }
}
