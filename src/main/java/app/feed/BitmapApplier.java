/*
 * Delivers a loaded bitmap to one of two destinations, chosen by the constructor that built the
 * instance and recorded in kind. Kind 0 puts an author portrait into a feed row, but only while
 * that row still shows the requesting position. Any other kind stores the bitmap on the scan
 * image, sets it as editor layer position, then fits that layer to the canvas size.
 */
package app.feed;

import android.graphics.Bitmap;

import com.landarix.community.databinding.ContentItemBinding;
import com.landarix.image.databinding.TattooEditActivityBinding;

import app.loadmore.BindingViewHolder;
import app.tattoo2.TattooImagePanelListener;
import callback.Consumer;
import imagedata.ScanImageData;

public final class BitmapApplier implements Consumer, h0.a_2 {

	/**
	 * The feed-row constructor sets 0 and the editor constructor sets 1; accept handles every
	 * value other than 0 the same way as 1.
	 */
	public final int kind;
	public final Object target;
	public final Object extra;
	
	public final int position;

	public BitmapApplier(int position, BindingViewHolder holder, ContentItemBinding binding) {
		kind = 0;
		this.position = position;
		this.target = holder;
		this.extra = binding;
	}
	public BitmapApplier(int position, ScanImageData scanImageData, TattooImagePanelListener panelListener) {
		kind = 1;
		this.target = panelListener;

		this.extra = scanImageData;

		this.position = position;
	}

	@Override
	public final void accept(final Object obj) {
		switch (kind) {
			default:
				final var panelListener = (TattooImagePanelListener) target;
				final var scanImageData = (ScanImageData) extra;
				final var bitmap = (Bitmap) obj;

				scanImageData.bitmap = bitmap; 
				final var activity = panelListener.activity; 

				((TattooEditActivityBinding) activity.binding).tattooEdit.setLayerBitmap(position, bitmap);
				((TattooEditActivityBinding) activity.binding).tattooEdit.fitLayer(activity.editViewModel.getCanvasSize().width, activity.editViewModel.getCanvasSize().height, position);
			return;
			case 0:
				final var holder = (BindingViewHolder) target;
				final var binding = (ContentItemBinding) extra;
				final var bitmap1 = (Bitmap) obj;
			if (bitmap1 != null) {
				final var holderAdapterPosition = holder.getAdapterPosition();
				// position was captured when the load started. A recycled holder reports a
				// different adapter position, so a late bitmap for a row that scrolled away is
				// dropped instead of being painted over the new row.
				if (position == holderAdapterPosition) {
					binding.ivAuthorPortrait.setImageBitmap(bitmap1);
				}
			}
		}
	}

}
