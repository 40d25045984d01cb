/*
 * View binding for the add-website dialog layout. It keeps the name and URL inputs and the cancel
 * and confirm texts as fields. inflate always inflates without attaching, adds the root to the
 * parent itself only when asked, and then passes the root to bind. bind looks up seven ids in a
 * fixed order and throws NullPointerException naming the first id it cannot find. The barrier and
 * the two label texts must exist, but they are not kept.
 */
package com.landarix.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class AddWebsiteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvConfirm;

  public AddWebsiteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etUrl, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvConfirm) {
    this.rootView = rootView;
    this.etName = etName;
    this.etUrl = etUrl;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWebsiteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWebsiteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root, which bind then casts to
    // ConstraintLayout; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.add_website_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWebsiteDialogBinding bind(@NonNull View rootView) {
    // Each step records the id it checks, so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.barrier_1;
      // Any null result leaves the labelled block through break, with id still set to the id being
      // checked.
      Barrier barrier1 = (Barrier) o_2.P(id, rootView);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) o_2.P(id, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = (EditText) o_2.P(id, rootView);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = (MaterialTextView) o_2.P(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialTextView tvConfirm = (MaterialTextView) o_2.P(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) o_2.P(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      MaterialTextView tvUrl = (MaterialTextView) o_2.P(id, rootView);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AddWebsiteDialogBinding((ConstraintLayout) rootView, etName, etUrl, tvCancel,
          tvConfirm);
    }
    // id holds the last id tried, so the message names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
