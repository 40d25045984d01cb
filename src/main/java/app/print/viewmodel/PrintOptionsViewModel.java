/*
 * Builds option lists for a print settings screen from a BasePrintViewModel and finds where
 * current values sit in them. printer must be set before buildLevelOptions or buildPaperOptions,
 * which clear and refill levelOptions and paperOptions in place and return those same lists. Each
 * indexOf method scans its list of PrintSettingOptionEntity items and falls back to 0 when nothing
 * matches, so a missing value selects the first option.
 */
package app.print.viewmodel;

import androidx.lifecycle.a0_2;

import app.print3.PrintQuality;
import app.print3.PrintSetting;
import app.print3.ThresholdLevel;

import com.landarix.printer.connect.vm.PaperViewModel;
import com.landarix.printer.print.model.entity.PrintSettingOptionEntity;

import java.util.ArrayList;
import java.util.List;

import printer.info.PrinterUtils;

import base.BaseViewModel;

public class PrintOptionsViewModel extends BaseViewModel {
	public final ArrayList paperOptions;
	public final ArrayList levelOptions;
	public final ArrayList antiCreaseOptions;
	public final ArrayList modelOptions;
	public final ArrayList typeOptions;
	
	public BasePrintViewModel<?> printer;
	public PaperViewModel paperRepo;
	public ArrayList cachedOptions;
	
	public PrintOptionsViewModel(a0_2 savedStateHandle) {
		super(savedStateHandle);
		
		paperOptions = new ArrayList<>();
		levelOptions = new ArrayList<>();
		antiCreaseOptions = new ArrayList<>();
		modelOptions = new ArrayList<>();
		typeOptions = new ArrayList<>();
	}
	
	/**
	 * Enum constants compare by identity; a null target matches nothing, since the value must pass
	 * instanceof.
	 */
	public final int indexOfAntiCrease(ThresholdLevel target) {
		for (int i = 0; i < antiCreaseOptions.size(); i++) {
			PrintSettingOptionEntity entity = (PrintSettingOptionEntity)
				antiCreaseOptions.get(i);
			Object value = entity.optionValue;
			if (value instanceof ThresholdLevel && target == value) {
				return i;
			}
		}
		return 0;
	}
	
	public final int indexOfLevel(Integer target) {
		for (int i = 0; i < levelOptions.size(); i++) {
			PrintSettingOptionEntity item =
				(PrintSettingOptionEntity) levelOptions.get(i);
			Object candidate = item.optionValue;
			
			if (candidate instanceof Integer && target == candidate) {
				return i;
			}
		}
		return 0;
	}
	
	/**
	 * Labels come from PrinterUtils.getPrintQualityName; each option carries the boxed level as
	 * its value.
	 */
	public final ArrayList buildLevelOptions() {
		ArrayList source = printer.concentrationChoices;
		levelOptions.clear();
		
		for (Object obj : source) {
			int quality = ((Integer) obj).intValue();
			String label = PrinterUtils.getPrintQualityName(quality);
			
			PrintSettingOptionEntity op = new PrintSettingOptionEntity(
				label,
				(Object) quality
			);
			levelOptions.add(op);
		}
		
		return levelOptions;
	}
	
	/**
	 * Matches by paper size name alone, so another media with the same size counts as the same;
	 * selected must not be null.
	 */
	public final int indexOfPaper(PrintSetting selected) {
		for (int i = 0; i < paperOptions.size(); i++) {
			PrintSettingOptionEntity entry =
				(PrintSettingOptionEntity) paperOptions.get(i);
			Object value = entry.optionValue;
			
			if (value instanceof PrintSetting) {
				if (selected.size.name.equals(((PrintSetting) value).size.name)) {
					return i;
				}
			}
		}
		return 0;
	}
	
	/**
	 * Each option uses the size name as label and the PrintSetting itself as value; getPaperList
	 * throws when the printer has no list.
	 */
	public final ArrayList buildPaperOptions() {
		List<PrintSetting> papers = printer.getPaperList();
		paperOptions.clear();
		
		for (PrintSetting p : papers) {
			PrintSettingOptionEntity item = new PrintSettingOptionEntity(
				p.size.name, p
			);
			paperOptions.add(item);
		}
		
		return paperOptions;
	}
	
	public final int indexOfType(PrintQuality target) {
		for (int i = 0; i < typeOptions.size(); i++) {
			PrintSettingOptionEntity entity = (PrintSettingOptionEntity) typeOptions.get(i);
			Object value = entity.optionValue;
			
			if (value instanceof PrintQuality && target == value) {
				return i;
			}
		}
		return 0;
	}
}
