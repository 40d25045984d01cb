/*
 * Binds the scan hint dialog's layout to three final fields: its root LinearLayout, its content
 * text view and its confirm button. Both inflate overloads end in bind(), which looks each child
 * up by id and throws if one is absent, so a binding that is returned never holds a null view.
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

/** Holds the views of R.layout.scan_hint_dialog. */
public final class ScanHintDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialButton btnConfirm;

  private ScanHintDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvContent,
      @NonNull MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done in the next step, so
    // bind() always gets the inflated root itself. With attachToParent true, a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.scan_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanHintDialogBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. After a break it therefore names the view that was
    // not found.
    int id;
    missingId: {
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
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ScanHintDialogBinding((LinearLayout) rootView,
          tvContent,
          btnConfirm);
    }
    // getResourceName turns the missing numeric id into its resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
