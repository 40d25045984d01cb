package dao;

/**
 * The website DAO under the name the web database declares it by.
 */
public interface WebsiteDao extends web.dao.WebsiteDao {
}
