/*
 * Lists and batch-deletes subject rows through one database handle and a SubjectDeleteAdapter
 * built on that same database. findAllSubjects copies each row's id and nullable name into a
 * LabeledEntry. deleteSubjects passes the list to the adapter between c() and l(), with i() in a
 * finally block so it runs even if the deletion throws.
 */
package app.dao;

import android.database.Cursor;

import com.landarix.compat.database.OldDatabase;

import java.util.ArrayList;
import java.util.List;

import a1.b_2;
import app.entity.LabeledEntry;
import app.callback3.a0_2;
import app.callback3.y_2;

public final class SubjectDaoImpl implements SubjectDao {
    public final y_2 __db;

    public final SubjectDeleteAdapter __deleteAdapterOfLabeledEntry;

    public SubjectDaoImpl(OldDatabase __db) {
        this.__db = __db;
        __deleteAdapterOfLabeledEntry = new SubjectDeleteAdapter(__db);
    }


    @Override
    public final ArrayList findAllSubjects() {
        String str;
        // There is no placeholder, so the first argument is 0. With no ORDER BY, rows come back in
        // whatever order the database returns them.
        a0_2 sql = a0_2.b(0, "SELECT * FROM `Subject`");
        this.__db.b();
        Cursor query = this.__db.k(sql);
        try {
            int idIdx = b_2.a(query, "id");
            int nameIdx = b_2.a(query, "name");
            ArrayList arrayList = new ArrayList(query.getCount());

            while (query.moveToNext()) {
                LabeledEntry subject = new LabeledEntry();
                // id is the value SubjectDeleteAdapter binds, so entries read here can be passed
                // back to deleteSubjects.
                subject.id = query.getLong(idIdx);
                if (query.isNull(nameIdx)) {
                    str = null;
                } else {
                    str = query.getString(nameIdx);
                }

                subject.label = str;
                arrayList.add(subject);
            }

            return arrayList;
        } finally {
            query.close();
            sql.t();
        }
    }


    @Override
    public final void deleteSubjects(List subjects) {
        this.__db.b();
        this.__db.c();
        // l() is reached only when f() returns normally, while i() in finally runs in both cases.
        try {
            this.__deleteAdapterOfLabeledEntry.f(subjects);
            this.__db.l();
        } finally {
            this.__db.i();
        }
    }


}
