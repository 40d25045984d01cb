package app.feed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;
import com.landarix.help.databinding.ContactItemBinding;
import com.landarix.help.model.entity.Question;

import app.material.SelectMaterialAdapter;
import app.selnotec.CutSelectorAdapter;
import help.adapter.FaqAdapter;
import util.ToastUtil;

/**
 * Click actions of list rows: 0 the like button of a content row, 1 the viewing button of a
 * material row, 2 copying a contact way's text, 3 expanding or collapsing a FAQ question, 4 choosing
 * or leaving out a piece of a cut picture.
 */
public final class CheckClickAction implements View.OnClickListener {
    public final Object owner;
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
                Object item = adapter.getItem(position);
                if (!(item instanceof Question question)) {
                    return;
                }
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
                adapter.items.set(position, !(boolean) adapter.items.get(position));
                adapter.notifyItemChanged(position);
                adapter.layoutListener.updateCutCountViews((int) adapter.items.stream().filter(Boolean.TRUE::equals).count());
                return;
            }
            default:
                throw new IllegalStateException("no click action " + kind);
        }
    }
}
