/*
 * Binds the photo picker dialog's three buttons (take photo, select photo and cancel) on a
 * LinearLayout root. inflate inflates the layout without attaching it, adds the view to the parent
 * only when asked, then calls bind. bind finds each button by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.landarix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;

/** Holds the views of R.layout.photo_picker_dialog. */
public final class PhotoPickerDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so a layout with any other
   * root type fails at that cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTakePhoto;

  @NonNull
  public final MaterialButton btnSelectPhoto;

  @NonNull
  public final MaterialButton btnCancel;

  private PhotoPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTakePhoto,
      @NonNull MaterialButton btnSelectPhoto,
      @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.btnSelectPhoto = btnSelectPhoto;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.photo_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first button not found, in the
    // order take photo, select photo, cancel.
    missingId: {
      id = R.id.btn_take_photo;
      MaterialButton btnTakePhoto = (MaterialButton) rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }
      id = R.id.btn_select_photo;
      MaterialButton btnSelectPhoto = (MaterialButton) rootView.findViewById(id);
      if (btnSelectPhoto == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }
      return new PhotoPickerDialogBinding((LinearLayout) rootView,
          btnTakePhoto,
          btnSelectPhoto,
          btnCancel);
    }
    // Only reached through a break; the missing id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
