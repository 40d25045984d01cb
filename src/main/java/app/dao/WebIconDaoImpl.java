/*
 * Lists and batch-deletes WebIconModel rows through one database handle and a WebIconDeleteAdapter
 * built on the same database. findAllWebIcons reads each row into an AddressInfo, keeping NULL
 * text columns as null. deleteWebIcons hands the whole list to the adapter between c() and l(),
 * with i() in a finally block.
 */
package app.dao;

import android.database.Cursor;

import com.landarix.compat.database.OldDatabase;

import java.util.ArrayList;
import java.util.List;

import a1.b_2;
import app.entity.AddressInfo;
import app.callback3.a0_2;
import app.callback3.y_2;

public final class WebIconDaoImpl implements WebIconDao2 {
    public final y_2 __db;

    public final WebIconDeleteAdapter __deleteAdapterOfWebIconModel;

    public WebIconDaoImpl(OldDatabase database) {
        this.__db = database;
        this.__deleteAdapterOfWebIconModel = new WebIconDeleteAdapter(database);
    }

    /**
     * An empty list still goes through b(), c(), f(), l() and i(). i() runs even if f() throws,
     * but l() is then skipped.
     */
    @Override
    public final void deleteWebIcons(List<AddressInfo> collection) {
        this.__db.b();
        this.__db.c();
        try {
            this.__deleteAdapterOfWebIconModel.f(collection);
            this.__db.l();
        } finally {
            this.__db.i();
        }
    }


    @Override
    public final ArrayList findAllWebIcons() {
        String str;
        // The first argument is 0 because this SQL has no placeholder.
        a0_2 requireStringQuery = a0_2.b(0, "select * from WebIconModel");
        this.__db.b();
        Cursor query = this.__db.k(requireStringQuery);

        try {
            int idIdx = b_2.a(query, "id");
            int imgUrlIdx = b_2.a(query, "imgUrl");
            int messageIdx = b_2.a(query, "message");
            int urlIdx = b_2.a(query, "url");
            ArrayList arrayList = new ArrayList(query.getCount());

            while (query.moveToNext()) {
                AddressInfo item = new AddressInfo();
                // The integer id is stored in code, which WebIconDeleteAdapter binds when
                // deleting, so items returned here can be passed back to deleteWebIcons.
                item.code = query.getInt(idIdx);
                // Each of the three text columns is checked with isNull before getString so that
                // NULL stays null. str is reassigned for every column, so no value carries over
                // from the previous one.
                if (query.isNull(imgUrlIdx)) {
                    str = null;
                } else {
                    str = query.getString(imgUrlIdx);
                }

                item.province = str;

                if (query.isNull(messageIdx)) {
                    str = null;
                } else {
                    str = query.getString(messageIdx);
                }

                item.city = str;
                if (query.isNull(urlIdx)) {
                    str = null;
                } else {
                    str = query.getString(urlIdx);
                }

                item.district = str;
                arrayList.add(item);
            }

            return arrayList;
        } finally {
            // The cursor is closed and t() is called on the query even when reading a row throws.
            query.close();
            requireStringQuery.t();
        }
    }
}
