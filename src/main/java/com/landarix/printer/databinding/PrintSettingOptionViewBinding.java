/*
 * Wraps the print_setting_option_view layout, a ConstraintLayout root that must give a non-null
 * o_2.P result for rv_print_setting_option_list; the list is only checked, and the root is the
 * sole field.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class PrintSettingOptionViewBinding
    implements ViewBinding
{
    public final ConstraintLayout rootView;

    public PrintSettingOptionViewBinding(ConstraintLayout rootView)
    {
        this.rootView = rootView;
    }

    public static PrintSettingOptionViewBinding bind(View view)
    {
        // With one required id there is no id variable; a failure always names
        // rv_print_setting_option_list in the exception message.
        if ((RecyclerView)o_2.P(R.id.rv_print_setting_option_list, view) == null)
        {
            String resourceName = view.getResources().getResourceName(R.id.rv_print_setting_option_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else
        {
            // ClassCastException results if the layout root is not a ConstraintLayout.
            return new PrintSettingOptionViewBinding((ConstraintLayout)view);
        }
    }

    public static PrintSettingOptionViewBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    public static PrintSettingOptionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // parent only contributes layout params; attaching happens via addView, so attachToParent
        // true requires a non-null parent.
        View view = inflater.inflate(R.layout.print_setting_option_view, parent, false);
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
