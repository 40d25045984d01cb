/*
 * Runs a camera screen that saves a photo and passes its path on. Launch options come from intent
 * extras into fields. onCreate registers a crop launcher only when a crop intent was given, then
 * wires the buttons. After each save, onPhotoSaved records the path and then either shows an
 * in-place preview, launches the crop, starts the next screen with the path, or returns the path
 * as the result. Helper methods keep the shutter's enabled state and the flash icon's selected
 * state in step with the camera.
 */
package com.landarix.photograph.camera.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.cameraview.CameraView;
import com.landarix.basiclib.manager.StorageManager;
import com.landarix.eprinter.R;
import com.landarix.photograph.databinding.DefaultCameraActivityBinding;
import com.landarix.photograph.databinding.DefaultCameraPreviewViewStubBinding;
import com.landarix.yxslib.util.FileUtil;
import com.landarix.yxslib.util.ViewUtil;

import toast.ToastUtil;

import app.camera2.CameraBaseActivity;
import app.camera2.CaptureClickListener;
import app.camera2.ConfirmClickListener;
import app.camera2.ExtraStringContract;
import app.image.splice.MultiCallback;
import app.tattoo2.ClickDispatcher;
import app.ui.click.ViewClickDispatcher;

public class DefaultCameraActivity extends CameraBaseActivity<DefaultCameraActivityBinding> {
  public static final int DEFAULT_FLAG = 0;
  /**
   * Set by onPhotoSaved before any hand-off; returnResult sends it back under the key PicturePath.
   */
  public String picturePath;
  public String saveDirPath;
  public boolean showPreview;
  /**
   * When non-null, onCreate registers cropLauncher, and onPhotoSaved sends the path to the crop
   * instead of any other route.
   */
  public Intent cropIntent;
  public String cropResultKey;
  public ActivityResultLauncher cropLauncher;
  public Intent nextIntent;
  public String nextArgsKey;

  public DefaultCameraPreviewViewStubBinding previewBinding;

  @Override
  public final void readIntentExtras() {
    Intent intent = getIntent();
    saveDirPath = intent.getStringExtra("saveDirPath");
    showPreview = intent.getBooleanExtra("showPreview", false);
    cropIntent = intent.getParcelableExtra("cropIntent");
    cropResultKey = intent.getStringExtra("cropArgsResultKey");
    nextIntent = intent.getParcelableExtra("nextIntent");
    nextArgsKey = intent.getStringExtra("nextArgsKey");
  }

  @Override
  public final CameraView getCameraView() {
    return binding.cvCamera;
  }

  @Override
  public final void initViews() {
    // no op
  }

  @Override
  public final String getTitleText() {
    // Example: with no saveDirPath extra, the result is the default save directory joined with a
    // newly created file name, and that directory is kept in the field for later calls.
    if (TextUtils.isEmpty(saveDirPath)) {
      saveDirPath = StorageManager.getDefaultSaveDir();
    }
    return FileUtil.joinPaths(new String[] {saveDirPath, StorageManager.createFileName()});
  }

  // Click on the flash button; the flash is left alone while facing 1 (front camera).
  public static void toggleFlash(DefaultCameraActivity activity, View clickedView) {
    ViewUtil.disableClickBriefly(clickedView);
    if (activity.getCameraView().getFacing() == 1) {
      return;
    }
    // The icon's selected state mirrors the flash: it is set here when turning on and cleared by
    // the turnOffFlash override.
    if (activity.isFlashOn()) {
      activity.turnOffFlash();
    } else {
      activity.getCameraView().setFlash(2);
      activity.binding.ivCameraFlash.setSelected(true);
    }
  }

  @Override
  public final void onPhotoSaved(String path) {
    picturePath = path;
    if (showPreview) {
      // A ViewStub can be inflated only once, so the binding is built on the first preview and
      // reused after that.
      if (previewBinding == null) {
        ViewStub stub = binding.vsPreview;
        previewBinding = DefaultCameraPreviewViewStubBinding.bind(stub.inflate());
        previewBinding.tvRephotograph.setOnClickListener(new CaptureClickListener(this, 1));
        previewBinding.tvUsePictures.setOnClickListener(new ConfirmClickListener(this, 1));
      }
      prepareForPreview();
      // Queued on the preview view rather than run now. In this branch the shutter stays disabled
      // until resetPreview re-enables it.
      previewBinding.givPreview.post(new androidx.activity.b_2(this, 27));
    } else {
      // Routes are tried in the order crop, next screen, result: with both cropIntent and
      // nextIntent set, only the crop is launched.
      if (cropIntent != null) {
        cropLauncher.launch(path);
        afterCapture();
      } else if (nextIntent != null) {
        nextIntent.putExtra(nextArgsKey, path);
        startActivity(nextIntent);
        afterCapture();
      } else {
        returnResult();
        afterCapture();
      }
    }
  }

  @Override
  public final void turnOffFlash() {
    super.turnOffFlash();
    binding.ivCameraFlash.setSelected(false);
  }

  /** The photo could not be saved. */
  @Override
  public final void setupListeners() {
    ToastUtil.show(R.string.Key_SaveFail);
  }

  public final void returnResult() {
    setResult(RESULT_OK, new Intent().putExtra("PicturePath", picturePath));
    finish();
  }

  /** Locks the shutter while a picture is being taken, so one tap takes one picture. */
  public final void prepareCapture() {
    binding.ivCameraTakePicture.setEnabled(false);
  }

  /** The photo has been handed on: the shutter takes pictures again. */
  public final void afterCapture() {
    binding.ivCameraTakePicture.setEnabled(true);
  }

  /** Shows the preview bar over the camera for the photo just saved. */
  public final void prepareForPreview() {
    // Needs previewBinding to be set, which onPhotoSaved ensures before calling this;
    // hidePreviewBar restores the black navigation bar.
    previewBinding.rootView.setVisibility(View.VISIBLE);
    getWindow().setNavigationBarColor(Color.WHITE);
  }

  /** Leaves the preview and gets the camera ready for the next photo. */
  public final void resetPreview() {
    // The guard covers the case where no photo was previewed yet and the stub was never inflated.
    if (previewBinding != null) {
      hidePreviewBar();
    }
    afterCapture();
  }

  public final void hidePreviewBar() {
    View rootView = previewBinding.rootView;
    rootView.setVisibility(View.GONE);
    getWindow().setNavigationBarColor(Color.BLACK);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // cropLauncher is registered only here, so the crop route in onPhotoSaved depends on
    // cropIntent already being read when this runs.
    if (cropIntent != null) {
      ExtraStringContract contract = new ExtraStringContract(this);
      cropLauncher = (ActivityResultLauncher) registerResult(new MultiCallback(this, 22), contract);
    }
    binding.ivCameraClose.setOnClickListener(new ClickDispatcher(this, 15));
    binding.ivCameraSwitch.setOnClickListener(new ViewClickDispatcher(this, 17));
    binding.ivCameraTakePicture.setOnClickListener(new CaptureClickListener(this, 0));
    binding.ivCameraFlash.setOnClickListener(new ConfirmClickListener(this, 0));
  }
}
