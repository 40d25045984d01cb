// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory under another name.
package sqlitedb;

public class OpenHelperFactory extends framework.OpenHelperFactory {
}
