// Stand-in for androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions:
// asks for the permissions and answers which were granted.
package contract;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestMultiplePermissions extends ResultContract<String[], Map<String, Boolean>> {
    @Override
    public Intent createIntent(ComponentActivity context, String[] input) {
        return new Intent(ComponentActivity.ACTION_REQUEST_PERMISSIONS).putExtra(ComponentActivity.EXTRA_PERMISSIONS, input);
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        // Unlike the AndroidX contract, which returns an empty map unless resultCode is RESULT_OK,
        // this stub ignores resultCode and reads the extras anyway.
        if (intent == null) {
            return result;
        }
        String[] permissions = intent.getStringArrayExtra(ComponentActivity.EXTRA_PERMISSIONS);
        int[] grants = intent.getIntArrayExtra(ComponentActivity.EXTRA_PERMISSION_GRANT_RESULTS);
        if (permissions == null || grants == null) {
            return result;
        }
        for (int i = 0; i < permissions.length && i < grants.length; i++) {
            result.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }

    @Override
    public Map<String, Boolean> getSynchronousResult(Context context, String[] input) {
        if (input == null || input.length == 0) {
            return new LinkedHashMap<>();
        }
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (String permission : input) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            result.put(permission, true);
        }
        return result;
    }
}
