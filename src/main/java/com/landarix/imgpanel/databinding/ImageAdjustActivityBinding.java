/*
 * Binds the image_adjust_activity layout, and bind checks its views one after another before
 * building the binding. The adjust image, the cancel and confirm images, the adjust RecyclerView
 * and the ThemeSeekBar end up in final fields next to the ConstraintLayout root, so callers reach
 * them without further lookups. Both inflate overloads create the view and then delegate to bind,
 * so they fail the same way when a view is absent.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.eprinter.R;

public final class ImageAdjustActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adjustImage;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final RecyclerView adjustList;

  @NonNull
  public final ThemeSeekBar seekBar;

  public ImageAdjustActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adjustImage, @NonNull ImageView cancelImage,
      @NonNull ImageView confirmImage, @NonNull RecyclerView adjustList,
      @NonNull ThemeSeekBar seekBar, @NonNull View vDivide) {
    this.rootView = rootView;
    this.adjustImage = adjustImage;
    this.cancelImage = cancelImage;
    this.confirmImage = confirmImage;
    this.adjustList = adjustList;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAdjustActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAdjustActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below does the attaching, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.image_adjust_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAdjustActivityBinding bind(@NonNull View rootView) {
    int id;
    // Eight checks run in the written order from cl_panel to v_divide. The first null result
    // breaks out with id still set to that view's ID, and later views are never looked up. For
    // example, if seekbar is absent, id equals R.id.seekbar and the lookups for tv_adjust and
    // v_divide are skipped.
    missingId: {
      id = R.id.cl_panel;
      ConstraintLayout clPanel = (ConstraintLayout) o_2.P(R.id.cl_panel, rootView);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.iv_adjust;
      AppCompatImageView adjustImage = (AppCompatImageView) o_2.P(R.id.iv_adjust, rootView);
      if (adjustImage == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelImage = (ImageView) o_2.P(R.id.iv_cancel, rootView);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView confirmImage = (ImageView) o_2.P(R.id.iv_confirm, rootView);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.rv_adjust;
      RecyclerView adjustList = (RecyclerView) o_2.P(R.id.rv_adjust, rootView);
      if (adjustList == null) {
        break missingId;
      }

      id = R.id.seekbar;
      ThemeSeekBar seekBar = (ThemeSeekBar) o_2.P(R.id.seekbar, rootView);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_adjust;
      MaterialTextView tvAdjust = (MaterialTextView) o_2.P(R.id.tv_adjust, rootView);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.v_divide;
      // v_divide is taken as a plain View with no cast, so a widget of any type under that ID
      // passes.
      View vDivide = o_2.P(R.id.v_divide, rootView);
      if (vDivide == null) {
        break missingId;
      }

      return new ImageAdjustActivityBinding((ConstraintLayout) rootView, adjustImage, cancelImage,
          confirmImage, adjustList, seekBar, vDivide);
    }
    // getResourceName resolves the stored ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
