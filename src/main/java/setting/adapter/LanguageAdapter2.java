/*
 * Single-selection adapter that shows one row per language, with the selected row marked through
 * the view's selected state. Each row has a divider below it except the last row.
 * SingleSelectAdapter supplies selectedIndex and does its own binding first, and then this class
 * fills in the row's text, divider and selection.
 */
package setting.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import com.landarix.setting.databinding.MoreLanguageItemBinding;
import com.landarix.setting.model.entity.Language;
import recycler.base.SingleSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public final class LanguageAdapter2 extends SingleSelectAdapter {
    public final List<Language> languages;

    /**
     * The list is kept by reference, not copied, so later changes to it show up at the next bind.
     */
    public LanguageAdapter2(ArrayList<Language> languages) {
        this.languages = languages;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return languages == null ? 0 : languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a BindingViewHolder, which is what makes
        // the casts in this method hold.
        super.onBindViewHolder((BindingViewHolder<?>) holder, position);

        BindingViewHolder<MoreLanguageItemBinding> viewHolder = (BindingViewHolder<MoreLanguageItemBinding>) holder;
        Language language = languages.get(position);
        MoreLanguageItemBinding binding = viewHolder.binding;
        binding.tvLanguage.setText(language.nameRid);
        // For example, with 3 items rows 0 and 1 show the divider and row 2 hides it.
        binding.vDivider.setVisibility(position < getItemCount() - 1 ? View.VISIBLE : View.GONE);
        // Selection is set again on every bind, so a recycled view never keeps the highlight of
        // its previous row.
        binding.getRoot().setSelected(position == selectedIndex);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, MoreLanguageItemBinding.class);
    }
}
