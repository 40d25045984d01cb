/*
 * Item diff callback for typeface entries: a compares two entries with equals, and b compares only
 * their ids, with TextUtils.equals treating two null ids as equal.
 */
package app.typeface;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.landarix.typeface.model.entity.TypefaceInfo;

public final class TypefaceDiffCallback extends DiffUtil.ItemCallback<TypefaceInfo> {

    @Override public final boolean a(TypefaceInfo oldItem, TypefaceInfo newItem) {
        return oldItem.equals(newItem);
    }


    @Override public final boolean b(TypefaceInfo oldItem, TypefaceInfo newItem) {
        return TextUtils.equals(oldItem.id, newItem.id);
    }

}
