/*
 * Lists text bubbles from the activity-scoped TextLetterSpacingViewModel in a TextBubbleAdapter
 * and highlights the one that matches the current text element. R builds the adapter over the view
 * model's items and then calls refresh. TextPanelFragment calls refresh again from its
 * refreshContent.
 */
package app.note.editor;

import android.os.Bundle;
import android.view.View;

import app.action2.ItemMatcher;
import app.element.edit.TextLetterSpacingViewModel;
import app.material.callback.DispatchCallback;
import app.notes.TextBubbleAdapter;

import com.landarix.note.databinding.NoteTextBubbleFragmentBinding;
import com.landarix.note.model.entity.TextBubble;
import com.landarix.note.model.entity.element.TextElement;

import java.util.ArrayList;

import ui.panel.BaseBindingFragment;

public class TextBubbleFragment extends BaseBindingFragment<NoteTextBubbleFragmentBinding>{
    /** Read and dropped by the shared item matcher. */
    public static final int DEFAULT_INDEX = 0;


    public TextLetterSpacingViewModel textViewModel;
    public TextBubbleAdapter bubbleAdapter;

    @Override
    public final void onPreInflate() {
        textViewModel = getActivityViewModel(TextLetterSpacingViewModel.class);
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        // The adapter is built over the view model's items list itself, so it shows whatever that
        // list holds.
        bubbleAdapter = new TextBubbleAdapter(textViewModel.items);
        binding.recyclerView.setAdapter(bubbleAdapter);
        bubbleAdapter.selectionListener = new DispatchCallback(this, 8);

        refresh();
    }

    public final void refresh() {
        TextElement textElement = textViewModel.getTextElement();
        if (textElement == null) {
            return;
        }

        ArrayList<TextBubble> items = textViewModel.items;
        // The first bubble accepted by the matcher (variant 4) for this element is chosen. If no
        // bubble matches, index 0 is used, so the first bubble is highlighted.
        TextBubble item = (TextBubble) items.stream().filter(new ItemMatcher(textElement, 4)).findFirst().orElse(null);
        int s = item != null ? items.indexOf(item) : 0;
        bubbleAdapter.updateSelection(s);
    }
}
