/*
 * Pairs a FreeEditWideView with one of its StickerView items as a sticker event listener, adding
 * no handling of its own.
 */
package com.landarix.image.wide.view.widget;

public final class ItemEventBridge implements StickerView.StickerEventListener {

	public final FreeEditWideView view;
	public final StickerView sticker;

	public ItemEventBridge(FreeEditWideView view, StickerView sticker) {
		this.view = view;
		this.sticker = sticker;
	}

}
