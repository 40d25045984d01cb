/*
 * Declares listing and batch deletion of wrong book rows.
 */
package app.dao;

import java.util.ArrayList;
import java.util.List;

public interface WrongBookDao {

    void deleteWrongBooks(List collection);

    ArrayList findAllWrongBooks();
}
