/*
 * View model built from a SavedStateHandle whose constructor hands the handle to BaseViewModel,
 * looks up an AdvertService from ApiClient, builds an AdvertConverter with 4, and reads the
 * "save_advert" entry as an Advert.
 */
package app.advert;

import androidx.lifecycle.SavedStateHandle;

import com.landarix.advert.model.entity.Advert;

import advertapi.AdvertService;
import converter.AdvertConverter;
import app.network.ApiClient;
import viewmodel.BaseViewModel;

public final class SavedAdvertViewModel extends BaseViewModel {

    public SavedAdvertViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        final AdvertService service = ApiClient.getService(AdvertService.class);
        new AdvertConverter(4);
        final Advert savedAdvert = (Advert) savedStateHandle.get("save_advert");
    }
}
