/*
 * Opens the shared web.db database once per process, using the same double-checked lazy pattern as
 * PrinterRepository, and keeps its website DAO.
 */
package web.cache;

import androidx.activity.o_2;

import com.landarix.web.database.WebDatabase;

import web.dao.WebsiteDao;

import app.callback3.v_2;
import app.callback3.y_2;

public final class WebRepository {

    public final WebsiteDao webDao;

    public WebRepository() {
        // lazily create the shared database instance
        if (WebDatabase.instance == null) {
            synchronized (WebDatabase.class) {
                // Rechecked under the lock so threads that waited do not build a second instance.
                if (WebDatabase.instance == null) {
                    // No migration is registered here, unlike printer.db.
                    y_2.a_2 builder = v_2.a(o_2.a, WebDatabase.class, "web.db");
                    builder.f = false;
                    builder.g = true;
                    WebDatabase.instance = (WebDatabase) builder.b();
                }
            }
        }
        // Runs whether or not this call built the database.
        this.webDao = WebDatabase.instance.getWebsiteDao();
    }
}
