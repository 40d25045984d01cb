package app.note.editor;

import android.view.View;

import com.landarix.scan.view.activity.ScanRecordActivity;

/**
 * Work at the end of a screen animation (kind 11: the scan record screen's group filter list has
 * slid up out of view, so it leaves the layout).
 */
public final class EditorActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public EditorActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ScanRecordActivity) target).binding.filtrateGroupList.setVisibility(View.GONE);
    }
}
