/*
 * Takes the record DAO from the shared OldDatabase when constructed.
 */
package db.access;

import com.landarix.compat.database.OldDatabase;

import app.dao.RecordDao;

/**
 * 持有Dao对象的实体
 */
public final class OldDaoHolder {

	public final RecordDao oldDao;

	{
		oldDao = OldDatabase.getInstance().recordDao();
	}

}
