/*
 * Wraps one splice list row with a RelativeLayout root. During bind it requires an iv_image child
 * before returning the binding, and both inflate overloads end in bind.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class SpliceModeListItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public SpliceModeListItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SpliceModeListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpliceModeListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splice_mode_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpliceModeListItemBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_image;
      // Only the presence of iv_image is checked; the binding created below exposes just the root
      // view.
      ImageView ivImage = (ImageView) o_2.P(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      return new SpliceModeListItemBinding((RelativeLayout) rootView);
    }
    // Reaching here means iv_image yielded null, since it is the sole id tried. getResourceName
    // turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
