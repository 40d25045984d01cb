/*
 * Gives typed access to language_study_type_item, a CardView root holding a preview image and a
 * name text. inflate creates the layout unattached, attaches it by hand if asked, and passes the
 * root to bind. bind checks iv_preview and then tv_name. The first of them whose lookup returns
 * null is named in the thrown NullPointerException; otherwise both views and the root go to the
 * constructor.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class LanguageStudyTypeItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final MaterialTextView nameText;

  public LanguageStudyTypeItemBinding(@NonNull CardView rootView,
      @NonNull ImageView previewImage, @NonNull MaterialTextView nameText) {
    this.root = rootView;
    this.previewImage = previewImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LanguageStudyTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageStudyTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the CardView as the returned view; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.language_study_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageStudyTypeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order and reports the first one that is missing.
    int id;
    // If both ids are missing, only iv_preview is reported, because its check runs first and ends
    // the block.
    missingId: {
      id = R.id.iv_preview;
      ImageView previewImage = (ImageView) o_2.P(id, rootView);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView nameText = (MaterialTextView) o_2.P(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast to CardView only after both children are found, so missing children are
      // reported before a wrong root type.
      return new LanguageStudyTypeItemBinding((CardView) rootView, previewImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
