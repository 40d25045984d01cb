package app.dao;

/**
 * Access to the web icon table of the old database under its first name; WebIconDao2 is the one
 * the app reads through.
 */
public interface WebIconDao {
}
