/*
 * Runs one click action chosen by kind, reading owner and holder as the types that kind needs. Row
 * actions read the holder's adapter position when the click happens, not when the row was bound,
 * so a moved row acts on its current place. Kinds 0, 1 and 8 only pass the click to the adapter's
 * listener. Kinds 3, 4 and 9 change the adapter's own data and notify it of the exact rows
 * changed. The other kinds act on the view, the clipboard or a new screen.
 */
package app.feed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.view.activity.ImageViewingActivity;
import com.landarix.eprinter.R;
import com.landarix.help.databinding.ContactItemBinding;
import com.landarix.help.model.entity.Question;
import com.landarix.image.wide.view.widget.FreeEditWideView;
import com.landarix.image.wide.view.widget.StickerView;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;

import app.album2.ImageGridAdapter;
import app.callback.PrinterBindingCallback;
import app.ui.printer.PrinterListAdapter;

import app.material.SelectMaterialAdapter;
import app.selnotec.CutSelectorAdapter;
import help.adapter.FaqAdapter;
import template.ui.TodoListAdapter;
import util.ToastUtil;

/**
 * Click actions of list rows: 0 the like button of a content row, 1 the viewing button of a
 * material row, 2 copying a contact way's text, 3 expanding or collapsing a FAQ question, 4 choosing
 * or leaving out a piece of a cut picture, 5 selecting a sticker of the wide edit view, 6 closing the
 * tattoo panel's page when its checked tab is tapped again, 7 viewing an album picture whole, 8 the
 * NFC guide of a printer row, 9 removing a to-do row.
 */
public final class CheckClickAction implements View.OnClickListener {
    /**
     * What the action works on, cast per kind: an adapter for 0, 1, 3, 4, 7, 8 and 9, the wide
     * edit view for 5, the panel fragment for 6; kind 2 does not read it.
     */
    public final Object owner;
    /**
     * The clicked part: a view holder for the position kinds, the contact row binding for 2, the
     * sticker for 5, the tab view for 6; kind 8 does not read it.
     */
    public final Object holder;
    public final int kind;

    public CheckClickAction(Object owner, Object holder, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ContentAdapter adapter = (ContentAdapter) owner;
                // A row being removed or not yet laid out gives NO_POSITION; that, or a missing
                // listener, drops the click.
                int position = ((RecyclerView.ViewHolder) holder).getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && adapter.listener != null) {
                    adapter.listener.onLikeClick(position);
                }
                return;
            }
            case 1: {
                SelectMaterialAdapter adapter = (SelectMaterialAdapter) owner;
                int position = ((RecyclerView.ViewHolder) holder).getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && adapter.listener != null) {
                    adapter.listener.onViewingClick(position, v);
                }
                return;
            }
            case 2: {
                ContactItemBinding binding = (ContactItemBinding) holder;
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, binding.tvText.getText()));
                ToastUtil.show(R.string.Key_CopySuccessful);
                return;
            }
            case 3: {
                FaqAdapter adapter = (FaqAdapter) owner;
                int position = ((RecyclerView.ViewHolder) holder).getAdapterPosition();
                // The list mixes question rows with answer rows, and only a question row toggles.
                Object item = adapter.getItem(position);
                if (!(item instanceof Question question)) {
                    return;
                }
                // The open flags are indexed by the question's place in questions, not by row,
                // since open answers shift rows. For example, opening a question at row 5 with
                // three answers inserts rows 6 to 8, and closing it removes those same three rows.
                int index = adapter.questions.indexOf(question);
                int answers = question.answerList == null ? 0 : question.answerList.size();
                adapter.expanded[index] = !adapter.expanded[index];
                adapter.notifyItemChanged(position);
                if (adapter.expanded[index]) {
                    adapter.notifyItemRangeInserted(position + 1, answers);
                } else {
                    adapter.notifyItemRangeRemoved(position + 1, answers);
                }
                return;
            }
            case 4: {
                CutSelectorAdapter adapter = (CutSelectorAdapter) owner;
                int position = ((RecyclerView.ViewHolder) holder).getAdapterPosition();
                // The count recounts every true flag after the flip: toggling index 1 of [true,
                // false, true] gives three.
                adapter.items.set(position, !(boolean) adapter.items.get(position));
                adapter.notifyItemChanged(position);
                adapter.layoutListener.updateCutCountViews((int) adapter.items.stream().filter(Boolean.TRUE::equals).count());
                return;
            }
            case 5: {
                StickerView sticker = (StickerView) holder;
                // The tapped sticker is drawn above the others before it is selected by its id.
                sticker.bringToFront();
                ((FreeEditWideView) owner).selectItem(sticker.getItemId());
                return;
            }
            case 6: {
                ((RadioGroup) ((View) holder).getParent()).clearCheck();
                ((TattooImagePanelFragment) owner).showPage(null);
                return;
            }
            case 7: {
                ImageGridAdapter adapter = (ImageGridAdapter) owner;
                int position = ((RecyclerView.ViewHolder) holder).getAdapterPosition();
                // With showCamera the first cell is the camera, so grid position 3 reads path 2;
                // without it, positions and paths match one to one.
                String path = adapter.paths.get(adapter.showCamera ? position - 1 : position);
                v.getContext().startActivity(new Intent(v.getContext(), ImageViewingActivity.class).putExtra("imagePath", path));
                return;
            }
            case 8: {
                PrinterListAdapter adapter = (PrinterListAdapter) owner;
                // The listener is taken as a PrinterBindingCallback, and the dialog of its
                // activity opens.
                if (adapter.listener != null) {
                    ((PrinterBindingCallback) adapter.listener).activity.wifiDialog.show();
                }
                return;
            }
            case 9: {
                TodoListAdapter adapter = (TodoListAdapter) owner;
                int position = ((RecyclerView.ViewHolder) holder).getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Removing the item and then notifying that same position keeps the shown rows
                    // in step with items.
                    adapter.items.remove(position);
                    adapter.notifyItemRemoved(position);
                }
                return;
            }
            default:
                // An unknown kind fails only when clicked, not when the action is made.
                throw new IllegalStateException("no click action " + kind);
        }
    }
}
