/*
 * Shows a table element as an editable grid: a RecyclerView with one span per column and one
 * NoteEditText per cell. Positions run row by row, so position p is row p / colCount, column p %
 * colCount. updateCellSizes splits the view size into integer column widths and row heights. Row
 * heights set each cell's layout height at bind time, while column widths only place the grid
 * lines. The foreground draws the outer border and inner lines over the cells with two paints
 * styled from the element, and text edits leave through CellTextWatcher.
 */
package com.landarix.note.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.note.model.entity.element.TableElement;
import com.landarix.yxslib.util.ScreenUtil;

import app.note.widgets.EditFocusListener;
import app.note.widgets.NoteEditText;

import style.FrameStyleRenderer;

import recycler.base.EmptyViewHolder;

import java.util.List;
import java.util.Objects;

@SuppressLint("ViewConstructor")
public final class TableGridView extends RecyclerView {

    public interface OnTextChangedListener { }

    public final CellAdapter cellAdapter;

    public final TableElement element;
    /**
     * Both paints are restyled in place by TableElementView.applyFlip when the element's styles
     * change.
     */
    public final Paint borderPaint, linePaint;
    public final Path gridPath;

    @Nullable
    public OnTextChangedListener textChangedListener;

    /**
     * Filled by updateCellSizes; null until it first runs.
     */
    public int[] columnWidths;
    public int[] rowHeights;

    public TableGridView(@NonNull Context context, @NonNull TableElement element) {
        super(context);

        this.element = element;

        setBackgroundColor(Color.WHITE);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(element.borderColor);
        FrameStyleRenderer.apply(element.borderStyle, borderPaint, 1.0F);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(element.lineColor);
        FrameStyleRenderer.apply(element.lineStyle, linePaint, 1.0F);

        gridPath = new Path();

        // Half the stroke, rounded up, so the border stroke, centred on the rectangle edge, is not
        // clipped.
        int pad = (int) Math.ceil(borderPaint.getStrokeWidth() / 2);
        setPadding(pad, pad, pad, pad);

        setLayoutManager(new GridLayoutManager(getContext(), element.colCount));

        cellAdapter = new CellAdapter();
        setAdapter(cellAdapter);

        // Without an item animator, the payload-only height updates are applied in place with no
        // change animation.
        setItemAnimator(null);
    }

    @Override
    public final void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);

        if (element == null) {
            return;
        }

        // Drawing happens in the padded content area. The border rect spans that area and the path
        // adds a line after each row and column except the last; for example, 3 rows give 2
        // horizontal lines at the running sums of row heights.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        int w = getWidth() - getPaddingTop() - getPaddingBottom();
        int h = getHeight() - getPaddingLeft() - getPaddingRight();
        canvas.drawRect(0, 0, w, h, borderPaint);

        gridPath.reset();
        int y = 0;
        for (int r = 0; r < rowHeights.length - 1; ++r) {
            y += rowHeights[r];
            gridPath.moveTo(0, y);
            gridPath.lineTo(w, y);
        }
        for (int x = 0, c = 0; c < columnWidths.length - 1; ++c) {
            x += columnWidths[c];
            gridPath.moveTo(x, 0);
            gridPath.lineTo(x, h);
        }
        canvas.drawPath(gridPath, linePaint);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sizes depend on the view size, so they are recomputed here and cells are rebound with
        // payload 0 to update only their heights.
        updateCellSizes(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Handle the event but never consume it, so the parent still receives it
        super.onTouchEvent(e);
        return false;
    }

    public void setAntiAlias(boolean en) {
        borderPaint.setAntiAlias(en);
        linePaint.setAntiAlias(en);
        // Only editors currently attached as children are changed; cells created later keep their
        // default paint.
        for (int i = 0, n = getChildCount(); i < n; ++i) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).getPaint().setAntiAlias(en);
            }
        }
    }

    public void setOnTextChangedListener(OnTextChangedListener l) {
        textChangedListener = l;
    }

    public float getTextSize() {
        return cellAdapter.textSize;
    }

    /**
     * Read only when a cell editor is created, so it affects cells built after the call.
     */
    public void setTextSize(float s) {
        cellAdapter.textSize = s;
    }

    public final void updateCellSizes(boolean notify) {
        if (element == null) {
            return;
        }

        int colCount = element.colCount;
        // Each column gets the rounded average while the rounding error is carried, and once the
        // error passes one pixel in size it is folded into the current column. For width 10 over 4
        // columns, 2.5 rounds to 3 and the error goes -0.5, -1.0, then -1.5 at the third column,
        // which becomes (int)(3 - 1.5) = 1 with error -0.5. The widths 3, 3, 1, 3 sum to 10.
        float colAvg = (float) (getWidth() - getPaddingTop() - getPaddingBottom()) / colCount;
        columnWidths = new int[colCount];
        float colError = 0;
        for (int c = 0; c < colCount; ++c) {
            columnWidths[c] = Math.round(colAvg);
            colError += colAvg - columnWidths[c];
            if (Math.abs(colError) > 1) {
                columnWidths[c] += colError;
                colError %= 1;
            }
        }

        int rowCount = element.rowCount;
        // Row heights use the same carried-error split as the columns.
        float rowAvg = (float) (getHeight() - getPaddingLeft() - getPaddingRight()) / rowCount;
        rowHeights = new int[rowCount];
        float rowError = 0;
        for (int r = 0; r < rowCount; ++r) {
            rowHeights[r] = Math.round(rowAvg);
            rowError += rowAvg - rowHeights[r];
            if (Math.abs(rowError) > 1) {
                rowHeights[r] += rowError;
                rowError %= 1;
            }
        }

        if (notify) {
            // Payload 0 tells onBindViewHolder to change only the cell height, leaving text and
            // cursor untouched.
            cellAdapter.notifyItemRangeChanged(0, cellAdapter.getItemCount(), 0);
        }
    }

    public final class CellAdapter extends RecyclerView.Adapter<EmptyViewHolder> {

        // Outer view, read by the cell text watcher
        final TableGridView tableGridView = TableGridView.this;

        public float textSize;

        @Override
        public EmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();

            NoteEditText editText = new NoteEditText(context);
            editText.setGravity(Gravity.CENTER_VERTICAL);
            editText.setTextColor(Color.BLACK);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            int p1 = ScreenUtil.dpToPx(4.0F), p2 = ScreenUtil.dpToPx(2.0F);
            editText.setPadding(p1, p2, p1, p2);
            editText.setOnFocusChangeListener(new EditFocusListener(editText, context));

            EmptyViewHolder viewHolder = new EmptyViewHolder(editText);
            editText.addTextChangedListener(new CellTextWatcher(this, viewHolder));

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(EmptyViewHolder holder, int position, List<Object> payloads) {
            // Only a first payload equal to 0 takes the height-only path; no payloads, or any
            // other first payload, leads to a full bind.
            if (payloads.isEmpty() || !Objects.equals(payloads.get(0), 0)) {
                onBindViewHolder(holder, position);
            } else {
                NoteEditText editText = (NoteEditText) holder.itemView;
                ViewGroup.LayoutParams lp = editText.getLayoutParams();
                if (lp == null) {
                    // Width -1 is MATCH_PARENT so the cell fills its grid span; height comes from
                    // the cell's row.
                    lp = new ViewGroup.LayoutParams(-1, 0);
                }
                lp.height = rowHeights[position / element.colCount];
                editText.setLayoutParams(lp);
            }
        }

        @Override
        public void onBindViewHolder(final EmptyViewHolder holder, int position) {
            NoteEditText editText = (NoteEditText) holder.itemView;

            List<List<String>> cellList = element.cellList;
            int colCount = element.colCount;
            int r = position / colCount, c = position % colCount;
            // setText fires the cell's watcher, which finds the same text and writes nothing back.
            editText.setText(cellList.get(r).get(c));

            ViewGroup.LayoutParams lp = editText.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(-1, 0);
            }
            lp.height = rowHeights[position / element.colCount];
            editText.setLayoutParams(lp);

            // Cells mirror the grid's selected state.
            editText.setSelected(isSelected());
        }

        @Override
        public int getItemCount() {
            // One item per cell, so 3 rows by 4 columns give 12 positions.
            return element == null ? 0 : element.rowCount * element.colCount;
        }

    }

}
