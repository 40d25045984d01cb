package printer.dao;

import java.util.ArrayList;

import app.printer.snapshot.PrinterBindingSnapshot;

/**
 * 绑定的打印机的数据访问。
 */
public interface PrinterBindingDao {

	// 获取所有绑定的打印机。
	ArrayList<PrinterBindingSnapshot> getAll();

	// 根据MAC地址查找一条绑定的打印机。
	PrinterBindingSnapshot findByMacAddress(String macAddress);

	/** The binding of a printer by its id, the MAC address. */
	default PrinterBindingSnapshot findSnapshot(String macAddress) {
		return findByMacAddress(macAddress);
	}

	// 修改自定义名称。
	void updateCustomName(String macAddress, String customName);

	// 插入一条绑定的打印机数据。
	void insert(PrinterBindingSnapshot binding);

	// 更新一条绑定的打印机数据。
	void update(PrinterBindingSnapshot binding);

	// 移除一条绑定的打印机数据。
	void delete(PrinterBindingSnapshot binding);

}
