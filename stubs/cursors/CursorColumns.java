// Stand-in for androidx.room.util.CursorUtil under the name the printer DAO uses.
package cursors;

public class CursorColumns extends db.util.CursorUtil {
}
