/*
 * Gives typed access to the views of the connect_guide_dialog layout. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child in a fixed order and
 * either throws naming the first one missing or hands the found views to the constructor. The
 * constructor stores the root and ten child views, then points a second set of fields at those
 * same objects, so several names can lead to one view. Nothing else is kept, and nothing changes
 * after construction.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ConnectGuideDialogBinding implements ViewBinding {
    public final MaterialButton btnBottom;
    public final Group groupFailed;
    public final Group groupSearching;
    public final ImageView ivClose;
    public final ImageView ivSearchGuide;
    public final ImageView ivSearchSinglePrinter;
    /**
     * Holds the root passed to bind, and getRoot returns it; bind casts it to ConstraintLayout
     * only after every child lookup has succeeded.
     */
    public final ConstraintLayout rootView;
    public final RecyclerView rvPrinterList;
    public final MaterialTextView tvMessage;
    public final MaterialTextView tvNotFind;

    // Aliases for the names some callers use for these views.
    public final MaterialButton actionButton;
    /**
     * connectedView and ivDevice both hold ivSearchSinglePrinter, and deviceList and rvDevices
     * both hold rvPrinterList, so code using either name works on the same view.
     */
    public final ImageView connectedView;
    public final Group connectingAnimation;
    public final RecyclerView deviceList;
    public final RecyclerView rvDevices;
    public final ImageView ivDevice;
    public final Group noResultGroup;
    /**
     * Holds the ImageView found under iv_search_guide, not the LottieAnimationView under
     * iv_searching, which bind checks for but does not keep.
     */
    public final ImageView searchingAnimation;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialTextView tvTip;
    /**
     * Unlike the fields around it, tvTitle is set from its own constructor argument; titleText is
     * the field that aliases it.
     */
    public final MaterialTextView tvTitle;

    public static ConnectGuideDialogBinding inflate(LayoutInflater from) {
        // With a null parent and attachToParent false, the addView branch is skipped, so this
        // overload never needs a parent.
        return inflate(from, (ViewGroup) null, false);
    }

    public static ConnectGuideDialogBinding inflate(LayoutInflater from, ViewGroup contentView, boolean attachToParent) {
        // Passing contentView with attachToRoot false lets LayoutInflater build layout parameters
        // from the parent without attaching, so the returned view is always the layout's own root,
        // which bind requires.
        View view = from.inflate(R.layout.connect_guide_dialog, contentView, false);
        if (attachToParent) {
            // contentView must be non-null whenever attachToParent is true, because addView is
            // called on it here.
            contentView.addView(view);
        }
        return bind(view);
    }

    public static ConnectGuideDialogBinding bind(View rootView) {
        // o_2.P finds a child view by id; i holds the id reported when that view is missing
        int i = R.id.btn_bottom;
        MaterialButton btnBottom = (MaterialButton) o_2.P(R.id.btn_bottom, rootView);
        if (btnBottom != null) {
            i = R.id.group_failed;
            Group groupFailed = (Group) o_2.P(R.id.group_failed, rootView);
            if (groupFailed != null) {
                i = R.id.group_searching;
                Group groupSearching = (Group) o_2.P(R.id.group_searching, rootView);
                if (groupSearching != null) {
                    i = R.id.iv_close;
                    ImageView ivClose = (ImageView) o_2.P(R.id.iv_close, rootView);
                    if (ivClose != null) {
                        i = R.id.iv_not_find;
                        // iv_not_find, iv_searching and ll_searching are only required to exist;
                        // their references are dropped after each check.
                        if (((ImageView) o_2.P(R.id.iv_not_find, rootView)) != null) {
                            i = R.id.iv_search_guide;
                            ImageView ivSearchGuide = (ImageView) o_2.P(R.id.iv_search_guide, rootView);
                            if (ivSearchGuide != null) {
                                i = R.id.iv_search_single_printer;
                                ImageView ivSearchSinglePrinter = (ImageView) o_2.P(R.id.iv_search_single_printer, rootView);
                                if (ivSearchSinglePrinter != null) {
                                    i = R.id.iv_searching;
                                    if (((LottieAnimationView) o_2.P(R.id.iv_searching, rootView)) != null) {
                                        i = R.id.ll_searching;
                                        if (((LinearLayout) o_2.P(R.id.ll_searching, rootView)) != null) {
                                            i = R.id.rv_printer_list;
                                            RecyclerView rvPrinterList = (RecyclerView) o_2.P(R.id.rv_printer_list, rootView);
                                            if (rvPrinterList != null) {
                                                i = R.id.tv_message;
                                                MaterialTextView tvMessage = (MaterialTextView) o_2.P(R.id.tv_message, rootView);
                                                if (tvMessage != null) {
                                                    i = R.id.tv_not_find;
                                                    MaterialTextView tvNotFind = (MaterialTextView) o_2.P(R.id.tv_not_find, rootView);
                                                    if (tvNotFind != null) {
                                                        i = R.id.tv_title;
                                                        MaterialTextView tvTitle = (MaterialTextView) o_2.P(R.id.tv_title, rootView);
                                                        if (tvTitle != null) {
                                                            // Reached only when all fourteen lookups returned a
                                                            // view; the layout's root must also be a
                                                            // ConstraintLayout or this cast throws
                                                            // ClassCastException.
                                                            return new ConnectGuideDialogBinding((ConstraintLayout) rootView, btnBottom, groupFailed, groupSearching, ivClose, ivSearchGuide, ivSearchSinglePrinter, rvPrinterList, tvMessage, tvNotFind, tvTitle);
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
        // i is set before each lookup, so it names the first view that was not found. Example: if
        // btn_bottom and group_failed are found but group_searching is not, i still holds
        // R.id.group_searching, the message ends in id/group_searching, and no later view is
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public ConnectGuideDialogBinding(ConstraintLayout rootView, MaterialButton btnBottom, Group groupFailed, Group groupSearching, ImageView ivClose, ImageView ivSearchGuide, ImageView ivSearchSinglePrinter, RecyclerView rvPrinterList, MaterialTextView tvMessage, MaterialTextView tvNotFind, MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.groupFailed = groupFailed;
        this.groupSearching = groupSearching;
        this.ivClose = ivClose;
        this.ivSearchGuide = ivSearchGuide;
        this.ivSearchSinglePrinter = ivSearchSinglePrinter;
        this.rvPrinterList = rvPrinterList;
        this.tvMessage = tvMessage;
        this.tvNotFind = tvNotFind;
        this.tvTitle = tvTitle;
        // Each alias is assigned after its source field, so it holds the same object rather than
        // null.
        this.actionButton = this.btnBottom;
        this.connectedView = this.ivSearchSinglePrinter;
        this.connectingAnimation = this.groupSearching;
        this.deviceList = this.rvPrinterList;
        this.rvDevices = this.rvPrinterList;
        this.ivDevice = this.ivSearchSinglePrinter;
        this.noResultGroup = this.groupFailed;
        this.searchingAnimation = this.ivSearchGuide;
        this.subtitleText = this.tvMessage;
        this.titleText = this.tvTitle;
        this.tvTip = this.tvNotFind;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
