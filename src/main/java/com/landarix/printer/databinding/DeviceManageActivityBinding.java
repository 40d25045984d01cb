/*
 * Holds typed references to the views of the device management screen layout, built either from a
 * fresh inflation or from an existing view tree. inflate creates the hierarchy from the layout
 * resource and hands its root to bind. bind looks up every required child by ID in a fixed order
 * and stops with a NullPointerException naming the first ID it cannot find. Only when every lookup
 * succeeds does bind call the constructor, so an instance built by bind has no null field among
 * those the constructor assigns.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

public final class DeviceManageActivityBinding implements a_2 {
  /**
   * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Group groupBluetoothState;

  @NonNull
  public final Group groupConnectWay;

  @NonNull
  public final Group groupNetworkState;

  @NonNull
  public final Group groupOff;

  @NonNull
  public final Group groupPower;

  @NonNull
  public final Group groupWifi;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final ImageView ivBluetoothState;

  @NonNull
  public final ImageView ivLanState;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivRemoteState;

  @NonNull
  public final MaterialTextView tvBluetoothState;

  @NonNull
  public final MaterialTextView tvConfigureHint;

  @NonNull
  public final MaterialTextView tvConnectWay;

  @NonNull
  public final MaterialTextView tvLanState;

  @NonNull
  public final MaterialTextView tvMac;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvOff;

  @NonNull
  public final MaterialTextView tvPower;

  @NonNull
  public final MaterialTextView tvRemoteState;

  @NonNull
  public final MaterialTextView tvSn;

  @NonNull
  public final MaterialTextView tvUnbound;

  @NonNull
  public final MaterialTextView tvVersion;

  /**
   * Despite its tv prefix, this field is a LinearLayout container, matching the type that the
   * lookup for R.id.tv_version_layout is assigned to.
   */
  @NonNull
  public final LinearLayout tvVersionLayout;

  @NonNull
  public final MaterialTextView tvWifi;

  /**
   * Filled from R.id.v_confogure_hint_bg; the field name differs from the resource ID, so search
   * by the ID when changing the layout.
   */
  @NonNull
  public final View hintBackground;

  // Aliases for the names some callers use for these views.
  public final MaterialTextView tvDeviceName;

  /**
   * Stores the views it is handed. divideUnbind and the line views are accepted but not kept in
   * fields, so bind still requires them while callers cannot reach them through this object.
   */
  public DeviceManageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View divideUnbind, @NonNull Group groupBluetoothState,
      @NonNull Group groupConnectWay, @NonNull Group groupNetworkState, @NonNull Group groupOff,
      @NonNull Group groupPower, @NonNull Group groupWifi, @NonNull ImageView imgUpdate,
      @NonNull ImageView ivBluetoothState, @NonNull ImageView ivLanState,
      @NonNull ImageView ivPreview, @NonNull ImageView ivRemoteState,
      @NonNull MaterialTextView tvBluetoothState, @NonNull MaterialTextView tvConfigureHint,
      @NonNull MaterialTextView tvConnectWay, @NonNull MaterialTextView tvLanState,
      @NonNull MaterialTextView tvMac, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvOff, @NonNull MaterialTextView tvPower,
      @NonNull MaterialTextView tvRemoteState, @NonNull MaterialTextView tvSn,
      @NonNull MaterialTextView tvUnbound, @NonNull MaterialTextView tvVersion,
      @NonNull LinearLayout tvVersionLayout, @NonNull MaterialTextView tvWifi,
      @NonNull View hintBackground, @NonNull View vConnectWayLine, @NonNull View vMacLine,
      @NonNull View vOffLine, @NonNull View vPowerLine, @NonNull View vSnLine,
      @NonNull View vVersionLine) {
    this.rootView = rootView;
    this.groupBluetoothState = groupBluetoothState;
    this.groupConnectWay = groupConnectWay;
    this.groupNetworkState = groupNetworkState;
    this.groupOff = groupOff;
    this.groupPower = groupPower;
    this.groupWifi = groupWifi;
    this.imgUpdate = imgUpdate;
    this.ivBluetoothState = ivBluetoothState;
    this.ivLanState = ivLanState;
    this.ivPreview = ivPreview;
    this.ivRemoteState = ivRemoteState;
    this.tvBluetoothState = tvBluetoothState;
    this.tvConfigureHint = tvConfigureHint;
    this.tvConnectWay = tvConnectWay;
    this.tvLanState = tvLanState;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvOff = tvOff;
    this.tvPower = tvPower;
    this.tvRemoteState = tvRemoteState;
    this.tvSn = tvSn;
    this.tvUnbound = tvUnbound;
    this.tvVersion = tvVersion;
    this.tvVersionLayout = tvVersionLayout;
    this.tvWifi = tvWifi;
    this.hintBackground = hintBackground;
    // tvDeviceName is the same instance as tvName, not a copy, so text set through either name
    // shows on screen. This assignment reads tvName and must stay after it, because a blank final
    // field cannot be read before it is assigned.
    this.tvDeviceName = this.tvName;
  }

  @Override
  @NonNull
  public final View a() {
    // Returns the root view stored by the constructor, which is the same object bind was given.
    return rootView;
  }

  @NonNull
  public static DeviceManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // that parent, and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.device_manage_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID just tried. Only a
    // complete pass reaches the return inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.divide_unbind;
      View divideUnbind = o_2.P(id, rootView);
      if (divideUnbind == null) {
        break missingId;
      }

      id = R.id.group_bluetooth_state;
      Group groupBluetoothState = o_2.P(id, rootView);
      if (groupBluetoothState == null) {
        break missingId;
      }

      id = R.id.group_connect_way;
      Group groupConnectWay = o_2.P(id, rootView);
      if (groupConnectWay == null) {
        break missingId;
      }

      id = R.id.group_network_state;
      Group groupNetworkState = o_2.P(id, rootView);
      if (groupNetworkState == null) {
        break missingId;
      }

      id = R.id.group_off;
      Group groupOff = o_2.P(id, rootView);
      if (groupOff == null) {
        break missingId;
      }

      id = R.id.group_power;
      Group groupPower = o_2.P(id, rootView);
      if (groupPower == null) {
        break missingId;
      }

      // groupVersion is required here but is not passed to the constructor, so a layout without it
      // fails to bind even though no field holds it.
      id = R.id.group_version;
      Group groupVersion = o_2.P(id, rootView);
      if (groupVersion == null) {
        break missingId;
      }

      id = R.id.group_wifi;
      Group groupWifi = o_2.P(id, rootView);
      if (groupWifi == null) {
        break missingId;
      }

      id = R.id.img_update;
      ImageView imgUpdate = o_2.P(id, rootView);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_state;
      ImageView ivBluetoothState = o_2.P(id, rootView);
      if (ivBluetoothState == null) {
        break missingId;
      }

      id = R.id.iv_lan_state;
      ImageView ivLanState = o_2.P(id, rootView);
      if (ivLanState == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = o_2.P(id, rootView);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_remote_state;
      ImageView ivRemoteState = o_2.P(id, rootView);
      if (ivRemoteState == null) {
        break missingId;
      }

      // The toolbar is looked up as a ThemeToolbar and is likewise required without being kept.
      id = R.id.toolbar;
      ThemeToolbar toolbar = o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_state;
      MaterialTextView tvBluetoothState = o_2.P(id, rootView);
      if (tvBluetoothState == null) {
        break missingId;
      }

      id = R.id.tv_configure_hint;
      MaterialTextView tvConfigureHint = o_2.P(id, rootView);
      if (tvConfigureHint == null) {
        break missingId;
      }

      id = R.id.tv_connect_way;
      MaterialTextView tvConnectWay = o_2.P(id, rootView);
      if (tvConnectWay == null) {
        break missingId;
      }

      // This label and the other label views checked below are required only; the constructor
      // takes none of them.
      id = R.id.tv_connect_way_label;
      MaterialTextView tvConnectWayLabel = o_2.P(id, rootView);
      if (tvConnectWayLabel == null) {
        break missingId;
      }

      id = R.id.tv_lan_state;
      MaterialTextView tvLanState = o_2.P(id, rootView);
      if (tvLanState == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      MaterialTextView tvMac = o_2.P(id, rootView);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_mac_label;
      MaterialTextView tvMacLabel = o_2.P(id, rootView);
      if (tvMacLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = o_2.P(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      MaterialTextView tvNameLabel = o_2.P(id, rootView);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_off;
      MaterialTextView tvOff = o_2.P(id, rootView);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_off_label;
      MaterialTextView tvOffLabel = o_2.P(id, rootView);
      if (tvOffLabel == null) {
        break missingId;
      }

      id = R.id.tv_power;
      MaterialTextView tvPower = o_2.P(id, rootView);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_power_label;
      MaterialTextView tvPowerLabel = o_2.P(id, rootView);
      if (tvPowerLabel == null) {
        break missingId;
      }

      id = R.id.tv_remote_state;
      MaterialTextView tvRemoteState = o_2.P(id, rootView);
      if (tvRemoteState == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      MaterialTextView tvSn = o_2.P(id, rootView);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_sn_label;
      MaterialTextView tvSnLabel = o_2.P(id, rootView);
      if (tvSnLabel == null) {
        break missingId;
      }

      id = R.id.tv_unbound;
      MaterialTextView tvUnbound = o_2.P(id, rootView);
      if (tvUnbound == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MaterialTextView tvVersion = o_2.P(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_label;
      MaterialTextView tvVersionLabel = o_2.P(id, rootView);
      if (tvVersionLabel == null) {
        break missingId;
      }

      id = R.id.tv_version_layout;
      LinearLayout tvVersionLayout = o_2.P(id, rootView);
      if (tvVersionLayout == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      MaterialTextView tvWifi = o_2.P(id, rootView);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_label;
      MaterialTextView tvWifiLabel = o_2.P(id, rootView);
      if (tvWifiLabel == null) {
        break missingId;
      }

      // This ID spelling must match the layout resource exactly; the view found here becomes the
      // hintBackground field.
      id = R.id.v_confogure_hint_bg;
      View hintBackground = o_2.P(id, rootView);
      if (hintBackground == null) {
        break missingId;
      }

      id = R.id.v_connect_way_line;
      View vConnectWayLine = o_2.P(id, rootView);
      if (vConnectWayLine == null) {
        break missingId;
      }

      id = R.id.v_mac_line;
      View vMacLine = o_2.P(id, rootView);
      if (vMacLine == null) {
        break missingId;
      }

      id = R.id.v_off_line;
      View vOffLine = o_2.P(id, rootView);
      if (vOffLine == null) {
        break missingId;
      }

      id = R.id.v_power_line;
      View vPowerLine = o_2.P(id, rootView);
      if (vPowerLine == null) {
        break missingId;
      }

      id = R.id.v_sn_line;
      View vSnLine = o_2.P(id, rootView);
      if (vSnLine == null) {
        break missingId;
      }

      id = R.id.v_version_line;
      View vVersionLine = o_2.P(id, rootView);
      if (vVersionLine == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast requires the root to be a
      // RelativeLayout; any other root type throws ClassCastException instead of the missing-view
      // error.
      return new DeviceManageActivityBinding((RelativeLayout) rootView, divideUnbind,
          groupBluetoothState, groupConnectWay, groupNetworkState, groupOff, groupPower, groupWifi,
          imgUpdate, ivBluetoothState, ivLanState, ivPreview, ivRemoteState, tvBluetoothState,
          tvConfigureHint, tvConnectWay, tvLanState, tvMac, tvName, tvOff, tvPower, tvRemoteState,
          tvSn, tvUnbound, tvVersion, tvVersionLayout, tvWifi, hintBackground, vConnectWayLine,
          vMacLine, vOffLine, vPowerLine, vSnLine, vVersionLine);
    }
    // id holds the ID of the lookup that failed, and getResourceName turns it into a
    // package:type/entry string. For example, a missing toolbar gives a message ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
