/*
 * Wraps the printer_group_title_item layout, a FrameLayout root whose tv_title must give a
 * non-null o_2.P result; only the root is stored, so the title view is not exposed by this
 * binding.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.o_2;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class PrinterGroupTitleItemBinding
    implements ViewBinding
{
    public final FrameLayout rootView;

    public PrinterGroupTitleItemBinding(
        FrameLayout rootView)
    {
        this.rootView = rootView;
    }

    public static PrinterGroupTitleItemBinding bind(View view)
    {
        // A failure always reports tv_title, the only id checked.
        if ((MaterialTextView)o_2.P(R.id.tv_title, view) == null)
        {
            String resourceName = view.getResources().getResourceName(R.id.tv_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else
        {
            // Cast throws ClassCastException if the root is not a FrameLayout.
            return new PrinterGroupTitleItemBinding((FrameLayout)view);
        }
    }

    public static PrinterGroupTitleItemBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    public static PrinterGroupTitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // parent only supplies layout params; addView attaches, and needs parent non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.printer_group_title_item, parent, false);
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
