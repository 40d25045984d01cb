/*
 * Binds the views of tattoo_preview_image_panel_fragment under a LinearLayout root. inflate builds
 * the layout and passes its root to bind, which checks thirteen ids in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first id whose result is
 * null. The root cast happens after the third check, so a wrong root type throws before later ids
 * are looked at. Two alias fields, rgImages and hsvTools, are set to the same objects as rgTabBar
 * and slHorizontal.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class TattooPreviewImagePanelFragmentBinding implements ViewBinding {

    /**
     * bind casts the root view to LinearLayout, so the layout's top element must be that type.
     */
    @NonNull
    public final LinearLayout rootView;

    /// Root view of this binding.
    @androidx.annotation.NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public final ConstraintLayout clAdjust;

    @NonNull
    public final FragmentContainerView fcvContainer;

    @NonNull
    public final ImageView ivAdjustRedDot;

    @NonNull
    public final RadioButton rbRotate;

    @NonNull
    public final RadioGroup rgTabBar;

    @NonNull
    public final HorizontalScrollView slHorizontal;

    @NonNull
    public final MaterialTextView tvAdjust;

    @NonNull
    public final MaterialTextView tvBackToEdit;

    @NonNull
    public final MaterialTextView tvCrop;

    @NonNull
    public final MaterialTextView tvReplace;

    @NonNull
    public final MaterialTextView tvRub;

    @NonNull
    public final View vLine;

    // Aliases for the names some callers use for these views.
    public final RadioGroup rgImages;

    /**
     * Assigned from slHorizontal in the constructor, as rgImages is from rgTabBar, so each pair of
     * names reaches one object.
     */
    public final HorizontalScrollView hsvTools;

    /**
     * Arguments are positional, and five share MaterialTextView, so swapping tvCrop and tvRub, for
     * example, compiles but binds each field to the other view.
     */
    public TattooPreviewImagePanelFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clAdjust, @NonNull FragmentContainerView fcvContainer,
            @NonNull ImageView ivAdjustRedDot, @NonNull RadioButton rbRotate,
            @NonNull RadioGroup rgTabBar, @NonNull HorizontalScrollView slHorizontal,
            @NonNull MaterialTextView tvAdjust, @NonNull MaterialTextView tvBackToEdit,
            @NonNull MaterialTextView tvCrop, @NonNull MaterialTextView tvReplace,
            @NonNull MaterialTextView tvRub, @NonNull View vLine, @NonNull View vVerticalLine) {
        this.rootView = rootView;
        this.clAdjust = clAdjust;
        this.fcvContainer = fcvContainer;
        this.ivAdjustRedDot = ivAdjustRedDot;
        this.rbRotate = rbRotate;
        this.rgTabBar = rgTabBar;
        this.slHorizontal = slHorizontal;
        this.tvAdjust = tvAdjust;
        this.tvBackToEdit = tvBackToEdit;
        this.tvCrop = tvCrop;
        this.tvReplace = tvReplace;
        this.tvRub = tvRub;
        this.vLine = vLine;
        // These lines read fields already assigned above; placed earlier, this.rgTabBar and
        // this.slHorizontal would fail Java's definite-assignment check.
        this.rgImages = this.rgTabBar;
        this.hsvTools = this.slHorizontal;
    }

    @NonNull
    public static TattooPreviewImagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TattooPreviewImagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is handled next.
        View root = inflater.inflate(R.layout.tattoo_preview_image_panel_fragment, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only if all thirteen checks pass and the root casts to LinearLayout;
     * otherwise it throws.
     */
    @NonNull
    public static TattooPreviewImagePanelFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // break missingId leaves id at the failing value; for example, if tv_rub is absent, ten
        // checks pass, id is R.id.tv_rub and that name appears in the message.
        missingId: {
            id = R.id.cl_adjust;
            ConstraintLayout clAdjust = o_2.P(id, rootView);
            if (clAdjust == null) {
                break missingId;
            }

            id = R.id.fcv_container;
            FragmentContainerView fcvContainer = o_2.P(id, rootView);
            if (fcvContainer == null) {
                break missingId;
            }

            id = R.id.iv_adjust_red_dot;
            ImageView ivAdjustRedDot = o_2.P(id, rootView);
            if (ivAdjustRedDot == null) {
                break missingId;
            }

            // The cast runs after three checks: a root that is not a LinearLayout throws
            // ClassCastException here, even if rb_rotate or a later id is also absent.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.rb_rotate;
            RadioButton rbRotate = o_2.P(id, rootView);
            if (rbRotate == null) {
                break missingId;
            }

            id = R.id.rg_tab_bar;
            RadioGroup rgTabBar = o_2.P(id, rootView);
            if (rgTabBar == null) {
                break missingId;
            }

            id = R.id.sl_horizontal;
            HorizontalScrollView slHorizontal = o_2.P(id, rootView);
            if (slHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_adjust;
            MaterialTextView tvAdjust = o_2.P(id, rootView);
            if (tvAdjust == null) {
                break missingId;
            }

            id = R.id.tv_back_to_edit;
            MaterialTextView tvBackToEdit = o_2.P(id, rootView);
            if (tvBackToEdit == null) {
                break missingId;
            }

            id = R.id.tv_crop;
            MaterialTextView tvCrop = o_2.P(id, rootView);
            if (tvCrop == null) {
                break missingId;
            }

            id = R.id.tv_replace;
            MaterialTextView tvReplace = o_2.P(id, rootView);
            if (tvReplace == null) {
                break missingId;
            }

            id = R.id.tv_rub;
            MaterialTextView tvRub = o_2.P(id, rootView);
            if (tvRub == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = o_2.P(id, rootView);
            if (vLine == null) {
                break missingId;
            }

            // Final check; on success control reaches the return and the throw below is skipped.
            id = R.id.v_vertical_line;
            View vVerticalLine = o_2.P(id, rootView);
            if (vVerticalLine == null) {
                break missingId;
            }

            // The cast result rootView1 is passed instead of rootView, so the constructor receives
            // the LinearLayout-typed root.
            return new TattooPreviewImagePanelFragmentBinding(rootView1, clAdjust, fcvContainer,
                    ivAdjustRedDot, rbRotate, rgTabBar, slHorizontal, tvAdjust, tvBackToEdit, tvCrop,
                    tvReplace, tvRub, vLine, vVerticalLine);
        }
        // Reached only through a break; getResourceName turns the stored id into its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
