// Stand-in for androidx.activity.result.contract.ActivityResultContract under its short name:
// a(context, input) builds the intent, c(resultCode, intent) parses the answer.
package c;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

public abstract class a_2<I, O> {
    public abstract Intent a(ComponentActivity context, I input);

    public abstract O c(int resultCode, Intent intent);

    /** An answer known without starting anything, or null. */
    public O getSynchronousResult(Context context, I input) {
        return null;
    }
}
