/*
 * Supplies the insert SQL and binds all eleven columns from a snapshot, with the same
 * field-to-column pairing that getAll reads back.
 */
package printer.dao;

import com.landarix.printer.connect.database.PrinterDatabase;

import app.printer.snapshot.PrinterBindingSnapshot;
import sqlite.BoundStatement;
import storage.TableBorderClickListener;

// 插入适配器
public final class PrinterBindingInserter extends TableBorderClickListener {

	/**
	 * Passed to connectWayToString when binding connect_way.
	 */
	public final PrinterBindingDaoImpl parent;

	public PrinterBindingInserter(PrinterBindingDaoImpl db, PrinterDatabase database) {
		super(database);
		parent = db;
	}

	@Override
	public final String createQuery() {
		// With OR ABORT, a row that breaks a table constraint aborts this statement with an error
		// instead of replacing or skipping the row.
		return "INSERT OR ABORT INTO `PrinterBinding` "
				       + "(`custom_name`,`mac_address`,`bluetooth_name`,"
				       + "`model`,`sn`,`firmware_version`,"
				       + "`wifi_name`,`ip_address`,`connect_way`,"
				       + "`connected_time`,`update_time`)"
				       + " VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(
			BoundStatement stmt, Object entity) {
		// Placeholder n takes the nth column of the list above; each nullable field binds NULL
		// when it is null.
		PrinterBindingSnapshot value = (PrinterBindingSnapshot) entity;
		if (value.customName == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindString(1, value.customName);
		}
		if (value.printerModel == null) {
			stmt.bindNull(2);
		} else {
			stmt.bindString(2, value.printerModel);
		}
		if (value.serialNumber == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindString(3, value.serialNumber);
		}
		if (value.printerAddress == null) {
			stmt.bindNull(4);
		} else {
			stmt.bindString(4, value.printerAddress);
		}
		if (value.paperName == null) {
			stmt.bindNull(5);
		} else {
			stmt.bindString(5, value.paperName);
		}
		if (value.paperType == null) {
			stmt.bindNull(6);
		} else {
			stmt.bindString(6, value.paperType);
		}
		if (value.ssid == null) {
			stmt.bindNull(7);
		} else {
			stmt.bindString(7, value.ssid);
		}
		if (value.ipAddress == null) {
			stmt.bindNull(8);
		} else {
			stmt.bindString(8, value.ipAddress);
		}
		// connectWay is stored as its enum name through connectWayToString, so toConnectWay can
		// read it back.
		if (value.connectWay == null) {
			stmt.bindNull(9);
		} else {
			stmt.bindString(9, PrinterBindingDaoImpl.connectWayToString(parent, value.connectWay));
		}
		// The times are bound as longs without a null check.
		stmt.bindLong(10, value.connectedTime);
		stmt.bindLong(11, value.updateTime);
	}
}
