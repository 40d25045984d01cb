/*
 * Gives typed access to the views of the connect_way_activity layout, which holds three option
 * areas, each with its own check icon and last-connect text, plus a confirm button. The inflate
 * overloads build the tree and pass its root to bind. bind requires twenty-two child views in a
 * fixed order, throws on the first one absent, and passes ten of them with the root to the
 * constructor. The constructor stores them and then sets further fields that refer to the same
 * objects, so callers may use either name.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ConnectWayActivityBinding implements ViewBinding {
    public final MaterialButton btnConfirm;
    public final ConstraintLayout clBluetooth;
    public final ConstraintLayout clRemote;
    public final ConstraintLayout clWifi;
    public final ImageView ivCheckBluetooth;
    public final ImageView ivCheckRemote;
    public final ImageView ivCheckWifi;
    public final ConstraintLayout rootView;
    public final MaterialTextView tvLastConnectBluetooth;
    /**
     * Stored only as its own field; tvLastConnectWifi, declared further down, is set the same way
     * from its own argument.
     */
    public final MaterialTextView tvLastConnectRemote;

    // Aliases for the names some callers use for these views.
    public final ImageView bluetoothCheck;
    public final ImageView remoteCheck;
    public final ImageView wifiCheck;
    /**
     * bluetoothItem, remoteItem and wifiItem hold the same ConstraintLayouts as clBluetooth,
     * clRemote and clWifi.
     */
    public final ConstraintLayout bluetoothItem;
    public final ConstraintLayout remoteItem;
    public final ConstraintLayout wifiItem;
    /**
     * Same button object as btnConfirm.
     */
    public final MaterialButton btnNext;
    /**
     * Declared among the aliases but set from its own constructor argument, so it is a primary
     * reference like tvLastConnectBluetooth.
     */
    public final MaterialTextView tvLastConnectWifi;

    public static ConnectWayActivityBinding inflate(LayoutInflater from) {
        return inflate(from, (ViewGroup) null, false);
    }

    public static ConnectWayActivityBinding inflate(LayoutInflater from, ViewGroup contentView, boolean attachToParent) {
        // Inflates without attaching, so bind gets the layout's own root; the parent, when given,
        // only supplies layout parameters.
        View view = from.inflate(R.layout.connect_way_activity, contentView, false);
        if (attachToParent) {
            // contentView must be non-null when attachToParent is true, since addView is called on
            // it.
            contentView.addView(view);
        }
        return bind(view);
    }

    public static ConnectWayActivityBinding bind(View rootView) {
        // o_2.P finds a child view by id; i holds the id reported when that view is missing
        int i = R.id.btn_confirm;
        MaterialButton btnConfirm = (MaterialButton) o_2.P(R.id.btn_confirm, rootView);
        if (btnConfirm != null) {
            i = R.id.cl_bluetooth;
            ConstraintLayout clBluetooth = (ConstraintLayout) o_2.P(R.id.cl_bluetooth, rootView);
            if (clBluetooth != null) {
                i = R.id.cl_remote;
                ConstraintLayout clRemote = (ConstraintLayout) o_2.P(R.id.cl_remote, rootView);
                if (clRemote != null) {
                    i = R.id.cl_wifi;
                    ConstraintLayout clWifi = (ConstraintLayout) o_2.P(R.id.cl_wifi, rootView);
                    if (clWifi != null) {
                        i = R.id.iv_check_bluetooth;
                        ImageView ivCheckBluetooth = (ImageView) o_2.P(R.id.iv_check_bluetooth, rootView);
                        if (ivCheckBluetooth != null) {
                            i = R.id.iv_check_remote;
                            ImageView ivCheckRemote = (ImageView) o_2.P(R.id.iv_check_remote, rootView);
                            if (ivCheckRemote != null) {
                                i = R.id.iv_check_wifi;
                                ImageView ivCheckWifi = (ImageView) o_2.P(R.id.iv_check_wifi, rootView);
                                if (ivCheckWifi != null) {
                                    // The three icon views, the toolbar and the connect, describe
                                    // and title texts are only required to exist; their references
                                    // are not kept after each check.
                                    i = R.id.iv_icon_bluetooth;
                                    if (((ImageView) o_2.P(R.id.iv_icon_bluetooth, rootView)) != null) {
                                        i = R.id.iv_icon_remote;
                                        if (((ImageView) o_2.P(R.id.iv_icon_remote, rootView)) != null) {
                                            i = R.id.iv_icon_wifi;
                                            if (((ImageView) o_2.P(R.id.iv_icon_wifi, rootView)) != null) {
                                                i = R.id.toolbar;
                                                // Looked up as a ThemeToolbar, so the toolbar id
                                                // must resolve to that type or the cast fails before
                                                // the null check.
                                                if (((ThemeToolbar) o_2.P(R.id.toolbar, rootView)) != null) {
                                                    i = R.id.tv_connect_bluetooth;
                                                    if (((MaterialTextView) o_2.P(R.id.tv_connect_bluetooth, rootView)) != null) {
                                                        i = R.id.tv_connect_remote;
                                                        if (((MaterialTextView) o_2.P(R.id.tv_connect_remote, rootView)) != null) {
                                                            i = R.id.tv_connect_wifi;
                                                            if (((MaterialTextView) o_2.P(R.id.tv_connect_wifi, rootView)) != null) {
                                                                i = R.id.tv_describe_bluetooth;
                                                                if (((MaterialTextView) o_2.P(R.id.tv_describe_bluetooth, rootView)) != null) {
                                                                    i = R.id.tv_describe_remote;
                                                                    if (((MaterialTextView) o_2.P(R.id.tv_describe_remote, rootView)) != null) {
                                                                        i = R.id.tv_describe_wifi;
                                                                        if (((MaterialTextView) o_2.P(R.id.tv_describe_wifi, rootView)) != null) {
                                                                            i = R.id.tv_last_connect_bluetooth;
                                                                            MaterialTextView tvLastConnectBluetooth = (MaterialTextView) o_2.P(R.id.tv_last_connect_bluetooth, rootView);
                                                                            if (tvLastConnectBluetooth != null) {
                                                                                i = R.id.tv_last_connect_remote;
                                                                                MaterialTextView tvLastConnectRemote = (MaterialTextView) o_2.P(R.id.tv_last_connect_remote, rootView);
                                                                                if (tvLastConnectRemote != null) {
                                                                                    i = R.id.tv_last_connect_wifi;
                                                                                    MaterialTextView tvLastConnectWifi = (MaterialTextView) o_2.P(R.id.tv_last_connect_wifi, rootView);
                                                                                    if (tvLastConnectWifi != null) {
                                                                                        i = R.id.tv_title;
                                                                                        if (((MaterialTextView) o_2.P(R.id.tv_title, rootView)) != null) {
                                                                                            // Reached only after all twenty-two lookups succeed;
                                                                                            // the layout's root must be a ConstraintLayout or
                                                                                            // this cast throws ClassCastException.
                                                                                            return new ConnectWayActivityBinding((ConstraintLayout) rootView, btnConfirm, clBluetooth, clRemote, clWifi, ivCheckBluetooth, ivCheckRemote, ivCheckWifi, tvLastConnectBluetooth, tvLastConnectRemote, tvLastConnectWifi);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i is updated before every lookup, so the message names the first missing id. Example: if
        // every view up to iv_icon_bluetooth is present but iv_icon_remote is missing, i holds
        // R.id.iv_icon_remote, the message ends in id/iv_icon_remote, and the toolbar and the text
        // views after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public ConnectWayActivityBinding(ConstraintLayout rootView, MaterialButton btnConfirm, ConstraintLayout clBluetooth, ConstraintLayout clRemote, ConstraintLayout clWifi, ImageView ivCheckBluetooth, ImageView ivCheckRemote, ImageView ivCheckWifi, MaterialTextView tvLastConnectBluetooth, MaterialTextView tvLastConnectRemote, MaterialTextView tvLastConnectWifi) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clBluetooth = clBluetooth;
        this.clRemote = clRemote;
        this.clWifi = clWifi;
        this.ivCheckBluetooth = ivCheckBluetooth;
        this.ivCheckRemote = ivCheckRemote;
        this.ivCheckWifi = ivCheckWifi;
        this.tvLastConnectBluetooth = tvLastConnectBluetooth;
        this.tvLastConnectRemote = tvLastConnectRemote;
        this.tvLastConnectWifi = tvLastConnectWifi;
        // These assignments run after the fields they copy, so each alias holds the stored view
        // rather than null.
        this.bluetoothCheck = this.ivCheckBluetooth;
        this.remoteCheck = this.ivCheckRemote;
        this.wifiCheck = this.ivCheckWifi;
        this.bluetoothItem = this.clBluetooth;
        this.remoteItem = this.clRemote;
        this.wifiItem = this.clWifi;
        this.btnNext = this.btnConfirm;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
