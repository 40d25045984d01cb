/*
 * Binds the views of tattoo_image_panel_fragment under a LinearLayout root, including a
 * RadioGroup, a HorizontalScrollView, a FragmentContainerView, several MaterialTextView items and
 * plain View elements. inflate builds the layout and hands its root to bind, which checks fifteen
 * ids in a fixed order and either returns the binding or throws naming the first id whose result
 * is null. The root is cast partway through those checks, so a wrong root type aborts before the
 * later ids are tried. The alias adjustRedDot refers to the same ImageView as ivAdjustRedDot.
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
public final class TattooImagePanelFragmentBinding implements ViewBinding {

    /**
     * Stored from the cast made in bind, so the layout's top element has to be a LinearLayout.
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

    /**
     * Holds the FragmentContainerView from fcv_container; the binding only keeps the reference and
     * adds no fragments itself.
     */
    @NonNull
    public final FragmentContainerView fcvContainer;

    @NonNull
    public final ImageView ivAdjustRedDot;

    @NonNull
    public final ImageView ivLineDraft;

    @NonNull
    public final RadioButton rbRotate;

    @NonNull
    public final RadioGroup rgTabBar;

    @NonNull
    public final HorizontalScrollView slHorizontal;

    @NonNull
    public final MaterialTextView tvCrop;

    @NonNull
    public final MaterialTextView tvLineDraft;

    @NonNull
    public final MaterialTextView tvModifySize;

    @NonNull
    public final MaterialTextView tvReplace;

    @NonNull
    public final MaterialTextView tvTattooPreview;

    @NonNull
    public final View vLine;

    // Aliases for the names some callers use for these views.
    public final ImageView adjustRedDot;

    /**
     * The view arguments are positional and five share MaterialTextView, so swapping tvCrop and
     * tvReplace, for example, compiles but binds each field to the other view.
     */
    public TattooImagePanelFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clAdjust, @NonNull FragmentContainerView fcvContainer,
            @NonNull ImageView ivAdjustRedDot, @NonNull ImageView ivLineDraft,
            @NonNull RadioButton rbRotate, @NonNull RadioGroup rgTabBar,
            @NonNull HorizontalScrollView slHorizontal, @NonNull MaterialTextView tvCrop,
            @NonNull MaterialTextView tvLineDraft, @NonNull MaterialTextView tvModifySize,
            @NonNull MaterialTextView tvReplace, @NonNull MaterialTextView tvTattooPreview,
            @NonNull View vLine, @NonNull View vVerticalLine) {
        this.rootView = rootView;
        this.clAdjust = clAdjust;
        this.fcvContainer = fcvContainer;
        this.ivAdjustRedDot = ivAdjustRedDot;
        this.ivLineDraft = ivLineDraft;
        this.rbRotate = rbRotate;
        this.rgTabBar = rgTabBar;
        this.slHorizontal = slHorizontal;
        this.tvCrop = tvCrop;
        this.tvLineDraft = tvLineDraft;
        this.tvModifySize = tvModifySize;
        this.tvReplace = tvReplace;
        this.tvTattooPreview = tvTattooPreview;
        this.vLine = vLine;
        // Reading this.ivAdjustRedDot is allowed only because the field was assigned above; moving
        // this line earlier fails Java's definite-assignment check.
        this.adjustRedDot = this.ivAdjustRedDot;
    }

    @NonNull
    public static TattooImagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TattooImagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tattoo_image_panel_fragment, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing id throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static TattooImagePanelFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any break jumps to the code after this block with id left at the failing value; if
        // tv_crop is absent, the first eight checks pass, id is R.id.tv_crop and the message names
        // it.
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

            id = R.id.iv_line_draft;
            ImageView ivLineDraft = o_2.P(id, rootView);
            if (ivLineDraft == null) {
                break missingId;
            }

            // Cast after the first four checks: a root that is not a LinearLayout throws
            // ClassCastException here even if a later id such as rb_rotate is also absent, and the
            // cast result is held for the constructor call.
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

            // tv_adjust must be found for bind to succeed, yet it is not passed to the
            // constructor.
            id = R.id.tv_adjust;
            MaterialTextView tvAdjust = o_2.P(id, rootView);
            if (tvAdjust == null) {
                break missingId;
            }

            id = R.id.tv_crop;
            MaterialTextView tvCrop = o_2.P(id, rootView);
            if (tvCrop == null) {
                break missingId;
            }

            id = R.id.tv_line_draft;
            MaterialTextView tvLineDraft = o_2.P(id, rootView);
            if (tvLineDraft == null) {
                break missingId;
            }

            id = R.id.tv_modify_size;
            MaterialTextView tvModifySize = o_2.P(id, rootView);
            if (tvModifySize == null) {
                break missingId;
            }

            id = R.id.tv_replace;
            MaterialTextView tvReplace = o_2.P(id, rootView);
            if (tvReplace == null) {
                break missingId;
            }

            // This resource name mixes camel case, tv_tattooPreview, unlike the other ids, and an
            // error here would report it in that form.
            id = R.id.tv_tattooPreview;
            MaterialTextView tvTattooPreview = o_2.P(id, rootView);
            if (tvTattooPreview == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = o_2.P(id, rootView);
            if (vLine == null) {
                break missingId;
            }

            // Last check; when it passes, control reaches the return and the throw below is
            // skipped.
            id = R.id.v_vertical_line;
            View vVerticalLine = o_2.P(id, rootView);
            if (vVerticalLine == null) {
                break missingId;
            }

            return new TattooImagePanelFragmentBinding(rootView1, clAdjust, fcvContainer,
                    ivAdjustRedDot, ivLineDraft, rbRotate, rgTabBar, slHorizontal, tvCrop,
                    tvLineDraft, tvModifySize, tvReplace, tvTattooPreview, vLine, vVerticalLine);
        }
        // getResourceName gives the full package:type/entry form of the failing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
