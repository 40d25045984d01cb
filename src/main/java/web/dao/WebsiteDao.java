package web.dao;

import java.util.List;

import web.entity.WebsiteItem;

/**
 * Reads and writes the websites the user keeps.
 */
public interface WebsiteDao {
    void insert(WebsiteItem item);

    void insertAll(List<WebsiteItem> items);

    List<WebsiteItem> getAll();

    void delete(String id);
}
