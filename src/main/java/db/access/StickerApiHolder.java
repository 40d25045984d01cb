/*
 * Obtains a StickerApi service from ApiClient when each holder is constructed.
 */
package db.access;

import app.network.ApiClient;
import app.sticker.StickerApi;

/**
 * 持有业务接口的实体。
 */
public final class StickerApiHolder {

	// 业务接口
	public final StickerApi stickerApi;

	{
		stickerApi = ApiClient.getService(StickerApi.class);
	}

}
