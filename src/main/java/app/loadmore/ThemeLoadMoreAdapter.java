/*
 * Gives LoadMoreAdapter a footer built from ThemeLoadMoreBinding, whose text and spinner follow
 * the adapter's state.
 */
package app.loadmore;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.databinding.ThemeLoadMoreBinding;
import com.landarix.eprinter.R;

public abstract class ThemeLoadMoreAdapter<T extends RecyclerView.ViewHolder> extends LoadMoreAdapter {

    @Override
    public final void bindLoadMore(RecyclerView.ViewHolder holder) {
        BindingViewHolder vh = (BindingViewHolder) holder;

        // Starting as the loading text means NORMAL, which no case handles, shows the same text as
        // LOADING; the spinner shows only with that text, so NO_MORE and FAIL hide it.
        int textId = R.string.Key_Loading;

        switch (state) {
            case LOADING:
                textId = R.string.Key_Loading;
                break;
            case NO_MORE:
                textId = R.string.Key_Last;
                break;
            case FAIL:
                textId = R.string.Key_LoadingFail;
                break;
        }

        ((ThemeLoadMoreBinding) vh.binding).ivLoading.setVisibility(textId == R.string.Key_Loading ? View.VISIBLE : View.GONE);
        ((ThemeLoadMoreBinding) vh.binding).tvText.setText(textId);
    }

    @Override
    public final BindingViewHolder createLoadMoreHolder(ViewGroup parent) {
        return BindingViewHolder.create(parent, ThemeLoadMoreBinding.class);
    }

}
