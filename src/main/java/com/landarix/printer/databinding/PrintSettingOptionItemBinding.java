/*
 * Wraps the print_setting_option_item layout, whose root is one MaterialTextView; textView and
 * valueText therefore refer to the same view, and getRoot returns it through textView.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class PrintSettingOptionItemBinding
    implements ViewBinding
{
    public final MaterialTextView textView;
    public final MaterialTextView valueText;

    public PrintSettingOptionItemBinding(
        MaterialTextView textView,
        MaterialTextView valueText)
    {
        this.textView = textView;
        this.valueText = valueText;
    }

    /**
     * No children are looked up: a null view throws NullPointerException with message rootView,
     * and a non-MaterialTextView root fails the cast.
     */
    public static PrintSettingOptionItemBinding bind(View view)
    {
        if (view == null)
        {
            throw new NullPointerException("rootView");
        }
        else
        {
            // The root view is itself the value text view
            MaterialTextView rootTextView = (MaterialTextView)view;
            return new PrintSettingOptionItemBinding(rootTextView, rootTextView);
        }
    }

    public static PrintSettingOptionItemBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    public static PrintSettingOptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflated unattached so parent only sets layout params; attachToParent true then needs a
        // non-null parent for addView.
        View view = inflater.inflate(R.layout.print_setting_option_item, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot()
    {
        return textView;
    }
}
