/*
 * Wraps the reconfigure_dialog layout, keeping its ConstraintLayout root and the two
 * MaterialButtons btn_cancel and btn_reconfigure; bind checks the buttons in that order and throws
 * naming the first one o_2.P returns null for.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ReconfigureDialogBinding
    implements ViewBinding
{
    public final ConstraintLayout rootView;
    public final MaterialButton cancelButton;
    public final MaterialButton reconfigureButton;

    /**
     * Both buttons share a type, so swapping cancelButton and reconfigureButton at the call in
     * bind would compile but cross the fields.
     */
    public ReconfigureDialogBinding(ConstraintLayout rootView, MaterialButton cancelButton, MaterialButton reconfigureButton)
    {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.reconfigureButton = reconfigureButton;
    }

    public static ReconfigureDialogBinding bind(View view)
    {
        // id follows the check in progress: with btn_cancel found but btn_reconfigure missing, id
        // is R.id.btn_reconfigure and the message ends in its full resource name.
        int id = R.id.btn_cancel;
        MaterialButton btnCancel = (MaterialButton)o_2.P(R.id.btn_cancel, view);
        if (btnCancel != null)
        {
            id = R.id.btn_reconfigure;
            MaterialButton btnReconfigure = (MaterialButton)o_2.P(R.id.btn_reconfigure, view);
            if (btnReconfigure != null)
            {
                return new ReconfigureDialogBinding((ConstraintLayout)view, btnCancel, btnReconfigure);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ReconfigureDialogBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    public static ReconfigureDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflated unattached so parent gives only layout params; attachToParent true with a null
        // parent throws at addView.
        View view = inflater.inflate(R.layout.reconfigure_dialog, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
