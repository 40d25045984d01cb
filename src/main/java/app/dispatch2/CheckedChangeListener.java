/*
 * Routes a radio group's selection change to one of five screens, chosen by kind: 0 a tattoo
 * preview fragment, 1 a table panel, 2 a text panel, 3 a text style fragment, and any other value
 * a sticky note activity. target is cast to the type that kind selects, so a mismatched pair
 * throws ClassCastException on the first change. Each branch finds the checked button by id and
 * ignores it when unchecked. It matches the button against the binding's buttons by identity and
 * pushes the choice into the owner's view model or panel state.
 */
package app.dispatch2;

import android.text.Editable;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.landarix.imgpanel.databinding.TattooPreviewImagePanelFragmentBinding;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.template.view.activity.StickyNoteActivity;
import com.landarix.yxslib.util.KeyboardUtil;

import analytics.Analytics;
import app.element.edit.TextLetterSpacingViewModel;
import app.note.editor.TablePanelFragment;
import app.note.editor.TextPanelFragment;
import app.note.editor.TextStyleFragment;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Picks the branch in onCheckedChanged and so fixes which type target must have.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        int i3 = this.kind;
        Object target = this.target;
        switch (i3) {
            case 0:
                TattooPreviewFragment obj = (TattooPreviewFragment) target;

                int i10 = TattooPreviewFragment.DEFAULT_MODE;
                obj.getClass();
                RadioButton button = group.findViewById(id);
                // Returns on a null or unchecked button, so a call with an id that finds no view
                // does nothing here.
                if (button == null || !button.isChecked()) {
                    return;
                }
                else if (!obj.editable) {
                    group.clearCheck();
                    return;
                }
                else {
                    RadioButton appCompatRadioButton = ((TattooPreviewImagePanelFragmentBinding) obj.binding).rbRotate;
                    // Only the rotate button opens a panel, toolbarFragment; other buttons fall
                    // through with no action.
                    if (button == appCompatRadioButton) {
                        obj.setCurrentPanel(obj.toolbarFragment);
                        String str = obj.stateKey;
                        // The analytics event is logged only when stateKey is set.
                        if (str != null) {
                            Analytics.logEvent(str);
                            return;
                        }
                        return;
                    }
                    else {
                        return;
                    }
                }

            case 1:
                TablePanelFragment panel = (TablePanelFragment) target;

                int i11 = TablePanelFragment.DEFAULT_MODE;
                panel.getClass();
                RadioButton button1 = (RadioButton) group.findViewById(id);
                if (button1.isChecked()) {
                    // This value stays for the gray button. rbBorderBlank picks -16777216 and any
                    // other button picks -1.
                    int i14 = -8421505;
                    RadioButton appCompatRadioButton2 = panel.binding.rbBorderBlank;
                    if (button1 == appCompatRadioButton2) {
                        i14 = -16777216;
                    }
                    else {
                        RadioButton appCompatRadioButton3 = panel.binding.rbBorderGray;
                        if (button1 != appCompatRadioButton3) {
                            i14 = -1;
                        }
                    }
                    panel.viewModel3.setBorderColor(i14);
                    return;
                }
                else {
                    return;
                }

            case 2:
                TextPanelFragment panel1 = (TextPanelFragment) target;

                int i15 = TextPanelFragment.DEFAULT_MODE;
                panel1.getClass();
                RadioButton button2 = group.findViewById(id);

                if (button2 == null || !button2.isChecked()) {
                    return;
                }
                else {
                    RadioButton appCompatRadioButton5 = panel1.binding.rbKeyboard;

                    // Any button other than the keyboard shows its sub-panel. If the text field
                    // has focus, the caret position is saved in selectionIndex before the keyboard
                    // is hidden, so the keyboard button can restore it later.
                    if (button2 != appCompatRadioButton5) {
                        if (button2 == panel1.binding.rbBubble) {
                            panel1.showSubPanel(panel1.bubbleFragment);
                        } else if (button2 == panel1.binding.rbTypeface) {
                            panel1.showSubPanel(panel1.typefaceFragment);
                        } else if (button2 == panel1.binding.rbStyle) {
                            panel1.showSubPanel(panel1.styleFragment);
                        }

                        // The caret is saved only while the field has focus; otherwise
                        // selectionIndex keeps its earlier value.
                        if (panel1.lastFocusedEditText.hasFocus()) {
                            EditText edit1 = panel1.lastFocusedEditText;
                            int selectionEnd = edit1.getSelectionEnd();
                            panel1.selectionIndex = selectionEnd;
                            EditText edit2 = panel1.lastFocusedEditText;
                            KeyboardUtil.hideSoftInputFromView(edit2);
                            return;
                        }
                        return;
                    }
                    else {

                        // The keyboard button hides any sub-panel by passing null, then refocuses
                        // the field so typing can resume.
                        panel1.showSubPanel(null);

                        EditText edit3 = panel1.lastFocusedEditText;
                        edit3.requestFocus();

                        int i = panel1.selectionIndex;
                        // -1 means no caret was saved, so the caret goes to the end of the text;
                        // for "abc" it is placed at 3.
                        if (i != -1) {

                            panel1.lastFocusedEditText.setSelection(i);
                            return;
                        }
                        else {
                            EditText fEdit = panel1.lastFocusedEditText;
                            Editable editable = fEdit.getText();
                            int length = editable.length();
                            fEdit.setSelection(length);
                            return;
                        }
                    }
                }

            case 3:
                TextStyleFragment fragment3 = (TextStyleFragment) target;

                int i16 = TextStyleFragment.DEFAULT_MODE;
                fragment3.getClass();
                RadioButton button3 = group.findViewById(id);
                if (button3.isChecked()) {
                    // LEFT is the fallback for any button other than rbCenter or rbRight.
                    TextElement.Align align = TextElement.Align.LEFT;
                    RadioButton appCompatRadioButton8 = fragment3.binding.rbCenter;

                    if (button3 == appCompatRadioButton8) {
                        align = TextElement.Align.CENTER;
                    }
                    else {
                        RadioButton appCompatRadioButton9 = fragment3.binding.rbRight;

                        if (button3 == appCompatRadioButton9) {
                            align = TextElement.Align.RIGHT;
                        }
                    }
                    TextLetterSpacingViewModel textViewModel1 = fragment3.textViewModel;
                    TextElement textE = textViewModel1.getTextElement();
                    // The element is updated only when one is selected and its alignment actually
                    // changes, so re-checking the current button sends no update.
                    if (textE != null && textE.align != align) {
                        textE.align = align;

                        textViewModel1.controller.updateElement(textE, true);

                        return;
                    }
                    else {
                        return;
                    }
                }
                else {
                    return;
                }

            default:
                StickyNoteActivity sAct = (StickyNoteActivity) target;

                int i20 = StickyNoteActivity.DEFAULT_MODE;
                sAct.getClass();
                RadioButton button4 = (RadioButton) group.findViewById(id);
                if (button4.isChecked()) {
                    // Small, middle and large map to brush sizes 1, 2 and 3; a button matching
                    // none of them leaves brushSize unchanged.
                    int i21 = 2;
                    RadioButton appCompatRadioButton12 = sAct.binding.smallBrushRadio;
                    if (button4 == appCompatRadioButton12) {
                        sAct.viewModel.brushSize.setValue(1);
                    }
                    else {
                        RadioButton appCompatRadioButton13 = sAct.binding.middleBrushRadio;
                        if (button4 == appCompatRadioButton13) {
                            sAct.viewModel.brushSize.setValue(i21);
                        }
                        else {
                            RadioButton appCompatRadioButton14 = sAct.binding.largeBrushRadio;
                            if (button4 == appCompatRadioButton14) {
                                sAct.viewModel.brushSize.setValue(3);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
