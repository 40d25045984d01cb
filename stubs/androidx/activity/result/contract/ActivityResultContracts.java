// Stand-in for androidx.activity.result.contract.ActivityResultContracts: the standard contracts.
package androidx.activity.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import contract.ResultContract;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** Starts the given intent and returns the result code with the data. */
    public static class StartActivityForResult extends ResultContract<Intent, ActivityResult> {
        @Override
        public Intent createIntent(ComponentActivity context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new androidx.activity.result.a_2(resultCode, intent);
        }
    }
}
