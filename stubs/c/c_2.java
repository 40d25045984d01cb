// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
// under its short name.
package c;

import androidx.activity.result.contract.ActivityResultContracts;

public class c_2 extends ActivityResultContracts.StartActivityForResult {
}
