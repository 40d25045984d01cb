// Stand-in for androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
// (called here as inputcompat.CommitContentListener): content an IME commits into an editor.
package inputcompat;

import android.os.Bundle;

public interface CommitContentListener {
    boolean onCommitContent(ContentInfoRequest inputContentInfo, int flags, Bundle opts);
}
