// Stand-in for androidx.activity.result.contract.ActivityResultContracts.GetContent: picks content
// of a MIME type and returns its Uri (null when cancelled).
package contract;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

public class ImageResultContract extends ResultContract<String, Uri> {
    @Override
    public Intent createIntent(ComponentActivity context, String input) {
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input != null ? input : "image/*");
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
