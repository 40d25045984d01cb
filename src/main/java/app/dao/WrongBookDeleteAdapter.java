package app.dao;

import com.landarix.compat.database.OldDatabase;

import app.entity.RemoteFile;
import c1.f_2;
import app.callback3.k_2;

/**
 * Delete statement for WrongBook rows, chosen only by the id column.
 */
public final class WrongBookDeleteAdapter extends k_2 {
    public WrongBookDeleteAdapter(OldDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `WrongBook` WHERE `id` = ?";
    }

    // binds the wrong book id to the single placeholder of the delete statement
    @Override
    public final void d(f_2 statement, Object value) {
        // The size field holds the row id, because findAllWrongBooks fills size from the id
        // column.
        statement.k(1, ((RemoteFile) value).size);
    }
}
