package tasks;

import android.view.View;

import androidx.fragment.app.a_2;

import app.dialog2.MyDeviceBottomDialog;
import app.printer.PrinterRepository;
import app.printer.snapshot.PrinterBindingSnapshot;
import app.printer2.SocketPrinterConnection;
import app.session.Session;

import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.eprinter.model.entity.MainPage;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.common.view.widget.FreeEditItemView;
import com.landarix.image.common.view.widget.FreeEditView;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.view.widget.NoteEditView;
import com.landarix.note.view.widget.TextElementView;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.databinding.DeviceNameDialogBinding;

import java.util.List;

import ui.dialog2.BaseBindingDialog;
import ui.panel.SlidingPanelFragment;
import view.widget.AnchorLayout;

/**
 * Work posted for later (after a layout pass, a delay, an animation, or on another thread), told
 * apart by kind:
 * <ul>
 * <li>1: a sliding panel, now laid out, slides open.</li>
 * <li>3: the tattoo editor's view places its items again (after the paper changed).</li>
 * <li>4: a recommended group was chosen on a group's detail screen: that group loads there.</li>
 * <li>5: the main screen's pager takes its new pages.</li>
 * <li>6: the free-edit view places its new item views and shows them.</li>
 * <li>7, 8: an image panel slid out: its page is hidden (7: and the container goes away).</li>
 * <li>9: note elements that came before the note had a width are added now.</li>
 * <li>10: a text element, now attached, sizes itself to its text.</li>
 * <li>11: a picture just taken joins the album's multiple selection.</li>
 * <li>12: a printer binding whose network changed is saved (on a worker thread).</li>
 * <li>13: the rename dialog, now shown, starts with the printer's current name.</li>
 * <li>14: the permissions to connect were refused: the device sheet closes.</li>
 * <li>16: data is written to a Wi-Fi printer off the main thread.</li>
 * <li>18: a business card field whose text changed is measured again.</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public class ElementListTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ElementListTask(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((SlidingPanelFragment<?>) target).animateHeight((Runnable) argument, true);
                return;
            case 3:
                ((FreeEditTattooView) target).layoutItems((List<FreeItem>) argument);
                return;
            case 4: {
                GroupDetailActivity activity = (GroupDetailActivity) target;
                activity.viewModel.groupId = (String) argument;
                activity.loadGroup();
                return;
            }
            case 5: {
                MainActivity activity = (MainActivity) target;
                activity.pagerAdapter.pages = (List<MainPage>) argument;
                activity.pagerAdapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                FreeEditView view = (FreeEditView) target;
                List<FreeItem> items = (List<FreeItem>) argument;
                for (int i = 0; i < items.size() && i < view.itemViews.size(); i++) {
                    FreeEditItemView itemView = view.itemViews.get(i);
                    FreeItem item = items.get(i);
                    // The item's size and centre, in fractions of the view's width, are its image
                    // ratio, as setItems sets it, and its anchor, as a drag sets it.
                    itemView.setImageRatio(item.width);
                    AnchorLayout.AnchorLayoutParams lp = (AnchorLayout.AnchorLayoutParams) itemView.getLayoutParams();
                    lp.anchorX = Math.round(view.getWidth() * item.centerX);
                    lp.anchorY = Math.round(view.getWidth() * item.centerY);
                    itemView.setLayoutParams(lp);
                    itemView.setVisibility(View.VISIBLE);
                }
                // The view measures its height from the items' last laid-out bounds: once they are
                // laid out here, a second layout makes it take in every item as placed.
                view.post(view::requestLayout);
                return;
            }
            case 7: {
                TattooImagePanelFragment fragment = (TattooImagePanelFragment) target;
                a_2 transaction = (a_2) argument;
                transaction.e(fragment.currentPage);
                transaction.c();
                fragment.binding.fcvContainer.setVisibility(View.GONE);
                fragment.currentPage = null;
                return;
            }
            case 8: {
                TattooPreviewFragment fragment = (TattooPreviewFragment) target;
                a_2 transaction = (a_2) argument;
                transaction.e(fragment.currentPanel);
                transaction.c();
                fragment.currentPanel = null;
                return;
            }
            case 9:
                ((NoteEditView) target).addElements((List<NoteElement>) argument);
                return;
            case 10:
                ((TextElementView) target).relayout(false);
                return;
            case 11: {
                AlbumActivity activity = (AlbumActivity) target;
                activity.viewModel.addItem(new Session((String) argument));
                activity.updateSelectionBadge();
                return;
            }
            case 12:
                new PrinterRepository().printerDao.update(new PrinterBindingSnapshot((PrinterBinding) argument));
                return;
            case 13: {
                DeviceNameDialogBinding binding = (DeviceNameDialogBinding) ((BaseBindingDialog<?>) target).binding;
                binding.nameEdit.setText((String) argument);
                binding.nameEdit.setSelection(binding.nameEdit.length());
                return;
            }
            case 14:
                ((MyDeviceBottomDialog) target).dismissSafely();
                return;
            case 16:
                ((SocketPrinterConnection) target).write((byte[]) argument);
                return;
            case 18:
                ((View) argument).requestLayout();
                return;
            default:
                throw new IllegalStateException("no posted task of kind " + kind);
        }
    }
}
