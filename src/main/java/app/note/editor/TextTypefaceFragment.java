/*
 * Lists typefaces in a TypefaceAdapter and follows the changes published by a fragment-scoped
 * TypefaceViewModel. onPreInflate gets the activity-scoped text view model and the typeface view
 * model, then calls bindTo. R builds the adapter and subscribes to the list, selection and result
 * changes. TextPanelFragment sets the selected typeface from the current text element in its
 * refreshContent.
 */
package app.note.editor;

import android.os.Bundle;
import android.view.View;

import ui.panel.BaseBindingFragment;
import app.dispatch2.MultiCallbackListener;
import app.element.edit.TextLetterSpacingViewModel;
import app.image.splice.MultiCallback;
import app.material.callback.DispatchCallback;
import app.typeface.TypefaceAdapter;
import app.callback3.ListCollector;

import com.landarix.note.databinding.NoteTextTypefaceFragmentBinding;

import font.TypefaceViewModel;

public class TextTypefaceFragment extends BaseBindingFragment<NoteTextTypefaceFragmentBinding> {
    public TextLetterSpacingViewModel textViewModel;
    public TypefaceViewModel typefaceViewModel;
    public TypefaceAdapter typefaceAdapter;

    @Override
    public final void onPreInflate() {
        textViewModel = getActivityViewModel(TextLetterSpacingViewModel.class);

        // The typeface view model is scoped to this fragment, unlike the text view model, which it
        // reads from the activity.
        typefaceViewModel = getFragmentViewModel(TypefaceViewModel.class);
        typefaceViewModel.bindTo(this.B());
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        typefaceAdapter = new TypefaceAdapter();
        binding.recyclerView.setAdapter(typefaceAdapter);
        typefaceAdapter.listener = new MultiCallback(this, 15);

        // Subscriptions are made after the adapter exists, so callbacks that arrive find it
        // already set on the list.
        typefaceViewModel.typefaceListChanges.e(B(), new MultiCallbackListener(this, 7));
        typefaceViewModel.selectedTypefaceChanges.e(B(), new DispatchCallback(this, 10));
        typefaceViewModel.resultChanges.e(B(), new ListCollector(27));
    }
}
