/*
 * Contract for NoteRecord storage: insert one snapshot or many, delete one, find one by id, and
 * list all records.
 */
package app.db;

import app.db.entity.RecordSnapshot;

import java.util.ArrayList;
import java.util.List;

public interface NoteRecordDao {
    void deleteNoteRecord(RecordSnapshot record);

    void insertNoteRecord(RecordSnapshot record);

    void insertNoteRecords(List<RecordSnapshot> records);

    RecordSnapshot findNoteRecordById(String id);

    ArrayList getAllNoteRecords();
}
