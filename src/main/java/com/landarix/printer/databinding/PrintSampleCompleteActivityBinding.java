/*
 * Wraps the print_sample_complete_activity layout: bind requires btn_to_main, lav_like and toolbar
 * to give non-null o_2.P results, in that order, but keeps only the button and the
 * ConstraintLayout root.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class PrintSampleCompleteActivityBinding
    implements ViewBinding
{
    public final ConstraintLayout rootView;
    public final MaterialButton toMainButton;

    public PrintSampleCompleteActivityBinding(ConstraintLayout rootView, MaterialButton toMainButton)
    {
        this.rootView = rootView;
        this.toMainButton = toMainButton;
    }

    public static PrintSampleCompleteActivityBinding bind(View view)
    {
        // id tracks the check in progress so the thrown message names the first missing id, e.g.
        // lav_like when the button is found but the animation view is not.
        int id = R.id.btn_to_main;
        MaterialButton btnToMain = (MaterialButton)o_2.P(R.id.btn_to_main, view);
        if (btnToMain != null)
        {
            id = R.id.lav_like;
            if ((LottieAnimationView)o_2.P(R.id.lav_like, view) != null)
            {
                id = R.id.toolbar;
                if ((ThemeToolbar)o_2.P(R.id.toolbar, view) != null)
                {
                    // lav_like and toolbar are only checked for presence and are not passed to the
                    // constructor.
                    return new PrintSampleCompleteActivityBinding((ConstraintLayout)view, btnToMain);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PrintSampleCompleteActivityBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    public static PrintSampleCompleteActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflates without attaching so parent only supplies layout params; the explicit addView
        // requires parent to be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.print_sample_complete_activity, parent, false);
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
