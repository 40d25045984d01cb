/*
 * Wraps the print_count_picker layout, a LinearLayout root that must yield non-null o_2.P results
 * for iv_add, iv_minus and tv_value, checked in that order; only the root is kept as a field.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class PrintCountPickerBinding
    implements ViewBinding
{
    public final LinearLayout rootView;

    public PrintCountPickerBinding(
        LinearLayout rootView)
    {
        this.rootView = rootView;
    }

    public static PrintCountPickerBinding bind(View view)
    {
        // id is set to each id just before its check, so on failure it names the first one
        // missing: with iv_add found and iv_minus not, the exception text ends with the resource
        // name of iv_minus.
        int id = R.id.iv_add;
        if ((AppCompatImageView)o_2.P(R.id.iv_add, view) != null)
        {
            id = R.id.iv_minus;
            if ((AppCompatImageView)o_2.P(R.id.iv_minus, view) != null)
            {
                id = R.id.tv_value;
                if ((AppCompatTextView)o_2.P(R.id.tv_value, view) != null)
                {
                    // The root cast throws ClassCastException if the layout's root is not a
                    // LinearLayout.
                    return new PrintCountPickerBinding((LinearLayout)view);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PrintCountPickerBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    public static PrintCountPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        View view = inflater.inflate(R.layout.print_count_picker, parent, false);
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
