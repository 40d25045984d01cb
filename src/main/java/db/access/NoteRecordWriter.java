/*
 * Reaches note storage: instances take the tag DAO of the shared NoteDatabase, and a static method
 * writes a record with its items in one transaction.
 */
package db.access;

import com.landarix.note.database.NoteDatabase;
import com.landarix.note.model.entity.NoteRecord;

import java.util.List;

import app.db.NoteRecordDao;
import app.callback3.GroupCoverTask;
import app.callback3.RoomBuilder;

/**
 * 备忘录数据的存取
 */
public final class NoteRecordWriter {

	public final NoteRecordDao noteDao;

	{
		noteDao = NoteDatabase.getInstance().tagDao();
	}

	/**
	 * 在事务中写入便签及其列表。
	 */
	public static void insertRecordWithItems(
			NoteRecord record, List items) {
		NoteDatabase database =
				NoteDatabase.getInstance();
		GroupCoverTask task =
				  new GroupCoverTask(record, database, items, 3);
		database.beginTransaction();
		try {
			task.run();
			// Reached only when run returns normally, so endTransaction rolls back on an
			// exception.
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

}
