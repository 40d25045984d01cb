package app.note.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.tattoo2.ClickDispatcher;
import ui.panel.BaseBindingFragment;
import app.material.callback.DispatchCallback;
import app.ui.click.ViewClickDispatcher;
import app.dispatch2.CheckedChangeListener;
import app.element.edit.TextLetterSpacingViewModel;

import com.landarix.eprinter.R;
import com.landarix.note.databinding.NoteTextPanelFragmentBinding;
import com.landarix.note.model.entity.TextBubble;
import com.landarix.note.model.entity.element.TextElement;

import java.util.ArrayList;
import java.util.Optional;

import util.ToastUtil;

public class TextPanelFragment extends PanelBaseFragment<NoteTextPanelFragmentBinding> {
    public static final int DEFAULT_MODE = 0;

    public TextBubbleFragment bubbleFragment;
    public TextTypefaceFragment typefaceFragment;
    public TextStyleFragment styleFragment;
    public Fragment currentSubFragment;

    public int selectionIndex = -1;
    public EditText lastFocusedEditText;

    @Override
    public final void onPreInflate() {
        super.onPreInflate();
        TextLetterSpacingViewModel textViewModel = getFragmentViewModel(TextLetterSpacingViewModel.class);
        textViewModel.controller = textViewModel.editor = this.noteEditViewModel;

        ArrayList<TextBubble> items = new ArrayList<>();

        // Bubble 0 plus the loop's 1 to 7 gives eight bubbles, each with an id equal to its index
        // in the list.
        items.add(new TextBubble(0, ToastUtil.getBubbleText(0)));

        for (int i = 1; i < 8; ++i) {
            items.add(new TextBubble(i, ToastUtil.getBubbleText(i)));
        }

        // Both fields get the same list instance.
        textViewModel.items = textViewModel.bubbles = items;
    }

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.I(inflater, container, savedInstanceState);

        ViewGroup.LayoutParams params = binding.fragmentContainer.getLayoutParams();
        // The container height comes from selectedIndex. A null value gives a height of 0.
        params.height = Optional.ofNullable(noteEditViewModel.selectedIndex.d()).orElse(0);
        binding.fragmentContainer.setLayoutParams(params);

        return binding.rootView;
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        super.R(view, savedInstanceState);
        FragmentManager fragmentManager = o();

        // create sub-fragments

        bubbleFragment = (TextBubbleFragment) androidx.activity.o_2.y0(fragmentManager.C(TextBubbleFragment.class.getName()), new TextBubbleFragment());
        typefaceFragment = (TextTypefaceFragment) androidx.activity.o_2.y0(fragmentManager.C(TextTypefaceFragment.class.getName()), new TextTypefaceFragment());
        styleFragment = (TextStyleFragment) androidx.activity.o_2.y0(fragmentManager.C(TextStyleFragment.class.getName()), new TextStyleFragment());

        // switch sub-fragments

        binding.rgTab.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));

        // The add button puts a new text element on the note.
        panelListener = argument -> noteEditViewModel.addText("");
        binding.ivAdd.setOnClickListener(new ClickDispatcher(this, 11));
        binding.ivClose.setOnClickListener(new ViewClickDispatcher(this, 14));

        noteEditViewModel.selectedIndex.e(B(), new DispatchCallback(this, 9));

    }

    @Override
    public final void onCollapsing() {
        // Clearing the tracked EditText makes the next refreshContent treat any focused EditText
        // as new and reset selectionIndex.
        lastFocusedEditText = null;
        selectionIndex = -1;
    }

    @Override
    public final void refreshContent() {
        View focusedView = Z().getCurrentFocus();
        if (focusedView instanceof EditText) {
            // selectionIndex goes back to -1, its starting value, only when focus has moved to a
            // different EditText. Focus on any other kind of view keeps the old reference.
            if (lastFocusedEditText != focusedView) {
                lastFocusedEditText = (EditText) focusedView;
                selectionIndex = -1;
            }
        }

        // Every refresh returns the tab group to the keyboard tab.
        binding.rgTab.check(R.id.rb_keyboard);

        if (bubbleFragment.C()) {
            bubbleFragment.refresh();
        }

        if (typefaceFragment.C()) {
            TextTypefaceFragment typeface = typefaceFragment;
            TextElement element = typeface.textViewModel.getTextElement();
            // The typeface view model's selection is set to the current element's typefaceId.
            typeface.typefaceViewModel.selectTypeface(element.typefaceId);
        }

        if (styleFragment.C()) {
            styleFragment.refresh();
        }
    }

    /**
     * Show sub-panel ui.
     *
     * @param fragment panel level 2, could be null to hide the current one
     */
    public final void showSubPanel(BaseBindingFragment fragment) {
        // Asking for the panel already shown, including null twice, returns before any transaction
        // is built. Passing null removes the current panel and leaves none.
        if (currentSubFragment == fragment) {
            return;
        }

        FragmentManager fragmentManager = o();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);

        if (currentSubFragment != null) {
            transaction.e(currentSubFragment);
        }

        if (fragment != null) {
            // If C() is false, the fragment goes through h with the container id and its class
            // name as tag. Otherwise it goes through n.
            if (!fragment.C()) {
                transaction.h(R.id.fcv_container, fragment, fragment.getClass().getName(), 1);
            } else {
                transaction.n(fragment);
            }
        }

        transaction.c();
        // currentSubFragment is updated only here, so the early return at the top compares against
        // the last panel requested.
        currentSubFragment = fragment;
    }

}
