/*
 * Binds the upload hint popup layout: it inflates the layout, checks that the OK button, triangle
 * image, container and hint text views are all present, and keeps the root and the OK button. Both
 * inflate variants end in bind, which throws when any of those views is missing, so a layout edit
 * that drops or renames one fails at inflation time.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class UploadHintPopupWindowBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  public UploadHintPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public View a() {
    // The root returned here is the RelativeLayout the layout inflates to, as cast in bind.
    return rootView;
  }

  @NonNull
  public static UploadHintPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadHintPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards makes root the layout's own root
    // rather than the parent, which is what bind needs to find the child views.
    View root = inflater.inflate(R.layout.upload_hint_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadHintPopupWindowBinding bind(@NonNull View rootView) {
      // id always holds the last ID tried, so after a break the message names the first missing
      // view, e.g. tv_hint when only that one is absent.
      int id;
      missingId: {
        id = R.id.btn_ok;
        MaterialButton btnOk = (MaterialButton) o_2.P(id, rootView);
        if (btnOk == null) {
          break missingId;
        }

        id = R.id.iv_triangle;
        ImageView ivTriangle = (ImageView) o_2.P(id, rootView);
        if (ivTriangle == null) {
          break missingId;
        }

        id = R.id.ll_container;
        LinearLayout llContainer = (LinearLayout) o_2.P(id, rootView);
        if (llContainer == null) {
          break missingId;
        }

        id = R.id.tv_hint;
        MaterialTextView tvHint = (MaterialTextView) o_2.P(id, rootView);
        if (tvHint == null) {
          break missingId;
        }

        // Only the OK button is kept; the other three views are looked up just to require them.
        // rootView must be a RelativeLayout or this cast throws.
        return new UploadHintPopupWindowBinding((RelativeLayout) rootView, btnOk);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
