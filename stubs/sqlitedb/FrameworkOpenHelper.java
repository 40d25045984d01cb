// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper under another name.
package sqlitedb;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class FrameworkOpenHelper extends framework.FrameworkOpenHelper {
    public FrameworkOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        super(context, name, callback, useNoBackupDirectory);
    }
}
