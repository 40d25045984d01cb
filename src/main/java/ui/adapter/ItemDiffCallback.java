package ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The item comparison of the lists whose items are of more than one type.
 */
@SuppressWarnings("rawtypes")
public abstract class ItemDiffCallback extends DiffUtil.ItemCallback {
}
