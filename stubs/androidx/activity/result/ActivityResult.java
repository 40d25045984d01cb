// Stand-in for androidx.activity.result.ActivityResult: the result code and data an activity
// returned.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public final int mResultCode;
    public final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        this.mResultCode = resultCode;
        this.mData = data;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Intent getData() {
        return mData;
    }
}
