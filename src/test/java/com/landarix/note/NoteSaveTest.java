package com.landarix.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.activity.o_2;

import app.db.entity.RecordSnapshot;
import app.db.entity.TableSnapshot;
import app.db.entity.TextSnapshot;

import com.landarix.note.database.NoteDatabase;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.model.entity.element.TableElement;
import com.landarix.note.model.entity.element.TextElement;

import db.access.NoteRecordWriter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A note with a text and a table is saved as a record and found again with its elements. */
@RunWith(RobolectricTestRunner.class)
public class NoteSaveTest {

    @Test
    public void savedNoteIsReadBack() throws Exception {
        o_2.a = RuntimeEnvironment.getApplication();
        NoteRecord record = new NoteRecord(NoteRecord.Type.DRAFT);
        TextElement text = new TextElement();
        text.recordId = record.id;
        text.text = "Buy milk";
        text.textSize = 14;
        TableElement table = new TableElement();
        table.recordId = record.id;
        table.cellList.get(1).set(2, "Tuesday");
        List<NoteElement> elements = Arrays.asList(text, table);

        ExecutorService io = Executors.newSingleThreadExecutor();
        // The app saves and reads notes on its io scheduler; the database refuses the main thread.
        io.submit(() -> NoteRecordWriter.insertRecordWithItems(record, elements)).get();

        NoteDatabase database = NoteDatabase.getInstance();
        RecordSnapshot found = io.submit(() -> database.tagDao().findNoteRecordById(record.id)).get();
        assertNotNull(found);
        assertEquals(NoteRecord.Type.DRAFT, new NoteRecord(found).type);
        List<?> texts = io.submit(() -> database.syncDao().findByRecordId(record.id)).get();
        assertEquals(1, texts.size());
        TextElement readText = new TextElement((TextSnapshot) texts.get(0));
        assertEquals("Buy milk", readText.text);
        assertEquals(14, readText.textSize);
        List<?> tables = io.submit(() -> database.reminderDao().findByRecordId(record.id)).get();
        TableElement readTable = new TableElement((TableSnapshot) tables.get(0));
        assertEquals("Tuesday", readTable.cellList.get(1).get(2));
        assertEquals(1, io.submit(() -> database.tagDao().getAllNoteRecords()).get().size());
        io.shutdown();
    }
}
