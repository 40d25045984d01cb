/*
 * Shows a list of ContactWay entries, each row filling two text views from the entry's nameRid and
 * textRid and carrying a copy button. The contacts list and the listener are public fields set
 * from outside, and the row count follows contacts, reading zero while it is null.
 */
package help.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.CheckClickAction;
import app.loadmore.BindingViewHolder;

import com.landarix.help.databinding.ContactItemBinding;
import com.landarix.help.model.entity.ContactWay;

import java.util.List;

public final class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ContactListener {
    }

    public List<ContactWay> contacts;
    public ContactListener listener;

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<ContactItemBinding> viewHolder = (BindingViewHolder<ContactItemBinding>) holder;
        ContactWay contactWay = contacts.get(position);

        ContactItemBinding binding = viewHolder.binding;
        binding.tvName.setText(contactWay.nameRid);
        binding.tvText.setText(contactWay.textRid);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<ContactItemBinding> holder = BindingViewHolder.create(parent, ContactItemBinding.class);

        ContactItemBinding binding = holder.binding;
        // The copy action is attached once per created holder rather than on every bind, so
        // recycled rows never pile up listeners; it receives this adapter, the binding and code 2.
        binding.ivCopy.setOnClickListener(new CheckClickAction(this, binding, 2));

        return holder;
    }
}
