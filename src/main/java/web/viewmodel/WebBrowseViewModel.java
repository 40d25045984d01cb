package web.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.a0_2;

import base.BaseViewModel;

/**
 * State shared by the web page screen and its browser: whether the browser can go back or
 * forward, and the text zoom of the page in percent.
 */
public final class WebBrowseViewModel extends BaseViewModel {
    public static final int DEFAULT_TEXT_ZOOM = 100;
    public static final int TEXT_ZOOM_STEP = 10;
    public static final int MIN_TEXT_ZOOM = 50;
    public static final int MAX_TEXT_ZOOM = 300;

    /** Whether the browser has a page to go back to. */
    public final MutableLiveData<Boolean> toastEvent = new MutableLiveData<>(Boolean.FALSE);
    /** Whether the browser has a page to go forward to. */
    public final MutableLiveData<Boolean> actionEvent = new MutableLiveData<>(Boolean.FALSE);
    /** Text zoom of the page, in percent. */
    public final MutableLiveData<Integer> pageState = new MutableLiveData<>(DEFAULT_TEXT_ZOOM);

    public WebBrowseViewModel(a0_2 handle) {
        super(handle);
    }

    public final void setCanGoBack(boolean canGoBack) {
        toastEvent.setValue(canGoBack);
    }

    public final void setCanGoForward(boolean canGoForward) {
        actionEvent.setValue(canGoForward);
    }

    /** Changes the text zoom by steps, within its bounds. */
    public final void zoomText(int steps) {
        Integer current = pageState.getValue();
        int zoom = (current == null ? DEFAULT_TEXT_ZOOM : current) + steps * TEXT_ZOOM_STEP;
        pageState.setValue(Math.max(MIN_TEXT_ZOOM, Math.min(MAX_TEXT_ZOOM, zoom)));
    }
}
