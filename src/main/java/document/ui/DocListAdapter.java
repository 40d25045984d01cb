/*
 * Shows documents in a diffed recycler list, drawing a type icon, name, modification time and size
 * for each row, plus a checkbox for selection. The selected set is shared by reference with the
 * caller, and selectMode decides whether checkboxes are visible. A rebind carrying only payload 1
 * refreshes just the checkbox instead of redrawing the whole row.
 */
package document.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.document.databinding.DocItemBinding;
import com.landarix.document.model.entity.Document;
import com.landarix.eprinter.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import recycler.base.LegacyRecyclerAdapter;
import app.document2.DocumentHelper;

public final class DocListAdapter extends LegacyRecyclerAdapter {

    /**
     * Built once with the app locale; SimpleDateFormat is not thread-safe, so it should only be
     * used on the thread that binds rows.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleManager.getLocale());
    /**
     * The adapter only reads this set, testing membership with contains, so matching depends on
     * Document equality.
     */
    public final Set<Document> selectedDocs;
    /**
     * Read only in bindSelection, so changing it takes effect on the next rebind, for example one
     * with payload 1.
     */
    public boolean selectMode;

    /** replaceData under the name the shared dispatchers use. */
    public final void submit(Runnable commitCallback, java.util.List<Document> documents) {
        replaceData(commitCallback, documents);
    }

    public DocListAdapter(Set<Document> selectedDocs) {
        super(new DocumentDiffCallback());
        this.selectedDocs = selectedDocs;
    }

    public void bindSelection(BindingViewHolder<DocItemBinding> holder, int position) {
        Document doc = (Document) getItem(position);
        DocItemBinding binding = holder.binding;
        binding.checkbox.setChecked(selectedDocs.contains(doc));
        binding.checkbox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, DocItemBinding.class);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder untypedHolder, int position) {
        BindingViewHolder<DocItemBinding> holder = (BindingViewHolder<DocItemBinding>) untypedHolder;
        super.onBindViewHolder(holder, position);
        DocItemBinding binding = holder.binding;
        Document doc = (Document) getItem(position);
        // Types other than these five leave the icon view as it is.
        switch (doc.type) {
            case WORD:
                binding.icon.setImageResource(R.drawable.document_icon_word);
                break;
            case TXT:
                binding.icon.setImageResource(R.drawable.document_icon_txt);
                break;
            case PDF:
                binding.icon.setImageResource(R.drawable.document_icon_pdf);
                break;
            case PPT:
                binding.icon.setImageResource(R.drawable.document_icon_ppt);
                break;
            case EXCEL:
                binding.icon.setImageResource(R.drawable.document_icon_excel);
                break;
            default:
                break;
        }
        binding.name.setText(doc.name);
        // modifyTime is taken as milliseconds since the epoch, which is what the Date constructor
        // expects.
        binding.time.setText(dateFormat.format(new Date(doc.modifyTime)));
        binding.size.setText(DocumentHelper.formatFileSize(doc.size));
        bindSelection(holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder untypedHolder, int position, List payloads) {
        BindingViewHolder<DocItemBinding> holder = (BindingViewHolder<DocItemBinding>) untypedHolder;
        // Payload 1 only refreshes the selection state
        boolean handled = !payloads.isEmpty();
        for (Object payload : payloads) {
            if (Objects.equals(payload, Integer.valueOf(1))) {
                bindSelection(holder, position);
            } else {
                handled = false;
            }
        }
        // An empty list or any unknown payload falls back to the superclass three-argument bind.
        if (!handled) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
