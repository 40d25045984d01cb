/*
 * Binds the three views of one home module item. inflate builds R.layout.home_module_item, and
 * bind finds ivIcon, tvName and ivNewHint by id in that order. It returns a binding only if all
 * three are present, and otherwise throws with the name of the first missing id.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.home_module_item. */
public final class HomeModuleItemBinding implements ViewBinding {
  /**
   * The item's root, which must be a ConstraintLayout for the cast in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final ImageView ivNewHint;

  private HomeModuleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon,
      @NonNull MaterialTextView tvName,
      @NonNull ImageView ivNewHint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.ivNewHint = ivNewHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root, so bind
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.home_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeModuleItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and leaves id set to the lookup that found nothing.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.iv_new_hint;
      ImageView ivNewHint = (ImageView) rootView.findViewById(id);
      if (ivNewHint == null) {
        break missingId;
      }

      return new HomeModuleItemBinding((ConstraintLayout) rootView,
          ivIcon,
          tvName,
          ivNewHint);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
