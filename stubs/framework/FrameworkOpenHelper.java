// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper: the open helper over
// android.database.sqlite for a named database file.
package framework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class FrameworkOpenHelper extends SupportSQLiteOpenHelper {
    public FrameworkOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        super(Configuration.builder(context).name(name).callback(callback).build());
    }
}
