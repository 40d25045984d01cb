package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

/**
 * The type Text size panel fragment binding.
 */
public final class TextSizePanelFragmentBinding implements ViewBinding {

    /**
     * The layout root is itself the seek bar, so rootView and seekBar always refer to the same
     * object.
     */
    @NonNull
    public final ThemeSeekBar rootView;

    /**
     * The Seek bar.
     */
    @NonNull
    public final ThemeSeekBar seekBar;

    public TextSizePanelFragmentBinding(@NonNull ThemeSeekBar rootView,

        @NonNull ThemeSeekBar seekBar) {
        this.rootView = rootView;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflate text size panel fragment binding.
     *
     * @param inflater the inflater
     *
     * @return the text size panel fragment binding
     */
    @NonNull
    public static TextSizePanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate text size panel fragment binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     *
     * @return the text size panel fragment binding
     */
    @NonNull
    public static TextSizePanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, parent must be non-null.
        final var root = inflater.inflate(R.layout.text_size_panel_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TextSizePanelFragmentBinding.bind(root);
    }

    /**
     * Bind text size panel fragment binding.
     *
     * @param rootView the root view
     *
     * @return the text size panel fragment binding
     */
    @NonNull
    public static TextSizePanelFragmentBinding bind(@NonNull View rootView) {
        // Explicit check because @NonNull is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup: the root is cast straight to ThemeSeekBar, so any other root type throws
        // ClassCastException.
        ThemeSeekBar seekBar = (ThemeSeekBar) rootView;

        return new TextSizePanelFragmentBinding((ThemeSeekBar) rootView, seekBar);
    }
}
