/*
 * Wraps the wifi_list_head_item layout, a ConstraintLayout root, in typed fields for the network
 * group, the selected and signal icons, the name text and a separate click view. inflate builds
 * the tree and passes the root to bind. bind checks nine ids in order, including several that no
 * field keeps, and builds the binding only if every check is non-null. The first null ends in a
 * NullPointerException carrying that id's resource name.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class WifiListHeadItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group groupMyNetwork;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Kept as a plain View, so its widget type in the layout can change without a cast failing.
   */
  @NonNull
  public final View vConnectedWifiClick;

  public WifiListHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMyNetwork, @NonNull ImageView ivSelected, @NonNull ImageView ivSignal,
      @NonNull MaterialTextView tvName, @NonNull View vConnectedWifiClick, @NonNull View vLine) {
    this.rootView = rootView;
    this.groupMyNetwork = groupMyNetwork;
    this.ivSelected = ivSelected;
    this.ivSignal = ivSignal;
    this.tvName = tvName;
    this.vConnectedWifiClick = vConnectedWifiClick;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request, so bind always sees the layout root.
    View root = inflater.inflate(R.layout.wifi_list_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListHeadItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each check so the exception below names the first view that came back
    // null.
    missingId: {
      id = R.id.group_my_network;
      Group groupMyNetwork = (Group) o_2.P(R.id.group_my_network, rootView);
      if (groupMyNetwork == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) o_2.P(R.id.iv_selected, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = (ImageView) o_2.P(R.id.iv_signal, rootView);
      if (ivSignal == null) {
        break missingId;
      }

      // tv_attention, tv_connectable_network and tv_my_network must resolve even though no field
      // stores them; any null fails the bind.
      id = R.id.tv_attention;
      MaterialTextView tvAttention = (MaterialTextView) o_2.P(R.id.tv_attention, rootView);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_connectable_network;
      MaterialTextView tvConnectableNetwork = (MaterialTextView) o_2.P(R.id.tv_connectable_network, rootView);
      if (tvConnectableNetwork == null) {
        break missingId;
      }

      id = R.id.tv_my_network;
      MaterialTextView tvMyNetwork = (MaterialTextView) o_2.P(R.id.tv_my_network, rootView);
      if (tvMyNetwork == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) o_2.P(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_connected_wifi_click;
      // Any view type passes here, since the result is not cast.
      View vConnectedWifiClick = o_2.P(R.id.v_connected_wifi_click, rootView);
      if (vConnectedWifiClick == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = o_2.P(R.id.v_line, rootView);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine checks pass.
      return new WifiListHeadItemBinding((ConstraintLayout) rootView, groupMyNetwork, ivSelected,
          ivSignal, tvName, vConnectedWifiClick, vLine);
    }
    // For example, if the v_line check is null, id is R.id.v_line and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
