/*
 * A camera screen for shooting document pages. The captured bitmaps and their cache keys are kept
 * in two lists that are cleared together. The bottom bar mirrors them: once there is a page it
 * shows the count, the newest thumbnail and a back button, and otherwise it shows the album
 * button. When a photo is saved, its path, the rotation, the key list and the add-picture flag go
 * to ScanCropActivity through a launcher registered in onCreate. An orientation listener, rebuilt
 * on resume and dropped on stop, turns the overlay controls in 90-degree steps and records the
 * angle that goes to the crop screen.
 */
package com.landarix.scan.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;

import androidx.activity.l_2;
import androidx.activity.result.e_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b0_2;

import app.camera2.CameraBaseActivity;
import app.click.SwitchClickListener;
import app.dialog2.EventDispatcher;
import app.scan.listener.ScanCameraClickListener;
import app.scan.listener.ScanCameraNextClickListener;
import app.ui.listeners.ResultDispatcher;
import c.c_2;
import ui.dialog2.ThemeDialog;
import ui.handlers.ClickHandler;

import com.google.android.cameraview.CameraView;
import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.basiclib.manager.StorageManager;
import com.landarix.eprinter.R;
import com.landarix.scan.databinding.ScanCameraActivityBinding;
import com.landarix.yxslib.util.ViewUtil;

import common.ToastUtil;

import java.util.ArrayList;

public class ScanCameraActivity extends CameraBaseActivity<ScanCameraActivityBinding> {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_TAG = 0;
    public static final int DEFAULT_CODE = 0;
    /**
     * Captured pages in order; the last element is the thumbnail shown in the bottom bar.
     */
    public final ArrayList<Bitmap> bitmapList = new ArrayList<>();
    /**
     * Cache keys for the pages. This list is cleared together with bitmapList and sent to the crop
     * screen with each saved photo.
     */
    public final ArrayList<String> bitmapKeyList = new ArrayList<>();
    /** The captured pages under the names the result callbacks use. */
    public final ArrayList<Bitmap> bitmaps = bitmapList;
    /**
     * Another name for the same list object, not a copy, so a change through any of these names
     * shows through all of them.
     */
    public final ArrayList<Bitmap> pictures = bitmapList;
    public final ArrayList<String> bitmapKeys = bitmapKeyList;
    public static final int DEFAULT_INDEX = 0;
    /** Pages are shot one after another without stopping at each result. */
    public boolean continuousShoot;
    public int shotCount;

    /** Continuous shooting: the next page is taken right away. */
    public final void takeNextPicture() {
        takePicture2();
    }

    /** A page was added: the bottom bar shows the new count and thumbnail. */
    public final void showResult() {
        refreshBottomBar();
    }
    /**
     * Created in onCreate; onPhotoSaved uses it to open the crop screen.
     */
    public e_2 cropLauncher;
    public ThemeDialog discardDialog;
    /**
     * The last applied screen angle, always 0, 90, 180 or 270. It is passed to the crop screen
     * with each saved photo.
     */
    public int rotateDegree = DEFAULT_VALUE;
    public OrientationRotator orientationListener;
    /**
     * Read again from each new intent's extra, which defaults to true.
     */
    public boolean isClearBitmapList = true;
    /**
     * Set for adding pictures to an existing edit. In this mode the bottom bar starts from
     * alreadyAddCount and thumbnailKey, and the bitmap cache is kept on destroy.
     */
    public boolean isAddPicMode;
    public int alreadyAddCount;
    public String thumbnailKey;

    public static void onFlashClick(ScanCameraActivity activity, View view) {
        ViewUtil.handleClick(view);
        // If the flash is off, flash mode 2 is set and the icon is selected. If it is on,
        // turnOffFlash runs, which also clears the icon's selection.
        if (!activity.isFlashOn()) {
            activity.getCameraView().setFlash(2);
            activity.binding.ivFlash.setSelected(true);
        } else {
            activity.turnOffFlash();
        }
    }

    public static Intent createIntent(Context context, boolean complete) {
        // onNewIntent reads this flag to decide whether to drop the pages taken so far when the
        // running activity receives the intent.
        return new Intent(context, ScanCameraActivity.class).putExtra("args_is_clear_bitmap_list", complete);
    }

    @Override
    public final CameraView getCameraView() {
        return binding.cvCamera;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final String getTitleText() {
        return StorageManager.getPath(StorageManager.getImageDir());
    }

    @Override
    public final void setupListeners() {
        hideLoading();
        ToastUtil.show(R.string.Key_SaveFail);
    }

    @Override
    public final void onBackPressed() {
        // With no pages there is nothing to lose, so back closes at once. Otherwise the discard
        // dialog asks first.
        if (bitmapList.isEmpty()) {
            finish();
        } else {
            discardDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAddPicMode = getIntent().getBooleanExtra("args_is_scan_edit_add_pic", false);
        thumbnailKey = getIntent().getStringExtra("args_thumbnail_key");
        alreadyAddCount = getIntent().getIntExtra("args_already_add_count", DEFAULT_VALUE);
        b0_2 fragmentManager = z();
        ThemeDialog dialog = (ThemeDialog) l_2.g(fragmentManager.C("ConfirmOrCancelDialog"));
        dialog.fragmentManager = fragmentManager;
        dialog.tag = "ConfirmOrCancelDialog";
        dialog.negativeText = getString(R.string.Key_Discard);
        discardDialog = dialog;
        // In add mode the bar shows the count passed in and the cached thumbnail instead of this
        // session's pages.
        if (isAddPicMode) { showThumbnailFromKey(); }
        else refreshBottomBar();
        // Also called from onResume. setupOrientationListener disables any previous listener
        // before making a new one, so two never run together.
        setupOrientationListener();
        binding.ivTakePicture.setOnClickListener(new ScanCameraClickListener(this, 0));
        binding.tvAlbum.setOnClickListener(new ClickHandler(this, 2));
        binding.ivFlash.setOnClickListener(new ScanCameraNextClickListener(this, 0));
        binding.tvBack.setOnClickListener(new SwitchClickListener(this, 10));
        binding.ivClose.setOnClickListener(new ScanCameraClickListener(this, 1));
        discardDialog.resultListener = new ResultDispatcher(this, 17);
        binding.clEdit.setOnClickListener(new ScanCameraNextClickListener(this, 1));
        c_2 contract = new c_2();
        // cropLauncher is registered here with contract c_2 and an EventDispatcher bound to this
        // activity. This happens before any photo can be saved.
        cropLauncher = (e_2) s(new EventDispatcher(this, 7), contract);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The shared BitmapCache map is cleared only outside add mode. In add mode the cached
        // pictures, including the one under thumbnailKey, stay in place.
        if (!isAddPicMode) {
            BitmapCache.bitmapMap.clear();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent keeps the previous flag. An intent without the extra sets the flag to
        // true, so the pages are cleared.
        if (intent != null) {isClearBitmapList = intent.getBooleanExtra("args_is_clear_bitmap_list", true);}
        if (isClearBitmapList) {
            bitmapList.clear();
            bitmapKeyList.clear();
            refreshBottomBar();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        setupOrientationListener();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The listener is disabled and dropped, so no orientation callbacks arrive while the
        // screen is stopped. onResume builds a fresh one.
        if (orientationListener != null) {orientationListener.disable(); orientationListener = null;}
    }

    @Override
    public final void turnOffFlash() {
        super.turnOffFlash();
        binding.ivFlash.setSelected(false);
    }

    @Override
    public final void onPhotoSaved(String path) {
        hideLoading();
        // rotateDegree goes along with the path, and ScanCropActivity passes it to its
        // BitmapWorker.
        cropLauncher.a(new Intent(this, ScanCropActivity.class)
                .putExtra("path", path)
                .putExtra("args_is_scan_edit_add_pic", isAddPicMode)
                .putStringArrayListExtra("bitmapKeyList", bitmapKeyList)
                .putExtra("args_rotate_degree", rotateDegree));
    }

    public final void refreshBottomBar() {
        if (!bitmapList.isEmpty()) {
            binding.clEdit.setVisibility(View.VISIBLE);
            binding.tvCount.setText(bitmapList.size() + "");
            // Example: with three pages the count reads "3" and the third bitmap is the thumbnail.
            binding.ivCrop.setImageBitmap(bitmapList.get(bitmapList.size() - 1));
            binding.tvAlbum.setVisibility(View.GONE);
            binding.tvBack.setVisibility(View.VISIBLE);
        } else {
            binding.clEdit.setVisibility(View.GONE);
            binding.tvAlbum.setVisibility(View.VISIBLE);
            binding.tvBack.setVisibility(View.GONE);
        }
    }

    public final void setupOrientationListener() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
        orientationListener = new OrientationRotator(
                this,
                binding.tvAlbum,
                binding.tvBack,
                binding.tvGridLineHint,
                binding.ivFlash);
    }

    public final void showThumbnailFromKey() {
        binding.clEdit.setVisibility(View.VISIBLE);
        binding.tvAlbum.setVisibility(View.GONE);
        binding.tvBack.setVisibility(View.VISIBLE);
        // The count shown is alreadyAddCount from the intent, not the size of bitmapList.
        binding.tvCount.setText(String.valueOf(alreadyAddCount));
        // The thumbnail comes from this session's newest page first, then from the bitmap cached
        // under thumbnailKey. If neither exists, the image view is left unchanged.
        if (!bitmapList.isEmpty()) {
            binding.ivCrop.setImageBitmap(bitmapList.get(bitmapList.size() - 1));
        }else if (!TextUtils.isEmpty(thumbnailKey)){
            binding.ivCrop.setImageBitmap(BitmapCache.getBitmap(thumbnailKey));
        }
    }


    /**
     * Follows device tilt and turns the given views to match. It snaps to a right angle only when
     * the reading falls inside a window around it.
     */
    public final class OrientationRotator extends OrientationEventListener {
        public final View[] viewsToRotate;

        public OrientationRotator(Context context, View... viewsToRotate) {
            super(context);
            this.viewsToRotate = viewsToRotate;

            // Enabled only when the sensor can report orientation. Otherwise the listener stays
            // off and the views never turn.
            if (canDetectOrientation()) {
                enable();
            } else {
                disable();
            }
        }

        public final void rotateViews(int rotateDegree) {
            // The views animate only when the angle changes, from the old angle to the new one
            // over 300 ms, and then the new angle is stored. For example, 0 to 90 animates each
            // view's rotation from 0 to 90. The grid hint's rotation and params are reapplied on
            // every call.
            if (ScanCameraActivity.this.rotateDegree != rotateDegree) {
                for (View v : viewsToRotate) {
                    ObjectAnimator anim = ObjectAnimator.ofFloat(v, "rotation",
                            ScanCameraActivity.this.rotateDegree, rotateDegree);
                    anim.setDuration(300);
                    anim.start();
                }
                ScanCameraActivity.this.rotateDegree = rotateDegree;
            }
            binding.tvGridLineHint.setRotation(rotateDegree);
            ConstraintLayout.a_2 params = (ConstraintLayout.a_2) binding.tvGridLineHint.getLayoutParams();
            // Only e and h differ between the cases. For 90, h is -1; for 270, e is -1; the other
            // cases set both to 0. i is always 0, and k is always the bottom bar's id.
            switch (rotateDegree) {
                case 0: {
                    params.i = DEFAULT_VALUE;
                    params.e = DEFAULT_VALUE;
                    params.h = DEFAULT_VALUE;
                    params.k = binding.vBottomBar.getId();
                    binding.tvGridLineHint.setLayoutParams(params);
                    break;
                }
                case 90: {
                    params.i = DEFAULT_VALUE;
                    params.e = DEFAULT_VALUE;
                    params.h = -1;
                    params.k = binding.vBottomBar.getId();
                    binding.tvGridLineHint.setLayoutParams(params);
                    break;
                }
                case 180: {
                    params.i = DEFAULT_VALUE;
                    params.e = DEFAULT_VALUE;
                    params.h = DEFAULT_VALUE;
                    params.k = binding.vBottomBar.getId();
                    binding.tvGridLineHint.setLayoutParams(params);
                    break;
                }
                case 270: {
                    params.i = DEFAULT_VALUE;
                    params.e = -1;
                    params.h = DEFAULT_VALUE;
                    params.k = binding.vBottomBar.getId();
                    binding.tvGridLineHint.setLayoutParams(params);
                    break;
                }
                // Any other angle reapplies the params unchanged; onOrientationChanged passes only
                // 0, 90, 180 or 270.
                default:
                    binding.tvGridLineHint.setLayoutParams(params);
                    break;
            }
        }

        @Override
        public final void onOrientationChanged(int orientation) {
            // A negative reading is OrientationEventListener.ORIENTATION_UNKNOWN, reported when
            // the device lies flat; such readings are ignored.
            if (orientation < 0)
                return;

            // This reverses the sensor's clockwise degrees. For example, a reading of 90 becomes
            // 270, and a reading of 0 becomes 360, which the first branch still treats as upright.
            orientation = 360 - orientation; // 反转方向值
            // Each target has an open window 20 degrees wide. Readings in the gaps, such as 30 or
            // 45, change nothing, so small wobbles near a boundary leave the views as they are.
            if (orientation > 350 || orientation < 10) {
                rotateViews(0);
            } else if (80 < orientation && orientation < 100) {
                rotateViews(90);
            } else if (170 < orientation && orientation < 190) {
                rotateViews(180);
            } else if (260 < orientation && orientation < 280) {
                rotateViews(270);
            }
        }
    }
}
