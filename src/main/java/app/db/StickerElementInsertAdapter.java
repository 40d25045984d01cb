/*
 * Supplies the StickerElement insert SQL and binds one StickerSnapshot to its ten placeholders.
 * The column order in b decides each index used in d, so adding or moving a column means changing
 * both methods.
 */
package app.db;

import app.db.entity.StickerSnapshot;
import c1.f_2;
import app.callback3.k_2;
import app.callback3.y_2;

public final class StickerElementInsertAdapter extends k_2 {
    public StickerElementInsertAdapter(y_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // With OR ABORT, a row that violates a table constraint stops this statement with an error
        // instead of being replaced or skipped.
        return "INSERT OR ABORT INTO `StickerElement` (`sticker_url`,`is_flip`,`id`,`record_id`,`center_x`,`center_y`,`width`,`height`,`degree`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        // Any object other than a StickerSnapshot fails with a ClassCastException.
        StickerSnapshot snapshot = (StickerSnapshot) obj;
        if (snapshot.stickerUrl == null) {
            statement.K(1);
        } else {
            statement.E(1, snapshot.stickerUrl);
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0. On read, any
        // nonzero value maps back to true.
        statement.k(2, (long) (snapshot.flipped ? 1 : 0));
        if (snapshot.elementId == null) {
            statement.K(3);
        } else {
            statement.E(3, snapshot.elementId);
        }
        if (snapshot.recordId == null) {
            statement.K(4);
        } else {
            statement.E(4, snapshot.recordId);
        }
        if (snapshot.centerX == null) {
            statement.K(5);
        } else {
            statement.A(snapshot.centerX.floatValue(), 5);
        }
        if (snapshot.centerY == null) {
            statement.K(6);
        } else {
            statement.A(snapshot.centerY.floatValue(), 6);
        }
        if (snapshot.width == null) {
            statement.K(7);
        } else {
            statement.A(snapshot.width.floatValue(), 7);
        }
        if (snapshot.height == null) {
            statement.K(8);
        } else {
            statement.A(snapshot.height.floatValue(), 8);
        }
        // degree and updateTime are bound without a null branch, so every inserted row carries
        // both values.
        statement.A(snapshot.degree, 9);
        statement.k(10, snapshot.updateTime);
    }
}
