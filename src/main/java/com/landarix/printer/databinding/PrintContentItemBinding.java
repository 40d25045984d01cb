/*
 * Wraps the print_content_item layout, whose root is a single MaterialTextView, so rootView and
 * contentTextView end up as the same object; callers get an instance either by inflating the
 * layout or by binding a view they already have.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class PrintContentItemBinding
    implements ViewBinding
{
    public final MaterialTextView rootView;
    public final MaterialTextView contentTextView;

    public PrintContentItemBinding(
        MaterialTextView rootView,
        MaterialTextView contentTextView)
    {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
    }

    /**
     * A null view throws NullPointerException with the message rootView; a non-null root that is
     * not a MaterialTextView fails the cast with ClassCastException.
     */
    public static PrintContentItemBinding bind(View view)
    {
        if (view == null)
        {
            throw new NullPointerException("rootView");
        }
        else
        {
            // The root view is itself the content text view
            MaterialTextView textView = (MaterialTextView)view;
            return new PrintContentItemBinding(textView, textView);
        }
    }

    public static PrintContentItemBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    public static PrintContentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Passing false lets parent supply layout params without attaching; addView below does the
        // attaching, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.print_content_item, parent, false);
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
