package app.callback;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import app.dialog2.MyDeviceBottomDialog;
import app.loadmore.BindingViewHolder;
import app.view.callback.StickyNoteTextWatcher;
import app.viewer.material.BaseBindingActivity;

import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.printer.connect.view.activity.WifiListActivity;
import com.landarix.printer.connect.view.activity.WifiPasswordActivity;
import com.landarix.setting.view.activity.SelectModelActivity;
import com.landarix.template.databinding.GreetingCardActivityBinding;
import com.landarix.template.databinding.TodoListTextItemBinding;
import com.landarix.video.databinding.VideoPlayActivityBinding;
import com.landarix.web.view.activity.WebpagePrintActivity;

import textstyle.TextStylePanelFragment;
import video.player.ControlHideTimerTask;

import com.landarix.yxslib.util.KeyboardUtil;

/**
 * Screen work run on the UI thread once something is ready, told apart by kind:
 * <ul>
 * <li>0: the printer search was refused the location permission: the search progress stops.</li>
 * <li>1: the user agreed to the location explanation of the Wi-Fi list: the permission is asked.</li>
 * <li>2: Wi-Fi is on again; the Wi-Fi password screen goes on with its confirmation.</li>
 * <li>3: the device sheet's saved printers are loaded: the list shows them, or the "no device"
 * page when there are none.</li>
 * <li>9: the printer model was switched: the model screen closes, reporting success.</li>
 * <li>10: the greeting card's text field, now placed, takes the focus with the cursor at the end.</li>
 * <li>12: a sticky note's text that no longer fits the note is put back as it was before the
 * edit, with its selection.</li>
 * <li>14: a new, empty to-do line takes the focus and opens the keyboard.</li>
 * <li>15: the text style panel sizes itself, now that its views are laid out.</li>
 * <li>16: the video's control bar hides after the user left it alone.</li>
 * <li>17: the video ended a second ago: the replay button shows in place of the controls.</li>
 * <li>21: the web print screen, now laid out, opens the address it was started with.</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public final class UiTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((SelectPrinterActivity) target).stopProgress();
                return;
            case 1:
                ((WifiListActivity) target).permissionLauncher.a(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                return;
            case 9: {
                SelectModelActivity activity = (SelectModelActivity) target;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
            case 10: {
                EditText text = ((GreetingCardActivityBinding) ((BaseBindingActivity<?>) target).binding).etText;
                text.requestFocus();
                text.setSelection(text.length());
                return;
            }
            case 12: {
                StickyNoteTextWatcher watcher = (StickyNoteTextWatcher) target;
                EditText input = watcher.activity.binding.inputText;
                int room = input.getHeight() - input.getPaddingTop() - input.getPaddingBottom();
                if (input.getLineCount() * input.getLineHeight() > room) {
                    input.setText(watcher.previousText);
                    input.setSelection(Math.min(watcher.selectionStart, input.length()), Math.min(watcher.selectionEnd, input.length()));
                }
                return;
            }
            case 14: {
                EditText input = ((BindingViewHolder<TodoListTextItemBinding>) target).binding.textInput;
                input.requestFocus();
                KeyboardUtil.showKeyboard(input);
                return;
            }
            case 2:
                ((WifiPasswordActivity) target).onConfirm();
                return;
            case 3: {
                MyDeviceBottomDialog dialog = (MyDeviceBottomDialog) target;
                if (dialog.binding == null) {
                    return;
                }
                dialog.deviceAdapter.notifyDataSetChanged();
                if (dialog.deviceViewModel.bindingList.isEmpty()) {
                    dialog.stateView.showState("myDeviceEmpty");
                } else {
                    dialog.stateView.restoreOriginal();
                }
                return;
            }
            case 15:
                ((TextStylePanelFragment) target).adjustPanelHeight();
                return;
            case 16:
                ((VideoPlayActivityBinding) ((ControlHideTimerTask) target).activity.binding)
                        .groupControlBar.setVisibility(View.GONE);
                return;
            case 17: {
                VideoPlayActivityBinding videoBinding = (VideoPlayActivityBinding) ((com.landarix.video.view.activity.VideoPlayActivity) target).binding;
                videoBinding.controlLayout.setVisibility(View.GONE);
                videoBinding.replayLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 21: {
                WebpagePrintActivity activity = (WebpagePrintActivity) target;
                activity.loadUrl(activity.url);
                return;
            }
            default:
                throw new IllegalStateException("no UI task of kind " + kind);
        }
    }
}
