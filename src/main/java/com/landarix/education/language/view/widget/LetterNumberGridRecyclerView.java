package com.landarix.education.language.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The grid of letter or number cards on the study screens; the screens only hand it an adapter,
 * so it lays its cards out in rows itself.
 */
public class LetterNumberGridRecyclerView extends RecyclerView {
    /** Cards in a row. */
    public static final int SPAN_COUNT = 4;

    public LetterNumberGridRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LetterNumberGridRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
    }
}
