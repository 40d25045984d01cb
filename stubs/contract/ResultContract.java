// Stand-in for androidx.activity.result.contract.ActivityResultContract under the readable name
// callers use: createIntent and parseResult.
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public abstract class ResultContract<I, O> extends c.a_2<I, O> {
    /**
     * Takes a ComponentActivity, where AndroidX's createIntent takes any Context.
     */
    public abstract Intent createIntent(ComponentActivity context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    @Override
    public final Intent a(ComponentActivity context, I input) {
        return createIntent(context, input);
    }

    @Override
    public final O c(int resultCode, Intent intent) {
        return parseResult(resultCode, intent);
    }
}
