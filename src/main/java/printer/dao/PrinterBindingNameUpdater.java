/*
 * Holds the reusable UPDATE statement that updateCustomName acquires, binds with the new
 * custom_name first and the mac_address key second, then releases.
 */
package printer.dao;

import com.landarix.printer.connect.database.PrinterDatabase;

import storage.SharedStatement;

// 更新自定义名称
public final class PrinterBindingNameUpdater extends SharedStatement {

	public PrinterBindingNameUpdater(PrinterDatabase oldDao) {
		super(oldDao);
	}

	@Override
	public final String createQuery() {
		return "UPDATE `PrinterBinding` SET `custom_name` = ? " +
				       "WHERE `mac_address` = ?";
	}
}
