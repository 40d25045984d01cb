package app.callback3;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import contact.ContactHandler;

import results.ResultHolder;

/**
 * Small steps of the app's requests and settings, told apart by kind:
 * <ul>
 * <li>2 (apply): the answers of several requests zipped into one list, in request order.</li>
 * <li>2, 12, 13, 14, 23, 24, 29 (accept of an error): a request or save failed; it is logged and
 * the stream goes on with its own error handling.</li>
 * <li>3, 5, 25 (accept of an answer): a count, an access report or the typeface list was taken;
 * nothing is shown.</li>
 * <li>27 (i): a typeface download ended; a failed one is told.</li>
 * <li>21, 22, 26 (apply): the data of an answer ({code, msg, data}).</li>
 * <li>19 (collect): the contact dialog of the profile page hands on the service contact that the
 * user copies, and it is copied to the clipboard.</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListCollector implements qj.d_2, qj.e_2, qj.a_2, androidx.lifecycle.t_2 {
    public final int kind;

    public ListCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (value instanceof Throwable) {
            Log.w("ApiClient", "request failed (" + kind + ")", (Throwable) value);
        }
    }

    @Override
    public final Object apply(Object value) {
        if (value instanceof Object[]) {
            return new ArrayList<>(Arrays.asList((Object[]) value));
        }
        if (value instanceof ResultHolder) {
            return ((ResultHolder) value).data;
        }
        return value;
    }

    @Override
    public final void run() {
    }

    @Override
    public final void i(Object success) {
        if (!Boolean.TRUE.equals(success)) {
            util.ToastUtil.show(com.landarix.eprinter.R.string.Key_LoadingFail);
        }
    }

    public final void collect(String contact) {
        new ContactHandler().onContact(contact);
    }
}
