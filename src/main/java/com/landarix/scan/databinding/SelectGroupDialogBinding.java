/*
 * Gives typed access to the group selection dialog layout: cancel and confirm buttons, a title, a
 * divider and a wheel picker under a RelativeLayout root. inflate builds the layout and passes its
 * root to bind. bind checks all five children by id in order and throws an exception naming the
 * first one missing. The constructor sets groupSpinner to the same object as wheelView.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.wheel.WheelView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class SelectGroupDialogBinding implements a_2 {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final RelativeLayout root;

    /**
     * Bound from wv_group.
     */
    public final WheelView wheelView;

    // Aliases for the names some callers use for these views.
    public final WheelView groupSpinner;
    /**
     * Bound from tv_title. It is a view of its own, not another name for a field above.
     */
    public final MaterialTextView titleText;

    /**
     * The two MaterialButtons arrive as cancel then confirm, matching bind's lookup order.
     * Swapping them would compile but wire each button to the wrong field.
     */
    public SelectGroupDialogBinding(RelativeLayout rootView, MaterialButton materialButton, MaterialButton materialButton2, MaterialTextView materialTextView, View view, WheelView wheelView) {
        this.root = rootView;
        this.cancelButton = materialButton;
        this.confirmButton = materialButton2;
        this.titleText = materialTextView;
        this.wheelView = wheelView;
        // Reads wheelView, so this line must stay after that assignment. Both names then refer to
        // one WheelView.
        this.groupSpinner = this.wheelView;
    }

    @Override
    public final View a() {
        return this.root;
    }

    public static SelectGroupDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectGroupDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it returns the dialog layout's own root rather than parent.
        // Attaching is done only when attachToParent is set.
        View root = inflater.inflate(R.layout.select_group_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectGroupDialogBinding bind(View rootView) {
        // o_2.P looks up a child view by id and yields null when it is absent
        int id = R.id.btn_cancel;
        MaterialButton field = (MaterialButton) o_2.P(R.id.btn_cancel, rootView);
        if (field != null) {
            id = R.id.btn_confirm;
            MaterialButton field2 = (MaterialButton) o_2.P(R.id.btn_confirm, rootView);
            if (field2 != null) {
                id = R.id.tv_title;
                MaterialTextView field3 = (MaterialTextView) o_2.P(R.id.tv_title, rootView);
                if (field3 != null) {
                    id = R.id.v_line;
                    // v_line is fetched as a plain View. Only its presence is required, not its
                    // type.
                    View field4 = o_2.P(R.id.v_line, rootView);
                    if (field4 != null) {
                        id = R.id.wv_group;
                        WheelView field5 = (WheelView) o_2.P(R.id.wv_group, rootView);
                        if (field5 != null) {
                            // The cast requires the root to be a RelativeLayout. Otherwise it
                            // throws a ClassCastException.
                            return new SelectGroupDialogBinding((RelativeLayout) rootView, field, field2, field3, field4, field5);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName gives the message the full
        // package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
