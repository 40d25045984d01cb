/*
 * Binds a bottom bar with select-all and delete buttons inside an inner LinearLayout. Besides
 * inflate and bind for its own layout, DocGroupActivityBinding calls bind on two included bar
 * roots, so the same three checks apply to each of them.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.doc_manage_bar. */
public final class DocManageBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Row found by ll_bottom. The two buttons are looked up from the root, which searches all
   * descendants, so they are found wherever they sit under it.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MaterialButton btnSelectAll;

  @NonNull
  public final MaterialButton btnDelete;

  private DocManageBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom,
      @NonNull MaterialButton btnSelectAll,
      @NonNull MaterialButton btnDelete) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.btnSelectAll = btnSelectAll;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocManageBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocManageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; addView below attaches it when requested, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.doc_manage_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocManageBarBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the failed lookup. For example, with no btn_delete the message names
    // it after the first two were found.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }
      id = R.id.btn_select_all;
      MaterialButton btnSelectAll = (MaterialButton) rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }
      id = R.id.btn_delete;
      MaterialButton btnDelete = (MaterialButton) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast requires the bar's root to be a LinearLayout, and that holds for roots passed in
      // from an include as well.
      return new DocManageBarBinding((LinearLayout) rootView,
          llBottom,
          btnSelectAll,
          btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
