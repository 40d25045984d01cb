/*
 * Shows each material theme as a text cell whose background is tinted with the theme's own color.
 */
package app.material;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import com.landarix.education.databinding.DetailThemeItemBinding;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.eprinter.R;
import recycler.base.ClickableRecyclerAdapter;

import java.util.List;

public final class MaterialThemeAdapter extends ClickableRecyclerAdapter {
  public List<MaterialTheme> themes;

  @Override
  public final int getItemCount() {
    return themes == null ? 0 : themes.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return BindingViewHolder.create(parent, DetailThemeItemBinding.class);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder<DetailThemeItemBinding> bindingHolder = (BindingViewHolder<DetailThemeItemBinding>) holder;
    super.onBindViewHolder(bindingHolder, position);
    // The item's root view is cast to TextView below, so the item layout's root must be one.
    MaterialTheme theme = themes.get(position);
    ((TextView) bindingHolder.itemView).setText(theme.name);
    try {
      // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF8800" gives an
      // opaque orange tint; anything it cannot parse throws into the catch below.
      int color = Color.parseColor(theme.colorStr);
      bindingHolder.itemView.setBackgroundTintList(ColorStateList.valueOf(color));
    } catch (Exception e) {
      // Invalid color string: fall back to the accent color.
      e.printStackTrace();
      // Any exception from parsing or tinting ends here, so every cell still gets a tint.
      int color = bindingHolder.itemView.getContext().getColor(R.color.colorAccent);
      bindingHolder.itemView.setBackgroundTintList(ColorStateList.valueOf(color));
    }
  }

}
