/*
 * Stores printer bindings in the PrinterBinding table of a PrinterDatabase. Writes go through
 * helper statements built in the constructor, each run inside a transaction; reads build snapshots
 * from cursor rows by column name. The pairing of snapshot fields to columns does not follow their
 * names (printerModel holds mac_address, serialNumber holds bluetooth_name and so on), and
 * PrinterBindingInserter and PrinterBindingUpdater bind the same pairs, so a change to one must be
 * repeated in all of them.
 */
package printer.dao;

import android.database.Cursor;

import com.landarix.printer.connect.database.PrinterDatabase;

import java.util.ArrayList;

import app.connect.ConnectionType;
import cursors.CursorColumns;
import app.printer.snapshot.PrinterBindingSnapshot;
import sqlite.BoundStatement;
import storage.QueryStatement;
import app.callback3.RoomBuilder;

// 已绑定打印机数据的存取实现
public final class PrinterBindingDaoImpl implements PrinterBindingDao {

	/**
	 * Helpers created once in the constructor and reused by every call of the matching method.
	 */
	public final PrinterBindingNameUpdater updateNameStatement;
	public final RoomBuilder database;
	public final PrinterBindingUpdater updateAdapter;
	public final PrinterBindingDeleter deleteAdapter;
	public final PrinterBindingInserter insertAdapter;

	/**
	 * The PrinterDatabase serves both as the RoomBuilder this DAO runs transactions on and as the
	 * database each helper is built over.
	 */
	public PrinterBindingDaoImpl(PrinterDatabase database) {
		this.database = database;
		this.insertAdapter = new PrinterBindingInserter(
				this, database);
		this.deleteAdapter =
				new PrinterBindingDeleter(database);
		this.updateAdapter = new PrinterBindingUpdater(
				this, database);
		this.updateNameStatement =
				new PrinterBindingNameUpdater(
						database);
	}

	/**
	 * Turns stored connect_way text back into a ConnectionType: "WIFI" gives WIFI, null gives
	 * null, and any other text such as "wifi" throws IllegalArgumentException.
	 */
	public static ConnectionType toConnectWay(String value) {
		if (value == null) {
			return null;
		} else {
			switch (value) {
				case "BLUETOOTH":
					return ConnectionType.BLUETOOTH;
				case "WIFI":
					return ConnectionType.WIFI;
				case "REMOTE":
					return ConnectionType.REMOTE;
				default:
					throw new IllegalArgumentException(
							"Can't convert value to enum, unknown value: " + value);
			}
		}
	}

	/**
	 * Inverse of toConnectWay: each ConnectionType becomes the exact text that method accepts, and
	 * null stays null.
	 */
	public static String connectWayToString(
			PrinterBindingDaoImpl parent, ConnectionType value) {
		String _tmp;
		if (value == null) {
			_tmp = null;
		} else {
			switch (value) {
				case BLUETOOTH:
					_tmp = "BLUETOOTH";
					break;
				case WIFI:
					_tmp = "WIFI";
					break;
				case REMOTE:
					_tmp = "REMOTE";
					break;
				default:
					throw new IllegalArgumentException(
							"Can't convert enum to string, unknown enum value: " + value);
			}
		}
		return _tmp;
	}

	@Override
	public final void insert(PrinterBindingSnapshot binding) {
		database.assertNotMainThread();
		// The transaction is marked successful only if insert returns, so endTransaction in
		// finally rolls back a failed insert.
		database.beginTransaction();
		try {
			insertAdapter.insert(binding);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public final void update(PrinterBindingSnapshot binding) {
		database.assertNotMainThread();
		database.beginTransaction();
		try {
			// The updater matches the row by the snapshot's printerModel, the mac_address value.
			updateAdapter.handle(binding);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public final void updateCustomName(String macAddress, String customName) {
		// Unlike the other writes, this one binds its own shared statement from
		// updateNameStatement instead of handing a snapshot to a helper.
		database.assertNotMainThread();
		BoundStatement _stmt = updateNameStatement.acquire();
		// Index 1 is the SET value and index 2 the WHERE key, matching the order of the two ? in
		// the name updater's SQL; a null name stores NULL in custom_name.
		if (customName == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, customName);
		}
		if (macAddress == null) {
			_stmt.bindNull(2);
		} else {
			_stmt.bindString(2, macAddress);
		}
		database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			// Released after endTransaction even when the update throws, so the shared statement
			// is returned on every path.
			updateNameStatement.release(_stmt);
		}
	}

	@Override
	public final void delete(PrinterBindingSnapshot binding) {
		database.assertNotMainThread();
		database.beginTransaction();
		try {
			// The deleter removes the row whose mac_address equals the snapshot's printerModel.
			deleteAdapter.handle(binding);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public final ArrayList<PrinterBindingSnapshot> getAll() {
		// Newest binding first, by descending connected_time.
		final String _sql = "SELECT * FROM `PrinterBinding` " +
				                    "ORDER BY `connected_time` DESC";
		// The 0 matches the query's lack of placeholders; findByMacAddress passes 1 for its single
		// ?.
		QueryStatement _statement = QueryStatement.obtain(0, _sql);
		database.assertNotMainThread();
		Cursor _cursor = database.query(_statement);
		try {
			// Indexes are looked up by name once, before the loop, so the column order of the
			// table does not matter.
			int _cursorIndexOfCustomName = CursorColumns.getColumnIndex(_cursor, "custom_name");
			int _cursorIndexOfPrinterModel = CursorColumns.getColumnIndex(_cursor, "mac_address");
			int _cursorIndexOfSerialNumber = CursorColumns.getColumnIndex(_cursor, "bluetooth_name");
			int _cursorIndexOfPrinterAddress = CursorColumns.getColumnIndex(_cursor, "model");
			int _cursorIndexOfPaperName = CursorColumns.getColumnIndex(_cursor, "sn");
			int _cursorIndexOfPaperType = CursorColumns.getColumnIndex(_cursor, "firmware_version");
			int _cursorIndexOfSsid = CursorColumns.getColumnIndex(_cursor, "wifi_name");
			int _cursorIndexOfIpAddress = CursorColumns.getColumnIndex(_cursor, "ip_address");
			int _cursorIndexOfConnectWay = CursorColumns.getColumnIndex(_cursor, "connect_way");
			int _cursorIndexOfConnectedTime = CursorColumns.getColumnIndex(_cursor, "connected_time");
			int _cursorIndexOfUpdateTime = CursorColumns.getColumnIndex(_cursor, "update_time");
			// Sized to the row count up front.
			ArrayList<PrinterBindingSnapshot> _result = new ArrayList<PrinterBindingSnapshot>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				PrinterBindingSnapshot _item;
				_item = new PrinterBindingSnapshot();
				// Each nullable text column is checked first so that SQL NULL becomes a null
				// field.
				if (_cursor.isNull(_cursorIndexOfCustomName)) {
					_item.customName = null;
				} else {
					_item.customName = _cursor.getString(_cursorIndexOfCustomName);
				}
				if (_cursor.isNull(_cursorIndexOfPrinterModel)) {
					_item.printerModel = null;
				} else {
					_item.printerModel = _cursor.getString(_cursorIndexOfPrinterModel);
				}
				if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
					_item.serialNumber = null;
				} else {
					_item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
				}
				if (_cursor.isNull(_cursorIndexOfPrinterAddress)) {
					_item.printerAddress = null;
				} else {
					_item.printerAddress = _cursor.getString(_cursorIndexOfPrinterAddress);
				}
				if (_cursor.isNull(_cursorIndexOfPaperName)) {
					_item.paperName = null;
				} else {
					_item.paperName = _cursor.getString(_cursorIndexOfPaperName);
				}
				if (_cursor.isNull(_cursorIndexOfPaperType)) {
					_item.paperType = null;
				} else {
					_item.paperType = _cursor.getString(_cursorIndexOfPaperType);
				}
				if (_cursor.isNull(_cursorIndexOfSsid)) {
					_item.ssid = null;
				} else {
					_item.ssid = _cursor.getString(_cursorIndexOfSsid);
				}
				if (_cursor.isNull(_cursorIndexOfIpAddress)) {
					_item.ipAddress = null;
				} else {
					_item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
				}
				// connect_way is read without a null check and passed to toConnectWay, which
				// throws on text it does not know and ends the read; the finally block still
				// closes the cursor.
				_item.connectWay = toConnectWay(_cursor.getString(_cursorIndexOfConnectWay));
				// The two times are read as longs with no null check.
				_item.connectedTime = _cursor.getLong(_cursorIndexOfConnectedTime);
				_item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
				_result.add(_item);
			}
			return _result;
		} finally {
			// Closing the cursor and releasing the statement in finally frees both even when
			// mapping a row throws.
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Looks up by mac_address, the column stored in the snapshot's printerModel field.
	 */
	@Override
	public final PrinterBindingSnapshot findByMacAddress(String macAddress) {
		final String _sql = "SELECT * FROM `PrinterBinding` " +
				                    "WHERE mac_address = ?";
		QueryStatement _statement = QueryStatement.obtain(1, _sql);
		// A null address is bound as NULL; in SQL, mac_address = NULL matches no row, so the
		// result is null.
		if (macAddress == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, macAddress);
		}
		database.assertNotMainThread();
		Cursor _cursor = database.query(_statement);
		try {
			int _cursorIndexOfCustomName = CursorColumns.getColumnIndex(_cursor, "custom_name");
			int _cursorIndexOfPrinterModel = CursorColumns.getColumnIndex(_cursor, "mac_address");
			int _cursorIndexOfSerialNumber = CursorColumns.getColumnIndex(_cursor, "bluetooth_name");
			int _cursorIndexOfPrinterAddress = CursorColumns.getColumnIndex(_cursor, "model");
			int _cursorIndexOfPaperName = CursorColumns.getColumnIndex(_cursor, "sn");
			int _cursorIndexOfPaperType = CursorColumns.getColumnIndex(_cursor, "firmware_version");
			int _cursorIndexOfSsid = CursorColumns.getColumnIndex(_cursor, "wifi_name");
			int _cursorIndexOfIpAddress = CursorColumns.getColumnIndex(_cursor, "ip_address");
			int _cursorIndexOfConnectWay = CursorColumns.getColumnIndex(_cursor, "connect_way");
			int _cursorIndexOfConnectedTime = CursorColumns.getColumnIndex(_cursor, "connected_time");
			int _cursorIndexOfUpdateTime = CursorColumns.getColumnIndex(_cursor, "update_time");
			PrinterBindingSnapshot _result;
			// Only the first row is mapped; with no row the method returns null.
			if (_cursor.moveToFirst()) {
				_result = new PrinterBindingSnapshot();
				if (_cursor.isNull(_cursorIndexOfCustomName)) {
					_result.customName = null;
				} else {
					_result.customName = _cursor.getString(_cursorIndexOfCustomName);
				}
				if (_cursor.isNull(_cursorIndexOfPrinterModel)) {
					_result.printerModel = null;
				} else {
					_result.printerModel = _cursor.getString(_cursorIndexOfPrinterModel);
				}
				if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
					_result.serialNumber = null;
				} else {
					_result.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
				}
				if (_cursor.isNull(_cursorIndexOfPrinterAddress)) {
					_result.printerAddress = null;
				} else {
					_result.printerAddress = _cursor.getString(_cursorIndexOfPrinterAddress);
				}
				if (_cursor.isNull(_cursorIndexOfPaperName)) {
					_result.paperName = null;
				} else {
					_result.paperName = _cursor.getString(_cursorIndexOfPaperName);
				}
				if (_cursor.isNull(_cursorIndexOfPaperType)) {
					_result.paperType = null;
				} else {
					_result.paperType = _cursor.getString(_cursorIndexOfPaperType);
				}
				if (_cursor.isNull(_cursorIndexOfSsid)) {
					_result.ssid = null;
				} else {
					_result.ssid = _cursor.getString(_cursorIndexOfSsid);
				}
				if (_cursor.isNull(_cursorIndexOfIpAddress)) {
					_result.ipAddress = null;
				} else {
					_result.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
				}
				_result.connectWay = toConnectWay(_cursor.getString(_cursorIndexOfConnectWay));
				_result.connectedTime = _cursor.getLong(_cursorIndexOfConnectedTime);
				_result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

}
