/*
 * Supplies the INSERT statement for the ImageElement table and binds one ImageSnapshot to its
 * thirteen placeholders, in the same column order as the SQL string. INSERT OR ABORT makes a
 * constraint conflict abort the statement rather than replace the existing row.
 */
package app.db;

import app.db.entity.ImageSnapshot;

import app.callback3.k_2;
import app.callback3.y_2;

public final class ImageElementInsertionAdapter extends k_2 {
    public ImageElementInsertionAdapter(y_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `ImageElement` (`is_flip_x`,`is_flip_y`,`filter_id`,`brightness`,`contrast`,`id`,`record_id`,`center_x`,`center_y`,`width`,`height`,`degree`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(c1.f_2 statement, Object entity) {
        // The cast is unchecked, so any entity that is not an ImageSnapshot throws
        // ClassCastException.
        ImageSnapshot image = (ImageSnapshot) entity;

        // Indexes 1 to 13 follow the column list in b(); changing one side without the other
        // writes values into the wrong columns. Flags are written as 1 or 0.
        statement.k(1, image.flipX ? 1 : 0L);
        statement.k(2, image.flipY ? 1 : 0L);
        statement.k(3, (long)image.filterId);
        statement.k(4, (long)image.brightness);
        statement.k(5, (long)image.contrast);

        if (image.elementId == null) {
            statement.K(6);
        } else {
            statement.E(6, image.elementId);
        }

        if (image.recordId == null) {
            statement.K(7);
        } else {
            statement.E(7, image.recordId);
        }

        // The boxed floats are unboxed only after the null check, so a null field never reaches
        // floatValue().
        if (image.centerX == null) {
            statement.K(8);
        } else {
            statement.A(image.centerX.floatValue(), 8);
        }

        if (image.centerY == null) {
            statement.K(9);
        } else {
            statement.A(image.centerY.floatValue(), 9);
        }

        if (image.width == null) {
            statement.K(10);
        } else {
            statement.A(image.width.floatValue(), 10);
        }

        if (image.height == null) {
            statement.K(11);
        } else {
            statement.A(image.height.floatValue(), 11);
        }

        // degree and updateTime are bound without a null branch.
        statement.A(image.degree, 12);
        statement.k(13, image.updateTime);
    }
}
