/*
 * Builds the empty-page view with one add-image button. Its click goes to TableCountClickListener2
 * kind 27 together with this factory.
 */
package ui.imagepage;

import android.content.Context;
import android.view.View;

import androidx.activity.b_2;

import app.placeholder.PlaceholderBase;

import com.landarix.eprinter.R;

import listeners.TableCountClickListener2;

/**
 * “添加”页面
 */
public final class AddImagePageFactory extends PlaceholderBase {

    /**
     * Action supplied by the caller for adding an image; this class only stores it.
     */
    public final Runnable onAddImage;

    public AddImagePageFactory(b_2 onAddImage) {
        this.onAddImage = onAddImage;
    }

    @Override
    public final View createView(Context context) {
        View view = View.inflate(context, R.layout.default_page_no_image, null);
        view.findViewById(R.id.btn_add_image).setOnClickListener(new TableCountClickListener2(this, 27));
        return view;
    }

}
