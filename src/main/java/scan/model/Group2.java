package scan.model;

/**
 * Row of the scan database's `Group` table: a named group of scan records.
 */
public class Group2 {
    public String id;
    public String name;

    public Group2() {
    }

    public Group2(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
