/*
 * Compares documents for list diffing: one check uses Document.equals, and the other reports every
 * pair as matching.
 */
package document.ui;

import androidx.recyclerview.widget.q_2;

import com.landarix.document.model.entity.Document;

public final class DocumentDiffCallback extends q_2.d_2 {
    @Override
    public boolean b(Object oldItem, Object newItem) {
        return ((Document) oldItem).equals((Document) newItem);
    }

    @Override
    public boolean a(Object oldItem, Object newItem) {
        return true;
    }
}
