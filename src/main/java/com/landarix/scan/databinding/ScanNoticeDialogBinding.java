/*
 * Binds the scan notice dialog's layout to four final fields: its root LinearLayout, a title, a
 * content text and a confirm button. Both inflate overloads funnel into bind(), which checks each
 * required child by id and fails fast. Callers therefore reach the views through these fields and
 * never need their own findViewById calls.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

/** Holds the views of R.layout.scan_notice_dialog. */
public final class ScanNoticeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialButton btnConfirm;

  private ScanNoticeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvContent,
      @NonNull MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanNoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the root view itself reaches bind(). Attaching is done by
    // hand only when attachToParent is true; in that case parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.scan_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanNoticeDialogBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. When a lookup breaks out of the block, it still holds
    // the id of the view that was missing.
    int id;
    missingId: {
      // Lookups run in the order title, content, button. The first one that is missing stops the
      // search, and only that one is reported, even if later views are missing too.
      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_content;
      MaterialTextView tvContent = (MaterialTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ScanNoticeDialogBinding((LinearLayout) rootView,
          tvTitle,
          tvContent,
          btnConfirm);
    }
    // The missing numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
