/*
 * Supplies the QRCodeElement insert SQL and binds one QrCodeSnapshot to its nine placeholders for
 * the batch insert of QrCodeElementDaoImpl. The column list returned by b fixes which index d must
 * use for each field, so the two methods change together.
 */
package app.db;

import app.db.entity.QrCodeSnapshot;
import c1.f_2;
import app.callback3.k_2;
import app.callback3.y_2;

public final class QrCodeElementInsertAdapter extends k_2 {
    public QrCodeElementInsertAdapter(y_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // With OR ABORT, a row that breaks a table constraint makes SQLite stop this statement
        // with an error instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `QRCodeElement` (`content`,`id`,`record_id`,`center_x`,`center_y`,`width`,`height`,`degree`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        // Any object that is not a QrCodeSnapshot fails here with a ClassCastException.
        QrCodeSnapshot snapshot = (QrCodeSnapshot) obj;
        if (snapshot.content == null) {
            statement.K(1);
        } else {
            statement.E(1, snapshot.content);
        }
        if (snapshot.elementId == null) {
            statement.K(2);
        } else {
            statement.E(2, snapshot.elementId);
        }
        if (snapshot.recordId == null) {
            statement.K(3);
        } else {
            statement.E(3, snapshot.recordId);
        }
        if (snapshot.centerX == null) {
            statement.K(4);
        } else {
            statement.A(snapshot.centerX.floatValue(), 4);
        }
        if (snapshot.centerY == null) {
            statement.K(5);
        } else {
            statement.A(snapshot.centerY.floatValue(), 5);
        }
        if (snapshot.width == null) {
            statement.K(6);
        } else {
            statement.A(snapshot.width.floatValue(), 6);
        }
        if (snapshot.height == null) {
            statement.K(7);
        } else {
            statement.A(snapshot.height.floatValue(), 7);
        }
        // No null branch here: degree and updateTime always get a value, unlike the nullable
        // fields above.
        statement.A(snapshot.degree, 8);
        statement.k(9, snapshot.updateTime);
    }
}
