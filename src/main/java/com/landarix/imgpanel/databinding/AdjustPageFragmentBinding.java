/*
 * Inflates the adjust_page_fragment layout and confirms it contains two ImageViews and two
 * ThemeSeekBars before wrapping it. Of these views only the RelativeLayout root is kept. Both
 * inflate overloads end in bind, so every instance they return has passed the same ID checks; the
 * public constructor runs none of them.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.eprinter.R;

public final class AdjustPageFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public AdjustPageFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adjust_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustPageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view. For example, if iv_brightness is found but iv_contrast is not, id holds
    // R.id.iv_contrast.
    missingId: {
      id = R.id.iv_brightness;
      ImageView ivBrightness = (ImageView) o_2.P(R.id.iv_brightness, rootView);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.iv_contrast;
      ImageView ivContrast = (ImageView) o_2.P(R.id.iv_contrast, rootView);
      if (ivContrast == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      ThemeSeekBar sbBrightness = (ThemeSeekBar) o_2.P(R.id.sb_brightness, rootView);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sb_contrast;
      ThemeSeekBar sbContrast = (ThemeSeekBar) o_2.P(R.id.sb_contrast, rootView);
      if (sbContrast == null) {
        break missingId;
      }

      return new AdjustPageFragmentBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
