package app.selvolia.text;

import android.graphics.Typeface;
import android.view.View;

import selvolia.list.TodoAdapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.selvolia.model.entity.TodoList;

import java.util.ArrayList;
import java.util.List;

import viewmodel.BaseViewModel;

public final class TextListFitter extends BaseViewModel {

    public float textScale;
    public int maxLines;
    public Typeface typeface;
    public TodoList template;
    public final List<String> textList;
    /** The same rows, under the name the row click listener removes them by. */
    public final List<String> todoItems;

    // ===========================================================
    // Constructors
    // ===========================================================

    public TextListFitter(@NonNull SavedStateHandle state) {
        super(state);
        if (state.a.containsKey("textList")) {
            //noinspection unchecked
            textList = (List<String>) state.a.get("textList");
        } else {
            textList = new ArrayList<>();
            state.e(textList, "textList");
        }
        todoItems = textList;
    }

    // ===========================================================
    // Methods
    // ===========================================================

    public int searchTextSize(RecyclerView recyclerView, int start, int end) {
        // Uses the same bisection as the single-text search: start is returned unmeasured once the
        // bounds are adjacent. For example, start 8 and end 9 return 8.
        int mid = (start + end) / 2;
        if (mid == start || mid == end) {
            return start;
        }
        if (fitsInView(recyclerView, textList, mid, typeface)) {
            return searchTextSize(recyclerView, mid, end);
        }
        return searchTextSize(recyclerView, start, mid);
    }

    public boolean fitsInView(RecyclerView recyclerView, List<String> textList, int textSize, Typeface typeface) {
        RecyclerView tmpView = new RecyclerView(recyclerView.getContext());
        tmpView.setLayoutManager(new LinearLayoutManager(tmpView.getContext()));

        TodoAdapter adapter = new TodoAdapter(template.iconRid, textList);
        // Example: textSize 30 with textScale 0.5 sets the adapter's size to 15.
        float size = textSize * textScale;
        if (adapter.textSize != size) {
            adapter.textSize = size;
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "textSize");
        }
        if (adapter.typeface != typeface) {
            adapter.typeface = typeface;
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "typeface");
        }
        tmpView.setAdapter(adapter);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.AT_MOST);
        tmpView.measure(widthSpec, 0);

        // The real view's current width and height are the bounds, so it must already be laid out.
        // At height 0, only a list that measures 0 high fits.
        return tmpView.getMeasuredHeight() <= recyclerView.getHeight();
    }

    /** Lines the list holds now: one a to-do row. */
    public int getLineCount() {
        return textList.size();
    }
}
