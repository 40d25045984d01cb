/*
 * Adapts results to one Consumer2, with the id choosing how the argument is read, while onData
 * forwards raw bytes whatever the id. Success ids pass the value through: 0 a Boolean, 4 an
 * UpdateInfo, 8, 13 and 14 a List, 11 a Bitmap. Error ids receive a Throwable and replace it: 6, 7
 * and 12 send null, with 7 also printing the stack trace, and 1, 2, 3, 9, 10 and every other id
 * send Boolean.FALSE.
 */
package com.landarix.printer.connect.vm;

import android.graphics.Bitmap;

import app.function.Consumer2;

import com.landarix.printer.update.model.entity.UpdateInfo;

import zenviBex.PrinterConnection;

import java.util.List;

public final class ResultCallbackAdapter implements qj.d_2, PrinterConnection.DataCallback {
    public final Consumer2 target;
    public final int id;

    public ResultCallbackAdapter(int id, Consumer2 consumer2) {
        this.id = id;
        this.target = consumer2;
    }

    @Override
    public final void onData(byte[] data) {
        this.target.accept(data);
    }

    @Override
    public final void accept(Object obj) {
        Consumer2 consumer2 = this.target;
        // Each cast must match what the id's source delivers; for example, an id 0 adapter given a
        // Throwable fails with a ClassCastException.
        switch (this.id) {
            case 0:
                consumer2.accept((Boolean) obj);
                return;
            case 1: {
                Throwable error = (Throwable) obj;
                consumer2.accept(Boolean.FALSE);
                return;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                consumer2.accept(Boolean.FALSE);
                return;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                consumer2.accept(Boolean.FALSE);
                return;
            }
            case 4:
                consumer2.accept((UpdateInfo) obj);
                return;
            case 6: {
                Throwable error = (Throwable) obj;
                consumer2.accept(null);
                return;
            }
            case 7: {
                Throwable error = (Throwable) obj;
                consumer2.accept(null);
                error.printStackTrace();
                return;
            }
            case 8:
                consumer2.accept((List) obj);
                return;
            case 9: {
                Throwable error = (Throwable) obj;
                consumer2.accept(Boolean.FALSE);
                return;
            }
            case 10: {
                Throwable error = (Throwable) obj;
                consumer2.accept(Boolean.FALSE);
                return;
            }
            case 11:
                consumer2.accept((Bitmap) obj);
                return;
            case 12: {
                Throwable error = (Throwable) obj;
                consumer2.accept(null);
                return;
            }
            case 13:
                consumer2.accept((List) obj);
                return;
            case 14:
                consumer2.accept((List) obj);
                return;
            // Id 5 and any id above 14 land here, so an unlisted id is treated as an error and
            // reports false.
            default: {
                Throwable error = (Throwable) obj;
                consumer2.accept(Boolean.FALSE);
                return;
            }
        }
    }
}
