/*
 * Rotate page of the editing panels. R gives each of the four image buttons (ivFlipX, ivFlipY,
 * ivCcw, ivCw) its own click dispatcher. find reuses a page that the fragment manager already
 * holds, or takes one from ViewSupplier. Reports leave through the nullable listener that a panel
 * assigns after find.
 */
package com.landarix.imgpanel.view.fragment;

import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;
import app.ui.click.ViewClickDispatcher;
import app.enlightenment.ui.ViewSupplier;
import app.dispatch2.BaseSheetFragment;
import app.action2.ItemFilter;
import community.SelectorFunction;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.b0_2;

import com.landarix.imgpanel.databinding.RotatePageFragmentBinding;

import transform.FlipMode;

/**
 * 旋转页面 Fragment
 */
public class RotatePageFragment extends BaseSheetFragment<RotatePageFragmentBinding> {
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * Stays null until a panel assigns it after find.
     */
    @Nullable
    public RotateListener listener;

    /**
     * Returns the first fragment of fm.F() that passes ItemFilter and SelectorFunction, or
     * ViewSupplier's result when none does; the cast requires a RotatePageFragment.
     */
    public static RotatePageFragment find(@NonNull b0_2 fm) {
        return (RotatePageFragment) fm.F().stream()
                .filter(new ItemFilter(4))
                .map(new SelectorFunction(4))
                .findFirst()
                .orElseGet(new ViewSupplier(1));
    }

    @Override
    public final void R(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.R(view, savedInstanceState);
        binding.ivFlipX.setOnClickListener(new ViewClickDispatcher(this, 11));
        binding.ivFlipY.setOnClickListener(new ClickDispatcher(this, 4));
        binding.ivCcw.setOnClickListener(new ClickDispatcher2(this, 4));
        binding.ivCw.setOnClickListener(new app.tattoo2.ClickDispatcher(this, 7));
    }

    /**
     * Implementers write only onRotateChanged; onTransform forwards to it, so a dispatcher that
     * calls either name reaches the same code.
     */
    public interface RotateListener extends Listener {
        void onRotateChanged(FlipMode flipMode);

        @Override
        default void onTransform(FlipMode flipMode) {
            onRotateChanged(flipMode);
        }
    }

    /** The same report under the name the flip-x button's dispatcher uses. */
    public interface Listener {
        void onTransform(FlipMode flipMode);
    }
}
