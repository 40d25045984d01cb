/*
 * Contract for saving image snapshots in bulk and for reading back every image tied to one record
 * id.
 */
package app.db;

import app.db.entity.ImageSnapshot;

import java.util.ArrayList;
import java.util.List;

public interface ImageElementDao {
    void insertImageElements(List<ImageSnapshot> images);

    ArrayList getImageElementsByRecord(String recordId);
}
