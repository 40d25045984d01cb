/*
 * Supplies the SQL and the single binding that delete uses to remove one PrinterBinding row, keyed
 * by mac_address.
 */
package printer.dao;

import com.landarix.printer.connect.database.PrinterDatabase;

import app.printer.snapshot.PrinterBindingSnapshot;
import sqlite.BoundStatement;
import storage.TableBorderClickListener;

// 删除适配器
public final class PrinterBindingDeleter extends TableBorderClickListener {

	public PrinterBindingDeleter(PrinterDatabase db) {
		super(db);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM `PrinterBinding` WHERE `mac_address` = ?";
	}

	@Override
	public final void bind(
			BoundStatement statement, Object entity) {
		PrinterBindingSnapshot value = (PrinterBindingSnapshot) entity;
		// The key comes from printerModel, the field getAll fills from mac_address; a null key
		// binds NULL and matches no row.
		if (value.printerModel == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, value.printerModel);
		}
	}
}
