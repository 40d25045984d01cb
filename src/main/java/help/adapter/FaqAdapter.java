/*
 * Lays out FAQ questions as a flat, expandable list: each question takes one row, followed by one
 * row per answer while its flag in expanded is set. getItem walks questions and expanded together
 * to turn a row position into a Question or an Answer, and getItemCount, getItemViewType and
 * onBindViewHolder all rely on it. So expanded must have at least as many entries as questions and
 * must change together with it. Question rows use view type 1 and carry a click action; answer
 * rows take the base view type.
 */
package help.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.CheckClickAction;
import app.loadmore.BindingViewHolder;

import com.landarix.help.databinding.FaqAnswerItemBinding;
import com.landarix.help.databinding.FaqQuestionItemBinding;
import com.landarix.help.model.entity.Answer;
import com.landarix.help.model.entity.Question;

import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter {

    public List<Question> questions;
    public boolean[] expanded;

    // Maps a flat list position to a question or, for expanded questions, one of its answers.
    public final Object getItem(int position) {
        // A position of -1 yields null rather than being treated as a row.
        if (position == -1) return null;

        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            if (position == 0) {
                return question;
            }
            // Example: with question 0 expanded and holding two answers, position 2 becomes 1 here
            // and returns answer 1, while position 3 leaves this block as 0 and is returned as
            // question 1 on the next pass.
            position--;

            if (expanded[i]) {
                if (position < question.answerList.size()) {
                    return question.answerList.get(position);
                }
                position -= question.answerList.size();
            }
        }
        // Positions past the last row fall through to null.
        return null;
    }

    @Override
    public int getItemCount() {
        if (questions == null) return 0;

        int count = questions.size();
        for (int i = 0; i < questions.size(); i++) {
            if (expanded[i]) {
                count += questions.get(i).answerList.size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof Question ? 1 : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<?> viewHolder = (BindingViewHolder<?>) holder;

        Object item = getItem(position);
        if (item instanceof Question question) {
            FaqQuestionItemBinding binding = ((FaqQuestionItemBinding) viewHolder.binding);
            binding.tvQuestion.setText(question.content);

            // The question's index is found with indexOf so that its expanded flag sets the row's
            // activated state.
            int index = questions.indexOf(question);
            boolean flag = expanded[index];
            binding.tvQuestion.setActivated(flag);
        } else if (item instanceof Answer answer) {
            FaqAnswerItemBinding binding = ((FaqAnswerItemBinding) viewHolder.binding);
            binding.answerText.setText(answer.content);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            BindingViewHolder<FaqQuestionItemBinding> holder = BindingViewHolder.create(parent, FaqQuestionItemBinding.class);
            viewHolder = holder;

            // Only question rows are clickable; the action gets this adapter, the holder and code
            // 3.
            holder.itemView.setOnClickListener(new CheckClickAction(this, holder, 3));
        } else {
            viewHolder = BindingViewHolder.create(parent, FaqAnswerItemBinding.class);
        }
        return viewHolder;
    }
}
