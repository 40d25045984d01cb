/*
 * Lists and batch-deletes WrongBook rows through one database handle and a WrongBookDeleteAdapter
 * built on the same database. findAllWrongBooks reads each row into a RemoteFile, keeping NULL
 * text columns as null. deleteWrongBooks hands the list to the adapter between c() and l(), with
 * i() in a finally block so it runs even if the deletion throws.
 */
package app.dao;

import android.database.Cursor;

import com.landarix.compat.database.OldDatabase;

import java.util.ArrayList;
import java.util.List;

import a1.b_2;
import app.entity.RemoteFile;
import app.callback3.a0_2;
import app.callback3.y_2;

public final class WrongBookDaoImpl implements WrongBookDao {
    public final y_2 __db;

    public final WrongBookDeleteAdapter __deleteAdapterOfRemoteFile;

    public WrongBookDaoImpl(OldDatabase database) {
        this.__db = database;
        this.__deleteAdapterOfRemoteFile = new WrongBookDeleteAdapter(database);
    }


    @Override
    public final void deleteWrongBooks(List subjects) {
        // b() and c() come before the try, so if either throws, neither f() nor i() runs.
        this.__db.b();
        this.__db.c();
        try {
            this.__deleteAdapterOfRemoteFile.f(subjects);
            this.__db.l();
        } finally {
            this.__db.i();
        }
    }


    @Override
    public final ArrayList findAllWrongBooks() {
        String str;
        // The first argument is 0 because this SQL has no placeholder.
        a0_2 sql = a0_2.b(0, "SELECT * FROM `WrongBook`");
        this.__db.b();
        Cursor query = this.__db.k(sql);
        try {
            int idIdx = b_2.a(query, "id");
            int nameIdx = b_2.a(query, "name");
            int createDateIdx = b_2.a(query, "createDate");
            int imagePathIdx = b_2.a(query, "imagePath");
            int subjectIdIdx = b_2.a(query, "subjectId");
            // The list is presized to the row count, and an empty table gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());

            while (query.moveToNext()) {
                RemoteFile remoteFile = new RemoteFile();
                // The id column goes into size, which is the value WrongBookDeleteAdapter binds as
                // the delete key, so rows read here can be deleted by passing them back to
                // deleteWrongBooks.
                remoteFile.size = query.getLong(idIdx);
                if (!query.isNull(nameIdx)) {
                    query.getString(nameIdx);
                }

                // createDate is kept as text in url, and imagePath is stored in localPath below.
                // In both cases a NULL column gives null.
                if (query.isNull(createDateIdx)) {
                    str = null;
                } else {
                    str = query.getString(createDateIdx);
                }
                remoteFile.url = str;

                if (query.isNull(imagePathIdx)) {
                    str = null;
                } else {
                    str = query.getString(imagePathIdx);
                }

                remoteFile.localPath = str;
                // subjectId is read as a long into updatedAt.
                remoteFile.updatedAt = query.getLong(subjectIdIdx);

                arrayList.add(remoteFile);
            }

            return arrayList;
        } finally {
            query.close();
            sql.t();
        }
    }
}
