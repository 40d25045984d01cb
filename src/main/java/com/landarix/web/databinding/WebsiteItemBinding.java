/*
 * Holds typed references to the views of one website row, built from the website_item layout. Both
 * inflate overloads inflate without attaching and then pass the root to bind. bind checks each
 * required id in turn. It either returns a binding or throws an exception naming the first id that
 * failed. Callers reach the row through getRoot and reach its icon, remove icon and name through
 * the public fields.
 */
package com.landarix.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class WebsiteItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final MaterialTextView tvName;

  public WebsiteItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRemove, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRemove = ivRemove;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebsiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebsiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately makes inflate return the row itself, not the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.website_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebsiteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the resource id that failed. Every id checked here must be present, the card view
    // included, or binding fails.
    missingId: {
      id = R.id.cv_icon;
      CardView cvIcon = (CardView) o_2.P(id, rootView);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) o_2.P(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = (ImageView) o_2.P(id, rootView);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) o_2.P(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new WebsiteItemBinding((ConstraintLayout) rootView, ivIcon, ivRemove, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
