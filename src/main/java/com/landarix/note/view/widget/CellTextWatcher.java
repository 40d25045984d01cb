/*
 * Pushes each edit of a table cell back into the note model. The grid adapter gives every cell
 * editor one of these watchers. After a text change it turns the holder's adapter position into a
 * row and column. If the text really differs, it writes the text into the view model's current
 * table element, reached through the listener chain the element view installed, and asks the view
 * model to update.
 */
package com.landarix.note.view.widget;

import android.text.Editable;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.note.model.entity.element.TableElement;

import editor.listeners.TableEventHandler;

import java.util.List;

import app.image.splice.MultiCallback;

import recycler.base.EmptyViewHolder;

import text.EditableTextWatcher;

import app.element.edit.NoteEditViewModel;

public final class CellTextWatcher implements EditableTextWatcher {

    public final TableGridView.CellAdapter cellAdapter;
    public final EmptyViewHolder viewHolder;

    public CellTextWatcher(TableGridView.CellAdapter cellAdapter, EmptyViewHolder viewHolder) {
        this.cellAdapter = cellAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // NO_POSITION means the holder is not tied to an adapter item, so there is no cell to
        // write.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        List<List<String>> cellList = cellAdapter.tableGridView.element.cellList;
        int colCount = cellAdapter.tableGridView.element.colCount;
        int r = position / colCount, c = position % colCount;
        String oldText = cellList.get(r).get(c);
        // Empty text is stored as null, so an empty cell that already holds null counts as
        // unchanged; this also makes the setText done on each bind write nothing here.
        String newText = TextUtils.isEmpty(s) ? null : s.toString();
        if (!TextUtils.equals(oldText, newText)) {
            TableGridView.OnTextChangedListener l1 = cellAdapter.tableGridView.textChangedListener;
            if (l1 != null) {
                // The listener set by the element view is a MultiCallback whose target is that
                // view; the view's handler has a host that owns the view model.
                TableElementView.TableEventListener l2 = ((TableElementView) ((MultiCallback) l1).target).tableEventListener;
                if (l2 != null) {
                    NoteEditViewModel viewModel = ((TableEventHandler) l2).host.viewModel;
                    TableElement element = (TableElement) viewModel.currentElement;
                    int elementColCount = element.colCount;
                    int newRow = position / elementColCount;
                    int newCol = position % elementColCount;
                    element.cellList.get(newRow).set(newCol, newText);
                    viewModel.updateElement(element, false);
                }
            }
        }
    }

}
