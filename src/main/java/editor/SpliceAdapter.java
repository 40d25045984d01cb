/*
 * Backs a draggable list of splice images. The list passed to the constructor gains a head item at
 * the start and a foot item at the end. Those two ends get view type -1, which creates the head
 * and foot layout; their height is set to headHeight at bind time. View type 0 creates the image
 * layout with its click handler. Selection is one selectedIndex in adapter positions:
 * selectPosition changes it, rebinds only the selected flag through payload 1, and pushes the
 * chosen item's image and rotation into the splice fragment's edit model.
 */
package editor;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.MultiImageEditViewModel;
import app.image.SpliceItemClickHandler;
import app.image.splice.SpliceSelectObserver;
import app.image.splice.SpliceModeFragment;

import com.landarix.eprinter.R;
import com.landarix.image.multi.model.entity.SpliceItem;
import com.landarix.yxslib.util.ViewUtil;
import com.woxthebox.draglistview.b_2;

import java.util.ArrayList;
import java.util.List;

import imagedata.RotateState;
import imagedata.ScanImageData;

public final class SpliceAdapter extends b_2<SpliceItem, b_2.b_3> {

    public int selectedIndex = -1;
    public SpliceListener selectionListener;

    public interface SpliceListener {
    }

    // Adds placeholder head and foot items around the real entries.
    public SpliceAdapter(ArrayList<SpliceItem> list) {
        // The caller's list is changed in place. For 3 images the size becomes 5, and the real
        // entries sit at positions 1 to 3.
        list.add(0, new SpliceItem(-1, null, null, null));
        list.add(new SpliceItem(-2, null, null, null));
        d = list;
        notifyDataSetChanged();
    }

    @Override
    public long b(int position) {
        return d.get(position).id;
    }

    @Override
    public void onBindViewHolder(b_2.b_3 holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows that are not SpliceViewHolder instances are the ends. Their height is reapplied on
        // every full bind, so a new headHeight shows after the next rebind.
        if (holder instanceof SpliceViewHolder) {
            SpliceItem item = d.get(position);
            SpliceViewHolder viewHolder = (SpliceViewHolder) holder;
            Bitmap bmp = item.bitmap;
            viewHolder.imageView.setImageBitmap(bmp);
            holder.itemView.setSelected(position == selectedIndex);
        } else {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.height = headHeight;
            holder.itemView.setLayoutParams(lp);
        }
    }

    public void selectPosition(int position) {
        // Choosing the current index again returns at once, and the listener is not called either.
        if (position == selectedIndex) return;
        int oldPos = selectedIndex;
        if (position != oldPos) {
            selectedIndex = position;
            // Payload 1 sends both rebinds through the payload overload, which only updates the
            // selected flag instead of rebinding the image.
            notifyItemChanged(oldPos, 1);
            notifyItemChanged(selectedIndex, 1);
        }
        if (selectionListener != null) {
            // Out-of-range positions, including -1 for a cleared selection, give a null item, so
            // the model receives null for both image and rotation.
            SpliceItem item = position < 0 || position >= d.size() ? null : d.get(position);
            // The listener must be a SpliceSelectObserver: the code reaches through it to the
            // splice fragment's view model and its edit model.
            SpliceSelectObserver fragment = (SpliceSelectObserver) selectionListener;
            SpliceModeFragment splicer = fragment.fragment;
            ScanImageData image = item != null ? item.image : null;
            RotateState rotate = item != null ? item.rotate : null;
            MultiImageEditViewModel model = splicer.viewModel.editModel;
            // The model is updated only when the image differs by reference, so selecting an item
            // whose image is already current leaves the rotation untouched.
            if (model.getCurrentImage() != image) {
                model.selectedImage.update(image);
                model.rotateLive.j(rotate);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first and last positions are the head and foot added in the constructor. Returning
        // -1 makes onCreateViewHolder give them the head and foot layout.
        if (position == 0 || position == d.size() - 1) return -1;
        return super.getItemViewType(position);
    }

    public int headHeight;

    @Override
    public b_2.b_3 onCreateViewHolder(ViewGroup parent, int viewType) {
        b_2.b_3 holder;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.splice_mode_list_item, parent, false);
            SpliceViewHolder h2 = new SpliceViewHolder(view);
            h2.listener = new SpliceItemClickHandler(this, h2, 8);
            holder = h2;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.splice_mode_list_head_foot_item, parent, false);
            // The layout params give full width and wrap-content height; the height is replaced
            // with headHeight when the row is bound.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            holder = new HeadFootViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(b_2.b_3 holder, int position, List<Object> payloads) {
        if (!payloads.isEmpty()) {
            // Only payload 1 on an image row is handled. Any other non-empty payload list leaves
            // the row as it is, and an empty list falls through to a full bind.
            if (payloads.get(0).equals(1) && holder instanceof SpliceViewHolder) {
                holder.itemView.setSelected(position == selectedIndex);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public static final class HeadFootViewHolder extends b_2.b_3 {

        protected HeadFootViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class SpliceViewHolder extends b_2.b_3 {

        public final ImageView imageView;
        public SpliceItemClickListener listener;

        public SpliceViewHolder(View itemView) {
            super(itemView);
            ImageView iv = itemView.findViewById(R.id.iv_image);
            imageView = iv;
        }

        public interface SpliceItemClickListener {
        }

        // Clicking the selected item again clears the selection.
        @Override
        public void a(View itemView) {
            if (listener != null) {
                SpliceItemClickHandler handler = (SpliceItemClickHandler) listener;
                SpliceAdapter adapter = (SpliceAdapter) handler.owner;
                RecyclerView.ViewHolder holder = (SpliceViewHolder) handler.holder;
                ViewUtil.handleClick(itemView);
                int adapterPosition = holder.getAdapterPosition();
                // getAdapterPosition gives the row's current place after drags. With row 2
                // selected, tapping row 2 passes -1 and tapping row 3 passes 3.
                adapter.selectPosition(adapterPosition == adapter.selectedIndex ? -1 : adapterPosition);
            }
        }
    }
}
