package scan.model;

import com.landarix.scan.model.entity.Record;

/**
 * Row of the scan database's `Record` table: one scanned image in a group.
 */
public class Record2 {
    public String id;
    public String groupId;
    public String imagePath;
    public long createTime;

    public Record2() {
    }

    public Record2(Record record) {
        this.id = record.id;
        this.groupId = record.groupId;
        this.imagePath = record.imagePath;
        this.createTime = record.createTime;
    }
}
