/*
 * Runs the micro text editor screen: on creation it adds a download icon to the toolbar, sets the
 * default font on the text field, opens the keyboard and wires the print button and download icon
 * to click handlers. bindInput turns the field's text into an image asynchronously, tied to the
 * activity's lifecycle, and hands the outcome to a shared save-result consumer.
 */
package com.landarix.micro.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;
import app.viewer.material.BaseBindingActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.eprinter.R;
import com.landarix.micro.databinding.MicroEditActivityBinding;
import com.landarix.yxslib.util.KeyboardUtil;
import app.dispatch2.MultiCallbackListener;
import fonts.FontManager;
import app.image.BitmapResultListener;
import image.ImageTextConsumer;
import lifecycle.ActivityLifecycle;
import nj.p_2;
import app.preview.ImagePreviewFragment;
import ui.saveresult.SaveResultConsumer;
import cymeVik.CymeVikActions;
import cymeVik.CymeVikModel;
import uj.f_2;
import app.callback3.h_2;

@Route(path = "/Micro/Editor")
public class MicroEditActivity extends BaseBindingActivity<MicroEditActivityBinding> {
    public static final int DEFAULT_MODE = 0;
    public static final int REQUEST_CODE = 0;

    // regular members
    public CymeVikModel microViewModel;
    public CymeVikActions printViewModel;
    public ImagePreviewFragment printController;
    public ImageView downloadIcon;

    // permission
    public ThemePermissionHelper storagePermissionHelper;

    /**
     * Both view models are fetched by class through the base activity; printViewModel is later
     * passed to the preview fragment in onCreate.
     */
    @Override
    public final void initViewModels() {
        microViewModel = getViewModel(CymeVikModel.class);
        printViewModel = getViewModel(CymeVikActions.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // permissions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // The storage permission helper is only created below Android 13 (API 33); on newer
            // versions this field stays null.
            storagePermissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        }

        // controls
        downloadIcon = binding.toolbar.addIconView(R.drawable.theme_icon_toolbar_download);
        binding.etMicro.setTypeface(FontManager.getDefaultTypeface());

        // show keyboard
        KeyboardUtil.showSoftInputForView(binding.etMicro);

        // print preview controller
        printController = ImagePreviewFragment.newInstance(this, printViewModel, new MultiCallbackListener(this, 3));

        // The print button and download icon use different dispatcher classes, each given this
        // activity and its own int code, 5 and 8.
        binding.toolbar.setOnPrintClickListener(new ClickDispatcher(this, 5));

        downloadIcon.setOnClickListener(new ClickDispatcher2(this, 8));

    }


    /** Storage permission granted (below Android 13): the text is saved as a picture. */
    public final void onPermissionsGranted() {
        bindInput();
    }

    public final void bindInput() {
        TextView textView = binding.etMicro;
        SaveResultConsumer base64Consumer = new SaveResultConsumer(0);
        // Cursor visibility is switched off before the view is handed to the image task below.
        textView.setCursorVisible(false);
        // build the image from the text view, bound to this activity's lifecycle
        ImageTextConsumer imageTask = new ImageTextConsumer(textView, this, 11);
        p_2 single = new yj.a_2<>(imageTask).c(ActivityLifecycle.bind(this));
        h_2 successConsumer = new h_2(textView, base64Consumer, 6);
        BitmapResultListener errorConsumer = new BitmapResultListener(25, base64Consumer);
        // The success and error consumers both receive the same SaveResultConsumer, so either
        // outcome of the task ends up at that one object.
        single.a(new f_2<>(successConsumer, errorConsumer));
    }
}
