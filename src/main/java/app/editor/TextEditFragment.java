/*
 * Overlays a text editor on an activity's content view. It keeps the text, style value and style
 * name in a shared TextStyleViewModel, with the text held within the height that FontSizeSearch
 * checks. attachTo finds or creates the instance, beginEditing shows it and loads content
 * (deferred through a Handler until the binding exists), and exitEditing hides it. R wires up the
 * listeners from this package, which all act on these public fields. R and those listeners
 * dereference textLimiter and textViewModel, so onPreInflate has to run first.
 */
package app.editor;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.s_2;

import app.selvolia.text.FontSizeSearch;

import com.landarix.selvolia.databinding.TextEditFragmentBinding;
import com.landarix.yxslib.helper.KeyboardHelper;
import com.landarix.yxslib.util.KeyboardUtil;

import textstyle.TextStylePanelFragment;
import textstylemodel.TextStyleViewModel;
import overlay.FragmentOverlay;

import app.ui.listeners.ViewClickDispatcher;
import app.clicks.ClickDispatcher;
import ui.panel.BaseBindingFragment;

import java.util.Objects;

import app.callback3.CallbackDispatcher;
import app.callback3.MultiListenerDispatcher;

public class TextEditFragment extends BaseBindingFragment<TextEditFragmentBinding> {

//                                  >>>> Constants.
// ----------------------------------------------------------------------------------------------
    public static final int INITIAL_STATE = 0;
    
//                                  <<<< Constants.
// ----------------------------------------------------------------------------------------------


    public BackPressCallback backCallback;
    public TextStyleViewModel textViewModel;
    /**
     * Caret offset saved by EditFocusListener when textEdit loses focus and reapplied by
     * EditKeyboardListener when the keyboard shows.
     */
    public int cursorPosition;
    public FontSizeSearch textLimiter;
    public FragmentOverlay fragmentHelper;

//                              >>>> Core.
//---------------------------------------------------------------------------------------------

    public StyleChangeListener styleListener;

    /**
     * Each call builds a new FragmentOverlay over android.R.id.content and stores it even in a
     * reused instance, so fragmentHelper always comes from the latest attachTo.
     */
    public static TextEditFragment attachTo(t_2 activity_v)
    {
        c0_2 manager_v = activity_v.z();
        ViewGroup decor_v = (ViewGroup) activity_v.findViewById(android.R.id.content);
        FragmentOverlay helper_v = new FragmentOverlay(decor_v, manager_v);

        // Reuse an already attached instance, otherwise create a new one
        TextEditFragment frag_v = (TextEditFragment) androidx.activity.o_2.y0((TextEditFragment) helper_v.
                findFragment(TextEditFragment.class), new TextEditFragment());
        frag_v.fragmentHelper = helper_v;

        return frag_v;
    }

    @Override
    public final void R(View arg0, Bundle arg1) 
    {
        keyboardHelper = new KeyboardHelper(Z());
        b0_2 fragmentManager = o();
        formatBar = TextStylePanelFragment.create(binding.textStylePanel, fragmentManager);
        binding.cancelText.setOnClickListener(new ViewClickDispatcher(this, 5));
        binding.confirmButton.setOnClickListener(new ClickDispatcher(this, 8));
        binding.textEdit.setOnFocusChangeListener(new EditFocusListener(this, 0));
        binding.textEdit.addTextChangedListener(new EditTextWatcher(this));
        formatBar.listener = new LimitCallback(this);
        keyboardHelper.listener = new EditKeyboardListener(this);
        // Created lazily here and in beginEditing, so whichever runs first creates the callback
        // and both then use the same object.
        if (backCallback == null) {
            backCallback = new BackPressCallback(this);
        }
        Z().h.b(backCallback);
        textViewModel.styleValue.e(B(), new CallbackDispatcher(this, 7));
        textViewModel.styleName.e(B(), new MultiListenerDispatcher(this, 5));
    }

    @Override
    public final void onPreInflate() {
        textLimiter = getParentViewModel(FontSizeSearch.class);
        textViewModel = getParentViewModel(TextStyleViewModel.class);
    }

    public final void exitEditing() {
        // Disabling the back callback afterwards lets later back presses reach other handlers
        // instead of calling exitEditing again.
        fragmentHelper.hide(this);
        backCallback.b(false);
        KeyboardUtil.hideSoftInputFromView(binding.textEdit);
    }

    public final void applyTextLimit() {
        Editable text = binding.textEdit.getText();
        Typeface typeface_v = textViewModel.getTypeface();
        // Every pass starts from 33. If the whole text fits at 33, that size is kept; otherwise
        // searchFontSize is given 7 and 33 and its result is stored. A short note therefore stays
        // at 33, while a long one gets whatever the search returns.
        int size = 33;
        FontSizeSearch limiter_v = textLimiter;
        Context ctx_v = b0();
        if (!limiter_v.fitsInHeight(ctx_v, text, size, typeface_v)) {
            size = limiter_v.searchFontSize(ctx_v, text, 7, size, typeface_v);
        }
        textViewModel.setTextSize(size);
    }

    public final void setTextContent
            (final CharSequence chars_v, final int cursor_v, final String str_v) 
    {
        binding.textEdit.setText(chars_v);
        s_2<Integer> obs_v = textViewModel.styleValue;
        Integer cur_v = obs_v.d();
        // Written only when it differs from d(); Objects.equals compares the stored Integer with
        // the autoboxed cursor_v, and a null stored value counts as different.
        if (!Objects.equals(cur_v, cursor_v)) {
            obs_v.j(cursor_v);
        }
        textViewModel.setStyleName(str_v);
        // Runs after the new text and style are in place, so the size is fitted to the new content
        // rather than the old.
        applyTextLimit();
        KeyboardUtil.showSoftInputForView(binding.textEdit);
    }

    /** beginEditing under the name the memo and postcard screens use. */
    public final void showText(CharSequence text, int textSize, String typefaceId) {
        beginEditing(text, textSize, typefaceId);
    }

    public final void beginEditing(CharSequence text, int cursor, String fontSize) 
    {
        fragmentHelper.show(this);
        if (backCallback == null) {
            backCallback = new BackPressCallback(this);
        }
        // Enabled again on every call because exitEditing switched it off.
        backCallback.b(true);
        // The view may not be created yet; defer until it is
        if (binding == null) {
            // new Handler() posts to the calling thread's looper; setTextContent then uses binding
            // without checking it again.
            new Handler().post(new DelayedTextUpdate(this, text, cursor, fontSize));
        } else {
            setTextContent(text, cursor, fontSize);
        }
    }

    public interface StyleChangeListener {

        void onStyleChanged(String styleKey, int styleValue, String styleName, Typeface typeface);
    }

    /**
     * Created in R; EditFocusListener expands it when textEdit gains focus, and LimitCallback is
     * set as its listener.
     */
    public TextStylePanelFragment formatBar;
    public KeyboardHelper keyboardHelper;
}
