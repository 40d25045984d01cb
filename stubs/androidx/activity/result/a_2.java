// Stand-in for androidx.activity.result.ActivityResult under its short name: a = the result
// code, b = the data.
package androidx.activity.result;

import android.content.Intent;

public class a_2 extends ActivityResult {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        super(resultCode, data);
        this.a = resultCode;
        this.b = data;
    }
}
