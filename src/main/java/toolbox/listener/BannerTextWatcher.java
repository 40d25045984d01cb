/*
 * Mirrors the banner text into the activity's character adapter and updates the length counter
 * after each edit.
 */
package toolbox.listener;

import android.text.Editable;

import com.landarix.toolbox.databinding.BannerActivityBinding;
import com.landarix.toolbox.view.activity.BannerActivity;
import text.EditableTextWatcher;
import toolbox.adapter.CharArrayAdapter;

public final class BannerTextWatcher implements EditableTextWatcher {
    public final BannerActivity activity;

    public BannerTextWatcher(BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CharArrayAdapter adapter = activity.adapter;
        // The whole character array is replaced and the list redrawn, not just the changed range;
        // the counter then shows the length over 100, for example "abc" gives 3/100.
        adapter.chars = editable.toString().toCharArray();
        adapter.notifyDataSetChanged();
        ((BannerActivityBinding) activity.binding).tvLength.setText(new StringBuilder().append(editable.length()).append("/100"));
    }
}
