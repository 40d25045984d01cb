/*
 * Shows and edits the current text element's style: a size slider, bold, underline and italic
 * boxes, an alignment group, and letter and line spacing steppers. refresh copies the element's
 * fields into the controls. R calls refresh before it attaches any listener, so the setValue,
 * setChecked and check calls there reach no listener. TextPanelFragment calls refresh again from
 * its refreshContent.
 */
package app.note.editor;

import android.os.Bundle;
import android.view.View;

import app.action.ClickDispatcher2;
import click.ClickHandler;
import app.dispatch2.BoldToggleListener;
import app.dispatch2.CheckedChangeListener;
import app.dispatch2.MultiListener;
import app.element.edit.TextLetterSpacingViewModel;
import app.action.ClickDispatcher;
import app.ui.click.ViewClickDispatcher;

import com.landarix.eprinter.R;
import com.landarix.note.databinding.NoteTextStyleFragmentBinding;
import com.landarix.note.model.entity.element.TextElement;

import toggle.UnderlineToggleListener;
import style.ItalicToggleListener;
import ui.panel.BaseBindingFragment;

public class TextStyleFragment extends BaseBindingFragment<NoteTextStyleFragmentBinding> {
    public static final int DEFAULT_MODE = 0;
    public static final int REQUEST_CODE = 0;

    public TextLetterSpacingViewModel textViewModel;

    @Override
    public final void onPreInflate() {
        textViewModel = getActivityViewModel(TextLetterSpacingViewModel.class);
    }

    public final void refresh() {
        TextElement textElement = textViewModel.getTextElement();
        if (textElement == null) {
            return;
        }

        binding.sbTextSize.setValue(textElement.textSize);
        binding.cbBold.setChecked(textElement.isBold);
        binding.cbUnderline.setChecked(textElement.isUnderline);
        binding.cbItalic.setChecked(textElement.isItalic);

        // An align value outside these three cases leaves the group's checked button unchanged.
        switch (textElement.align) {
            case LEFT:
                binding.rgAlign.check(R.id.rb_left);
                break;
            case CENTER:
                binding.rgAlign.check(R.id.rb_center);
                break;
            case RIGHT:
                binding.rgAlign.check(R.id.rb_reight);
                break;
        }

        setLetterSpacingLabel(textElement.letterSpacing);
        setLineSpacingLabel(textElement.lineSpacing);
    }

    public final void setLetterSpacingLabel(float letterSpacing) {
        // The label counts half-unit steps starting from 1, with the fraction cut off. For
        // example, 0 shows 1, 0.5 shows 2, and 1.2 gives 1 + 2.4 = 3.4, which shows 3.
        int id = (int) (1 + letterSpacing / 0.5f);
        binding.tvLetterSpacingValue.setText(String.valueOf(id));
        // Subtract is disabled once spacing reaches 0 or less. No upper limit is set here.
        binding.ivLetterSpacingSubtract.setEnabled(letterSpacing > 0);
    }

    public final void setLineSpacingLabel(float lineSpacing) {
        // Same step formula as letter spacing: a line spacing of 1.0 gives 1 + 2 = 3.
        int id = (int) (1 + lineSpacing / 0.5f);
        binding.tvLineSpacingValue.setText(String.valueOf(id));
        binding.ivLineSpacingSubtract.setEnabled(lineSpacing > 0);
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        refresh();

        binding.sbTextSize.setOnSeekBarChangeListener(new MultiListener(this, 13));

        binding.cbBold.setOnCheckedChangeListener(new BoldToggleListener(this, 2));
        binding.cbUnderline.setOnCheckedChangeListener(new UnderlineToggleListener(this, 2));
        binding.cbItalic.setOnCheckedChangeListener(new ItalicToggleListener(this, 1));

        binding.rgAlign.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));

        binding.ivLetterSpacingSubtract.setOnClickListener(new ClickDispatcher(this, 12));
        binding.ivLetterSpacingAdd.setOnClickListener(new ViewClickDispatcher(this, 15));
        binding.ivLineSpacingSubtract.setOnClickListener(new ClickHandler(this, 7));
        binding.ivLineSpacingAdd.setOnClickListener(new ClickDispatcher2(this, 11));
    }
}
