package app.loadmore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import j1.a_2;

/**
 * A list holder that keeps the view binding of its item.
 */
public class BindingViewHolder<B extends a_2> extends RecyclerView.ViewHolder {
    public final B binding;

    public BindingViewHolder(B binding) {
        super(binding.a());
        this.binding = binding;
    }

    /**
     * Inflates the binding class's layout for parent, without attaching it, through the static
     * inflate(LayoutInflater, ViewGroup, boolean) that every binding class has.
     */
    @SuppressWarnings("unchecked")
    public static <B extends a_2> BindingViewHolder<B> create(ViewGroup parent, Class<B> bindingClass) {
        try {
            B binding = (B) bindingClass
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
            return new BindingViewHolder<>(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }
}
