/*
 * Looks up every view of the wide_image_print_activity layout and keeps the root plus three option
 * views. bind checks thirteen child ids in a fixed order and throws at the first one that is not
 * found, while inflate builds the layout and then hands its root to bind. Only vBatchPrint,
 * vCollage and vFreeEdit are stored, so the image, toolbar, title and description views are
 * checked for presence but not exposed.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class WideImagePrintActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout root
     * must be one.
     */
    public final ConstraintLayout rootView;
    public final View vBatchPrint;
    public final View vCollage;
    public final View vFreeEdit;

    public WideImagePrintActivityBinding(ConstraintLayout rootView, View vBatchPrint, View vCollage, View vFreeEdit) {
        this.rootView = rootView;
        this.vBatchPrint = vBatchPrint;
        this.vCollage = vCollage;
        this.vFreeEdit = vFreeEdit;
    }

    public static WideImagePrintActivityBinding bind(View view) {
        // i always holds the id under test, so when a lookup gives null the exception names that
        // exact id; for example, a missing v_collage is reported by its resource name and the
        // v_free_edit check is never reached.
        int i = R.id.iv_batch_print;
        if ((ImageView) o_2.P(i, view) != null) {
            i = R.id.iv_collage;
            if ((ImageView) o_2.P(i, view) != null) {
                i = R.id.iv_free_edit;
                if ((ImageView) o_2.P(i, view) != null) {
                    i = R.id.toolbar;
                    if ((ThemeToolbar) o_2.P(i, view) != null) {
                        i = R.id.tv_batch_print_describe;
                        if ((MaterialTextView) o_2.P(i, view) != null) {
                            i = R.id.tv_batch_print_title;
                            if ((MaterialTextView) o_2.P(i, view) != null) {
                                i = R.id.tv_collage_describe;
                                if ((MaterialTextView) o_2.P(i, view) != null) {
                                    i = R.id.tv_collage_title;
                                    if ((MaterialTextView) o_2.P(i, view) != null) {
                                        i = R.id.tv_free_edit_describe;
                                        if ((MaterialTextView) o_2.P(i, view) != null) {
                                            i = R.id.tv_free_edit_title;
                                            if ((MaterialTextView) o_2.P(i, view) != null) {
                                                i = R.id.v_batch_print;
                                                // From here the found views are kept and passed to
                                                // the constructor, unlike the earlier checks whose
                                                // results are dropped.
                                                View batchPrint = o_2.P(i, view);
                                                if (batchPrint != null) {
                                                    i = R.id.v_collage;
                                                    View collage = o_2.P(i, view);
                                                    if (collage != null) {
                                                        i = R.id.v_free_edit;
                                                        View freeEdit = o_2.P(i, view);
                                                        if (freeEdit != null) {
                                                            return new WideImagePrintActivityBinding((ConstraintLayout) view, batchPrint, collage, freeEdit);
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
        // Reached only when one of the nested checks fails, with i still set to the failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Builds a root with no parent, so it is not added to any view group.
     */
    public static WideImagePrintActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static WideImagePrintActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so that bind receives the layout root itself;
        // viewGroup, when given, still supplies layout parameters.
        View activityRootView = layoutInflater.inflate(R.layout.wide_image_print_activity, viewGroup, false);
        // When z is true the root is added by hand, which needs viewGroup to be non-null.
        if (z) {
            viewGroup.addView(activityRootView);
        }
        return bind(activityRootView);
    }
}
