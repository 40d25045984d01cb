/*
 * Lets the user choose the print width and height of one image before it is cut, then opens the
 * cut screen with that size. readIntentArgs puts the bitmap for the first path into the shared
 * PaperSizeViewModel. onCreate uses sizeHelper without assigning it, so readIntentArgs must
 * already have run. onCreate turns the bitmap into originalWidth and originalHeight, fills the
 * range labels and both inputs, and wires the listeners and the too-large dialog. Confirming
 * either shows that dialog or calls startCutting, which launches LargeImageCutActivity through
 * cutLauncher. lockRatio survives recreation through the saved-state bundle.
 */
package com.landarix.image.cut.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.SizeF;
import android.view.View;

import androidx.activity.l_2;
import androidx.activity.o_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import app.callback2.DispatchingListener;
import app.print.grid.PaperSizeViewModel;
import app.viewer.material.BaseBindingActivity;
import app.viewer.material.ResultDispatcher;
import app.ui.click.ViewClickDispatcher;
import util.ToastUtil;
import com.landarix.eprinter.R;
import com.landarix.image.databinding.LargeImageSetSizeActivityBinding;
import com.landarix.yxslib.util.ImageUtil;
import filter.DecimalInputFilter;
import imagecut.LargeImageSetSizeConfirmClickListener;
import imagecut.LargeImageSetSizeHeightWatcher;
import imagecut.LargeImageSetSizeLayoutListener;
import imagecut.LargeImageSetSizeLockClickListener;
import imagecut.LargeImageSetSizeWidthWatcher;
import listeners.ConfirmClickListener;
import ui.dialog2.ThemeDialog;

import java.util.List;

public class LargeImageSetSizeActivity extends BaseBindingActivity<LargeImageSetSizeActivityBinding> {
    public static final int DEFAULT_STATE = 0;
    public static final int INITIAL_VALUE = 0;
    public static final int KEY_DEFAULT = 0;
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_INT = 0;
    /**
     * Original image size: bitmap pixels times sizeHelper.getScale(). It stays 0 when no bitmap
     * was loaded.
     */
    public float originalWidth;
    public float originalHeight;
    public String imagePath;
    // 根据用户选择的纸张大小，当前打印尺寸
    public SizeF printSize;
    public ActivityResultLauncher cutLauncher;
    /**
     * onCreate restores this from "save_lockRatio", using true when the key is absent.
     */
    public boolean lockRatio = true; //比例锁定与不锁定状态
    public boolean shareEntry = false;
    public ThemeDialog tooLargeDialog;
    public PaperSizeViewModel sizeHelper;

    @Override
    public final void readIntentArgs() {
        // A missing extra reads as false.
        shareEntry = getIntent().getBooleanExtra("is_share_entry",false);
        List<String> paths=getIntent().getStringArrayListExtra("args_pathList");
        sizeHelper=getViewModel(PaperSizeViewModel.class);
        // Only the first path is used. With a null or empty list, imagePath stays null and the
        // view model's bitmap is not touched here.
        if (paths!=null&&!paths.isEmpty()){
            imagePath=paths.get(0);
            sizeHelper.bitmap = ImageUtil.loadBitmap(imagePath);
        }
    }

    public final void updateSizeInputs(float w, float h) {
        binding.etWidth.clearFocus();
        binding.etHeight.clearFocus();
        // In millimetres the fields accept whole numbers of at most 10 digits; in inches
        // DecimalInputFilter applies instead. setFilters replaces the previous array, so switching
        // the unit swaps the rules rather than stacking them.
        if (sizeHelper.unitIsMm){
            // 最大长度为10
            InputFilter[] iff = new InputFilter[]{new InputFilter.LengthFilter(10), DigitsKeyListener.getInstance("0123456789")};
            binding.etHeight.setFilters(iff);
            binding.etWidth.setFilters(iff);
        }else{
            InputFilter[] iff = new InputFilter[]{new DecimalInputFilter()};
            binding.etWidth.setFilters(iff);
            binding.etHeight.setFilters(iff);
        }
        binding.etWidth.setText(sizeHelper.formatLength(w));
        binding.etHeight.setText(sizeHelper.formatLength(h));
    }

    public final void updateLabels(){
        // 单位显示
        String unit = this.getString(sizeHelper.unitIsMm?R.string.unit_mm:R.string.unit_in);
        float w = originalWidth;
        float h = originalHeight;
        // The upper bound is four times the paper side, e.g. a 210 by 297 paper gives 840 and 1188
        // before formatting, while the lower bound is a fixed 26.0. printSize is read here, so
        // this must run after onCreate has set it.
        float maxW = printSize.getWidth() * 4;
        float maxH = printSize.getHeight() * 4;
        binding.btUnitType.setText(unit);
        binding.tvOriginalImage.setText(getString(R.string.Key_OriginalImage) + sizeHelper.formatLength(w) + "*" + sizeHelper.formatLength(h) + " " +(unit));
        binding.tvWidthRange.setText(getString(R.string.Key_LabelRange) + " " + sizeHelper.formatLength(26.0F) + unit+ "~"+sizeHelper.formatLength(maxW)+unit);
        binding.tvHeightRange.setText(getString(R.string.Key_LabelRange) + " "+sizeHelper.formatLength(26.0F) + unit+"~"+sizeHelper.formatLength(maxH)+unit);

    }

    public final void refreshInputs() {
        binding.etWidth.setText(sizeHelper.formatLength(originalWidth));
        binding.etHeight.setText(sizeHelper.formatLength(originalHeight));
        // setText leaves the cursor at the start, so it is moved to the end of each field.
        binding.etWidth.setSelection(binding.etWidth.getText().length());
        binding.etHeight.setSelection(binding.etHeight.getText().length());
    }

    /**
     * The size entered is confirmed: a size above the picture's own (printing it would be blurry)
     * is asked about first; otherwise the cutting starts.
     */
    public final void confirmSize() {
        String widthStr = binding.etWidth.getText().toString();
        String heightStr = binding.etHeight.getText().toString();
        float wVal, hVal;
        try {
            // An empty field counts as 0. Text that does not parse returns at once, with neither
            // the dialog nor a cut.
            wVal = TextUtils.isEmpty(widthStr) ? 0 : Float.parseFloat(widthStr);
            hVal = TextUtils.isEmpty(heightStr) ? 0 : Float.parseFloat(heightStr);
        } catch (NumberFormatException e) {
            return;
        }
        // The original size is kept in millimetres; inch input is compared after conversion.
        float factor = sizeHelper.unitIsMm ? 1.0F : 25.4F;
        // Either side alone is enough to show the dialog; e.g. 10 in becomes 254 and exceeds an
        // original width of 200.
        if (wVal * factor > originalWidth || hVal * factor > originalHeight) {
            tooLargeDialog.showConfirm();
        } else {
            startCutting();
        }
    }

    //裁剪图片
    public final void startCutting() {
        String widthStr = binding.etWidth.getText().toString();
        String heightStr = binding.etHeight.getText().toString();
        // The fields are parsed again here without a catch. The values are passed exactly as
        // typed, in the unit shown, with no millimetre conversion.
        float wVal = TextUtils.isEmpty(widthStr) ? 0 : Float.parseFloat(widthStr);
        float hVal = TextUtils.isEmpty(heightStr) ? 0 : Float.parseFloat(heightStr);
        cutLauncher.launch(new Intent(this, LargeImageCutActivity.class).putExtra("imagePath", imagePath).putExtra("imageWidth",wVal).putExtra("imageHeight",hVal));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only lockRatio comes from the saved state; the sizes are rebuilt from the bitmap below.
        if (savedInstanceState != null) {
            lockRatio = savedInstanceState.getBoolean("save_lockRatio",true);
        }
        getWindow().setStatusBarColor(Color.BLACK);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The dialog is kept under the tag "tooLargeConfirm" and given three button labels: blurry
        // printing, size reset and continue applying.
        ThemeDialog dialog = (ThemeDialog) l_2.g(fragmentManager.C("tooLargeConfirm"));
        dialog.fragmentManager = fragmentManager;
        dialog.tag = "tooLargeConfirm";
        dialog.negativeText = o_2.a.getString(R.string.Key_BlurryPrinting);
        dialog.positiveText = o_2.a.getString(R.string.Key_SizeReset);
        dialog.neutralText = o_2.a.getString(R.string.Key_ContinueApplying);
        tooLargeDialog = dialog;
        cutLauncher=(ActivityResultLauncher) registerForResult(new DispatchingListener(this, 21),new ActivityResultContracts.StartActivityForResult());

        // printSize has to be set before updateLabels, which reads it.
        printSize = sizeHelper.getPaperSize();
        Bitmap bmp = sizeHelper.bitmap;
        if (bmp != null) {
            binding.ivShowBitmap.setImageBitmap(bmp);
            // Example: a 1000 by 800 pixel bitmap with a scale of 0.1 gives 100 by 80.
            originalWidth = bmp.getWidth() * sizeHelper.getScale();
            originalHeight = bmp.getHeight() * sizeHelper.getScale();
            updateLabels();
            updateSizeInputs(originalWidth,originalHeight);
        } else {
            ToastUtil.show(R.string.Key_NoPhoto);
            binding.clSetImageSize.setVisibility(View.GONE);
        }


        //监听布局变化
        binding.clSetImageSize.getViewTreeObserver().addOnGlobalLayoutListener(new LargeImageSetSizeLayoutListener(this));
        //单位切换
        binding.btUnitType.setOnClickListener(new LargeImageSetSizeConfirmClickListener(this, 0));
        //监听输入框内容
        binding.etWidth.addTextChangedListener(new LargeImageSetSizeWidthWatcher(this));
        binding.etHeight.addTextChangedListener(new LargeImageSetSizeHeightWatcher(this));
        //锁定切换
        binding.cbLockSwitch.setOnClickListener(new LargeImageSetSizeLockClickListener(this, 0));
        binding.imgSure.setOnClickListener(new ConfirmClickListener(this, 23));
        binding.btReset.setOnClickListener(new ViewClickDispatcher(this, 1));
        binding.imgCancel.setOnClickListener(new LargeImageSetSizeConfirmClickListener(this, 1));
        binding.rootView.setOnClickListener(new LargeImageSetSizeLockClickListener(this, 1));

        // The dialog's resultListener is a ResultDispatcher bound to this activity with code 18.
        tooLargeDialog.resultListener = new ResultDispatcher(this, 18);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putBoolean("save_lockRatio",lockRatio);
    }

}
