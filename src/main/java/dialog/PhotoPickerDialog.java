package dialog;

import android.os.Bundle;
import android.view.View;

import com.landarix.template.databinding.PhotoPickerDialogBinding;

import app.click.SwitchClickListener;
import app.guide2.ViewClickHandler;
import ui.dialog2.BottomDialog;

/**
 * Bottom sheet of the business card screen that offers to take a new photo for the card's image
 * or pick one from the album; the photo and album buttons hand over to the host through callback
 * (SwitchClickListener kind 20, ViewClickHandler kind 22), cancel just closes the sheet.
 */
public class PhotoPickerDialog extends BottomDialog<PhotoPickerDialogBinding> {

    public Callback callback;

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        binding.btnTakePhoto.setOnClickListener(new SwitchClickListener(this, 20));
        binding.btnSelectPhoto.setOnClickListener(new ViewClickHandler(this, 22));
        binding.btnCancel.setOnClickListener(v -> dismissSafely());
    }

    /** The host side of the sheet, told when the user picks a source. */
    public interface Callback {
    }
}
