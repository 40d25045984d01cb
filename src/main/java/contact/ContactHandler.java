package contact;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.activity.o_2;

import com.landarix.eprinter.R;

import postcard.PostcardFragment;

import util.ToastUtil;

/** Copies the chosen support contact to the clipboard so the user can paste it elsewhere. */
public final class ContactHandler implements PostcardFragment.OnContactListener {
    @Override
    public final void onContact(String contactId) {
        ClipboardManager clipboard = (ClipboardManager) o_2.a.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("contact", contactId));
        ToastUtil.show(R.string.Key_CopySuccessful);
    }
}
