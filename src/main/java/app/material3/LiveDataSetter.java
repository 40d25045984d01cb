/*
 * Consumer that casts each received value to List and hands it to the liveData's j method; kind is
 * stored, but every kind takes the same default branch.
 */
package app.material3;

import androidx.lifecycle.s_2;

import java.util.List;

public final class LiveDataSetter implements qj.d_2 {
    public final s_2 liveData;
    public final int kind;

    public LiveDataSetter(s_2 liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            default:
                this.liveData.j((List)value);
        }

    }

}
