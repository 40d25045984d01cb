// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
// under another name.
package contract;

import androidx.activity.result.contract.ActivityResultContracts;

public class StartActivityContract extends ActivityResultContracts.StartActivityForResult {
}
