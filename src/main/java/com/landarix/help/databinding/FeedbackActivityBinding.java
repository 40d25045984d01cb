/*
 * Binds the feedback screen layout to the views its screen code uses: two buttons, the content and
 * email inputs, two containers and the image list. bind checks eleven IDs in a fixed order and
 * throws on the first one that is absent. Four of them, the toolbar and three text views, are
 * required but not kept as fields. inflate creates the layout and passes its root to bind, and a()
 * returns the ConstraintLayout root.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

/**
 * Class for {@code R.layout.feedback_activity} views.
 */
public final class FeedbackActivityBinding implements a_2 {

    /**
     * Root of the layout; bind casts the given view to this type only after all lookups succeed.
     */
    public final ConstraintLayout root;

    public final MaterialButton btnBackToHome;

    public final MaterialButton btnSubmit;

    public final EditText etContentInput;

    public final EditText etEmailInput;

    public final LinearLayout llSuccessContainer;

    public final RelativeLayout rlSubmitContainer;

    public final RecyclerView rvImageList;

    /**
     * Stores the views as given and does no lookups or null checks, so only bind ensures that
     * every field is non-null.
     */
    public FeedbackActivityBinding(ConstraintLayout root,
                                   MaterialButton btnBackToHome,
                                   MaterialButton btnSubmit,
                                   EditText etContentInput,
                                   EditText etEmailInput,
                                   LinearLayout llSuccessContainer,
                                   RelativeLayout rlSubmitContainer,
                                   RecyclerView rvImageList) {
        this.root = root;
        this.btnBackToHome = btnBackToHome;
        this.btnSubmit = btnSubmit;
        this.etContentInput = etContentInput;
        this.etEmailInput = etEmailInput;
        this.llSuccessContainer = llSuccessContainer;
        this.rlSubmitContainer = rlSubmitContainer;
        this.rvImageList = rvImageList;
    }

    /**
     * Each step stores the ID in id before testing the lookup, so after a break id names the
     * missing view; for example, if et_email_input is absent, the first three lookups pass and the
     * message carries the resource name of et_email_input.
     */
    public static FeedbackActivityBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_back_to_home;
            MaterialButton btnBackToHome = (MaterialButton) o_2.P(id, rootView);
            if (btnBackToHome == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            MaterialButton btnSubmit = (MaterialButton) o_2.P(id, rootView);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_content_input;
            EditText etContentInput = (EditText) o_2.P(id, rootView);
            if (etContentInput == null) {
                break missingId;
            }

            id = R.id.et_email_input;
            EditText etEmailInput = (EditText) o_2.P(id, rootView);
            if (etEmailInput == null) {
                break missingId;
            }

            id = R.id.ll_success_container;
            LinearLayout llSuccessContainer = (LinearLayout) o_2.P(id, rootView);
            if (llSuccessContainer == null) {
                break missingId;
            }

            id = R.id.rl_submit_container;
            RelativeLayout rlSubmitContainer = (RelativeLayout) o_2.P(id, rootView);
            if (rlSubmitContainer == null) {
                break missingId;
            }

            id = R.id.rv_image_list;
            RecyclerView rvImageList = (RecyclerView) o_2.P(id, rootView);
            if (rvImageList == null) {
                break missingId;
            }

            // From here on views are only checked for presence: the toolbar, tv_content,
            // tv_content_asterisk and tv_email must be in the layout, but none reaches the
            // constructor.
            id = R.id.toolbar;
            ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            MaterialTextView tvContent = (MaterialTextView) o_2.P(id, rootView);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content_asterisk;
            MaterialTextView tvContentAsterisk = (MaterialTextView) o_2.P(id, rootView);
            if (tvContentAsterisk == null) {
                break missingId;
            }

            id = R.id.tv_email;
            MaterialTextView tvEmail = (MaterialTextView) o_2.P(id, rootView);
            if (tvEmail == null) {
                break missingId;
            }

            // The root cast comes last, so a top-level view that is not a ConstraintLayout fails
            // with ClassCastException only after every ID check passes.
            return new FeedbackActivityBinding((ConstraintLayout) rootView, btnBackToHome,
                    btnSubmit, etContentInput, etEmailInput, llSuccessContainer,
                    rlSubmitContainer, rvImageList);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters derived from a parent.
     */
    public static FeedbackActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedbackActivityBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false during inflation; when attachToParent is set, addView attaches the
        // root afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.feedback_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View a() {
        return root;
    }
}
