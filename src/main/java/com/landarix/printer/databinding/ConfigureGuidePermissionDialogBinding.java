/*
 * Binds the permission dialog used by the configuration guide: a ConstraintLayout root with a
 * scroll view, confirm text, content text and title. bind demands all four children but keeps only
 * the confirm and content texts as fields.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.activity.ActivityUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class ConfigureGuidePermissionDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialTextView confirmText;

  public final MaterialTextView contentText;

  public ConfigureGuidePermissionDialogBinding(ConstraintLayout root,
      MaterialTextView confirmText, MaterialTextView contentText) {
    this.root = root;
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ConfigureGuidePermissionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConfigureGuidePermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters during inflation. It receives the view
    // only when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.configure_guide_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConfigureGuidePermissionDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // The scroll view is looked up first, so a layout missing both it and tv_content reports
      // sv_content.
      id = R.id.sv_content;
      ScrollView svContent = (ScrollView) ActivityUtils.findChildViewById(id, rootView);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialTextView confirmText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView contentText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (contentText == null) {
        break missingId;
      }

      // The title must be present for bind to succeed, yet it is not stored, so callers reach it
      // only through the root.
      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the confirm and content texts are passed on, and the root cast needs a
      // ConstraintLayout.
      return new ConfigureGuidePermissionDialogBinding((ConstraintLayout) rootView, confirmText,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
