/*
 * A bottom dialog that wires its save button and cancel text to shared click dispatchers, which
 * tell the two apart by the codes 12 and 8.
 */
package app.saveimage;

import android.os.Bundle;
import android.view.View;

import app.clicks.ClickDispatcher;

import com.landarix.community.databinding.SaveImageDialogBinding;

import listeners.TableCountClickListener2;

import ui.dialog2.BottomDialog;

public class SaveImageDialog extends BottomDialog<SaveImageDialogBinding> {
    public static final int MODE_NONE = 0;

    public interface SaveImageCallback{

    }

    public SaveImageCallback callback;



    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.btnSave.setOnClickListener(new ClickDispatcher(this,12));
        binding.tvCancel.setOnClickListener(new TableCountClickListener2(this,8));
    }

}
