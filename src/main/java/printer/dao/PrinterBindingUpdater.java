/*
 * Supplies the full-row update SQL and binds a snapshot to it, matching the row by mac_address.
 * The SET list uses the same field-to-column pairing as the inserter and getAll.
 */
package printer.dao;

import com.landarix.printer.connect.database.PrinterDatabase;

import app.printer.snapshot.PrinterBindingSnapshot;
import sqlite.BoundStatement;
import storage.TableBorderClickListener;

// 更新适配器
public final class PrinterBindingUpdater extends TableBorderClickListener {

	public final PrinterBindingDaoImpl parent;

	public PrinterBindingUpdater(PrinterBindingDaoImpl oldDao, PrinterDatabase db) {
		super(db);
		parent = oldDao;
	}

	@Override
	public final String createQuery() {
		// OR ABORT makes a constraint violation fail this statement with an error rather than be
		// resolved by replacing or ignoring the row.
		return "UPDATE OR ABORT `PrinterBinding` SET `custom_name` = ?," +
				       "`mac_address` = ?,`bluetooth_name` = ?,`model` = ?," +
				       "`sn` = ?,`firmware_version` = ?,`wifi_name` = ?," +
				       "`ip_address` = ?,`connect_way` = ?," +
				       "`connected_time` = ?,`update_time` = ? " +
				       "WHERE `mac_address` = ?";
	}

	@Override
	public final void bind(
			BoundStatement stmt, Object entity) {
		PrinterBindingSnapshot value = (PrinterBindingSnapshot) entity;
		// Indexes 1 to 11 fill the SET list in column order, with NULL for null fields.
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
		if (value.connectWay == null) {
			stmt.bindNull(9);
		} else {
			stmt.bindString(9, PrinterBindingDaoImpl.connectWayToString(parent, value.connectWay));
		}
		stmt.bindLong(10, value.connectedTime);
		stmt.bindLong(11, value.updateTime);
		// Index 12, the WHERE key, is printerModel again, the same value bound to mac_address at
		// index 2, so this update never changes a row's mac_address; a snapshot with a mac_address
		// not yet stored matches no row.
		if (value.printerModel == null) {
			stmt.bindNull(12);
		} else {
			stmt.bindString(12, value.printerModel);
		}
	}
}
