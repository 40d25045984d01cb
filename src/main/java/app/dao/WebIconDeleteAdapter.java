package app.dao;

import com.landarix.compat.database.OldDatabase;

import app.entity.AddressInfo;
import c1.f_2;
import app.callback3.k_2;

/**
 * Delete statement for WebIconModel rows, chosen only by the id column.
 */
public final class WebIconDeleteAdapter extends k_2 {
    public WebIconDeleteAdapter(OldDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `WebIconModel` WHERE `id` = ?";
    }

    // binds the icon id to the single placeholder of the delete statement
    @Override
    public final void d(f_2 statement, Object value) {
        // The code field holds the row id, because findAllWebIcons fills code from the id column.
        statement.k(1, ((AddressInfo) value).code);
    }
}
