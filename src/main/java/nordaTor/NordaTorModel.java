package nordaTor;

import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;

import java.util.ArrayList;

import image.edit.FreeItemViewModel;

public final class NordaTorModel extends FreeItemViewModel {
    public NordaTorModel(a0_2 savedStateHandle) {
        super(savedStateHandle);

        // The base constructor may leave the list null, so one is created to keep later list
        // access from failing.
        if (freeItems == null) {
            this.setFreeItems(new ArrayList<>());
        }
    }

    /**
     * The panel hands the path of the picture picked to replace the selected one as its text; the
     * item takes the new picture's height-to-width ratio, as a loaded picture's item does.
     */
    public final void applyText(String text) {
        setImagePath(text);
        Bitmap bitmap = getSelectedItem().image.bitmap;
        getSelectedItem().height = (float) bitmap.getHeight() / bitmap.getWidth();
    }
}
