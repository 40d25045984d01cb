/*
 * Binds the wide_driver_instructions_activity layout: a LinearLayout root holding three
 * MaterialButtons, two ImageViews and a ScrollView. bind resolves six ids in the order the fields
 * are declared, throws a NullPointerException naming the first one absent, and otherwise hands all
 * six to the constructor. The constructor also fills three alias fields that point at the two
 * image views, and a() gives back the root.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;

import j1.a_2;

public final class WideDriverInstructionsActivityBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClickToView;

  @NonNull
  public final MaterialButton btnCopyUrlMac;

  @NonNull
  public final MaterialButton btnCopyUrlWindows;

  @NonNull
  public final ImageView ivVideoMac;

  @NonNull
  public final ImageView ivVideoWindows;

  @NonNull
  public final ScrollView svContainer;

  // Aliases for the names some callers use for these views.
  public final ImageView ivWindowsVideo;
  public final ImageView macCoverImage;
  public final ImageView windowsCoverImage;

  public WideDriverInstructionsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClickToView, @NonNull MaterialButton btnCopyUrlMac,
      @NonNull MaterialButton btnCopyUrlWindows, @NonNull ImageView ivVideoMac,
      @NonNull ImageView ivVideoWindows, @NonNull ScrollView svContainer) {
    this.rootView = rootView;
    this.btnClickToView = btnClickToView;
    this.btnCopyUrlMac = btnCopyUrlMac;
    this.btnCopyUrlWindows = btnCopyUrlWindows;
    this.ivVideoMac = ivVideoMac;
    this.ivVideoWindows = ivVideoWindows;
    this.svContainer = svContainer;
    // ivWindowsVideo and windowsCoverImage both point at ivVideoWindows, and macCoverImage points
    // at ivVideoMac. So three names reach the one Windows image view and two reach the Mac one,
    // and setting an image through any of them changes the same widget.
    this.ivWindowsVideo = this.ivVideoWindows;
    this.macCoverImage = this.ivVideoMac;
    this.windowsCoverImage = this.ivVideoWindows;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static WideDriverInstructionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideDriverInstructionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent. With true, inflate would return parent itself, and bind would then cast that
    // parent to LinearLayout.
    View root = inflater.inflate(R.layout.wide_driver_instructions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideDriverInstructionsActivityBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_click_to_view;
      MaterialButton btnClickToView = (MaterialButton) o_2.P(id, rootView);
      if (btnClickToView == null) {
        break missingId;
      }

      id = R.id.btn_copy_url_mac;
      MaterialButton btnCopyUrlMac = (MaterialButton) o_2.P(id, rootView);
      if (btnCopyUrlMac == null) {
        break missingId;
      }

      id = R.id.btn_copy_url_windows;
      MaterialButton btnCopyUrlWindows = (MaterialButton) o_2.P(id, rootView);
      if (btnCopyUrlWindows == null) {
        break missingId;
      }

      id = R.id.iv_video_mac;
      ImageView ivVideoMac = (ImageView) o_2.P(id, rootView);
      if (ivVideoMac == null) {
        break missingId;
      }

      id = R.id.iv_video_windows;
      ImageView ivVideoWindows = (ImageView) o_2.P(id, rootView);
      if (ivVideoWindows == null) {
        break missingId;
      }

      // sv_container is checked last, so a layout missing both a video image and the scroll view
      // reports the image id first.
      id = R.id.sv_container;
      ScrollView svContainer = (ScrollView) o_2.P(id, rootView);
      if (svContainer == null) {
        break missingId;
      }

      // The three MaterialButtons share a type, as do the two ImageViews, so a wrong argument
      // order would still compile. The order here matches the constructor's parameters one for
      // one.
      return new WideDriverInstructionsActivityBinding((LinearLayout) rootView, btnClickToView,
          btnCopyUrlMac, btnCopyUrlWindows, ivVideoMac, ivVideoWindows, svContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
