package scan.db;

import java.util.ArrayList;
import java.util.List;
import scan.model.Group2;

/**
 * Data access for the Group table.
 */
public interface GroupDao {
    ArrayList getAllGroups();

    void deleteAllGroups(List<Group2> list);

    Group2 findGroupByName(String str);

    int countGroupsByName(String str);

    int countGroups();

    void insertGroup(Group2 group);
}
