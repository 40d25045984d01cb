/*
 * Declares the queries and writes on the Group table. The default methods forward shorter names to
 * the abstract methods, so both names reach the same implementation.
 */
package scan.db;

import java.util.ArrayList;
import java.util.List;
import scan.model.Group2;

public interface GroupDao {
    ArrayList getAllGroups();

    void deleteAllGroups(List<Group2> list);

    Group2 findGroupByName(String str);

    int countGroupsByName(String str);

    int countGroups();

    void insertGroup(Group2 group);

    // The names the other screens use for the same queries.
    default int count() {
        return countGroups();
    }

    default ArrayList getAll() {
        return getAllGroups();
    }

    default int countByName(String name) {
        return countGroupsByName(name);
    }

    default Group2 getGroup(String name) {
        return findGroupByName(name);
    }

    default void insert(Group2 group) {
        insertGroup(group);
    }
}
