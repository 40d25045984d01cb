/*
 * Holds the print-screen state for the connected printer: paper list and selection, copies,
 * concentration, anti-crease and print-model preferences, and a rendered result of type P. The
 * constructor reads BleScanner.connectedDevice, loads preferences keyed by its model, picks a
 * default paper and writes paper, speed, volume and direction into the shared BleScanner.state.
 * Subclasses supply getPrintLength, printPages and the analytics keys. updateResult stores a
 * result and recomputes the print length, and recordMileage adds copies times that length to a
 * stored total after a successful print.
 */
package app.print.viewmodel;

import android.text.TextUtils;
import android.util.Size;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import analytics.Analytics;
import api.PrinterApi;
import base.BaseViewModel;
import app.tutorial.EventLiveData;
import app.print.grid.CutPreviewViewModel;
import app.print.grid.SplitPreviewViewModel;
import printer.info.PrinterUtils;
import app.printer.job.BasePrinter;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import app.network.ApiClient;
import app.paper.PaperTypeManager;
import app.prefs.PreferenceLiveData;
import app.scan.BleScanner;
import app.scan.DisplaySettings;
import app.print3.PrintSetting;
import app.print3.ThresholdLevel;
import printStyle.PrintStyle;
import util.ToastUtil;

import com.landarix.printer.print.model.entity.PrintContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * P is the rendered output: a single Bitmap or a list of bitmaps in the subclasses shown.
 */
public abstract class BasePrintViewModel<P> extends BaseViewModel {
	/**
	 * Set to 1 in the constructor and passed to BleScanner.sendCommand by printPages in both
	 * subclasses.
	 */
	public final int defaultMode;
	/** The print type that pages of this view model are sent with. */
	public final int device;
	
	/**
	 * Filled from getPrintLength by updateResult; starts at 0.
	 */
	public final s_2<Integer> printLengthLive = new s_2<>();
	public final s_2<List<PrintSetting>> paperListLive;
	public final s_2<PrintSetting> selectedPaperLive;
	public final s_2<Integer> copyCountLive;
	public final s_2<Integer> concentrationLive;
	public final s_2<List<PrintContent>> contentLive;
	public final PreferenceLiveData<Integer> textSizeValue = ToastUtil.getPrefLive(10, "textSize");
	
	/**
	 * Null until updateResult runs; getPrintLength and printPages treat null as nothing to print.
	 */
	public final s_2<P> resultLive = new s_2<>();
	public final EventLiveData<Integer> flowLive = new EventLiveData<>();
	public final PreferenceLiveData<Boolean> unitIsMmLive = ToastUtil.getPrefLive(true, "unitIsMM");
	public final PreferenceLiveData<String> paperNameLive;
	public final PreferenceLiveData<String> brandConcentrationLive;
	/**
	 * Allowed concentration levels 1, 2 and 3; a stored level outside them is replaced by 2 in the
	 * constructor.
	 */
	public final ArrayList concentrationChoices;
	public final PreferenceLiveData<String> antiCreaseLive;
	public final PreferenceLiveData<String> printModelLive;
	public String modelName = ToastUtil.getCurrentModel();
	public int mode;
	/**
	 * Size the printer reports for the selected paper; refreshPaperSize replaces it and
	 * getPaperWidth and getPaperHeight read it.
	 */
	public Size paperSize;
	
	public BasePrintViewModel(a0_2 savedStateHandle) {
		super(savedStateHandle);
		
		PrinterApi printerApi = ApiClient.getService(PrinterApi.class);
		
		defaultMode = 1;
		device = defaultMode;
		
		paperListLive = new s_2<>();
		selectedPaperLive = new s_2<>();
		copyCountLive = new s_2<>();
		concentrationLive = new s_2<>();
		contentLive = new s_2<>();
		
		// A device must be connected before construction; its model string keys every preference
		// read below.
		PrintJob conn = BleScanner.connectedDevice;
		final String model = conn.model;
		
		paperNameLive = ToastUtil.getPrefLive(
			null, ToastUtil.getPaperNameKey(model)
		);
		
		final String paperName = paperNameLive.d();
		// The key is per model and, when a paper name is saved, per paper too: model M03 with
		// paper P gives paper_brand_concentration_M03_P, without a paper
		// paper_brand_concentration_M03.
		final StringBuilder brandKey = new StringBuilder(
			"paper_brand_concentration_" + model
		);
		if (!TextUtils.isEmpty(paperName)) {
			brandKey.append("_").append(paperName);
		}
		brandConcentrationLive = ToastUtil.getPrefLive(null, brandKey.toString());
		
		final String concentrationKey = "concentration_" + model;
		// The stored level defaults to 0, which is not a choice, so a model with no saved level
		// ends up at level 2.
		int intensity = (int) ToastUtil.getPref(0, concentrationKey);
		
		concentrationChoices = new ArrayList<>();
		concentrationChoices.add(1);
		concentrationChoices.add(2);
		concentrationChoices.add(3);
		
		if (!concentrationChoices.contains(intensity)) {
			// An out-of-range level also resets the printer's settings when it is a BasePrinter.
			if (conn instanceof BasePrinter) {
				((BasePrinter) conn).resetSettings();
			}
			intensity = 2;
		}
		concentrationLive.j(intensity);
		
		String thicknessKey = "printLevel_" + model;
		PreferenceLiveData<Integer> printLevelLive = ToastUtil.getPrefLive(
			2, thicknessKey
		);
		
		// With at most one supported value the print level preference is forced back to 2.
		if (BleScanner.connectedDevice.supportedValues.size() <= 1)
			printLevelLive.j(2);
		// These three models default anti-crease to CLOSE, all others to STRONG.
		if ("T08FS".equals(model) || "B-006F".equals(model) || "T08F".equals(
			model
		)) {
			antiCreaseLive = ToastUtil.getPrefLive(
				"CLOSE", "antiCrease_" + model
			);
		} else {
			antiCreaseLive = ToastUtil.getPrefLive(
				"STRONG", "antiCrease_" + model
			);
		}
		// Printers without anti-crease support get a null value; the support check below then
		// sends direction to CLOSE.
		if (!hasAntiCreaseSupport()) {
			antiCreaseLive.j(null);
		}
		
		printModelLive = ToastUtil.getPrefLive(
			"STANDARD", "print_model_" + model
		);
		
		mode = 1;
		printLengthLive.j(0);
		
		DisplaySettings displaySettings = BleScanner.state;
		
		List<PrintSetting> paperOptions = PaperTypeManager.getAvailablePapers();
		paperListLive.j(paperOptions);
		
		PrintSetting defaultPaper = PaperTypeManager.getDefaultPaper();
		// The paper list must not be empty: when the default paper is not in it, the first entry
		// is taken.
		if (!paperOptions.contains(defaultPaper)) {
			defaultPaper = paperOptions.get(0);
		}
		
		selectedPaperLive.j(defaultPaper);
		// Print jobs read the paper from this shared state, so it must match the live selection.
		displaySettings.selectedMode = defaultPaper;
		copyCountLive.j(1);
		
		// Speed mirrors the copy count of 1 set above; resetPrintState writes getCopyCount back
		// into it.
		displaySettings.speed = 1;
		displaySettings.volume = getConcentration();
		
		// Only a CutPreviewViewModel on a supporting printer takes the direction from the stored
		// anti-crease name; a null or unknown name makes valueOf throw and leaves direction null.
		if (hasAntiCreaseSupport() && isTattooMode()) {
			ThresholdLevel level;
			try {
				level = ThresholdLevel.valueOf(antiCreaseLive.d());
			} catch (Exception e) {
				level = null;
			}
			displaySettings.direction = level;
		} else {
			displaySettings.direction = ThresholdLevel.CLOSE;
		}
		
		// Must follow the paper choice, since the size depends on it.
		paperSize = conn.getPaperSize(defaultPaper);
	}
	
	public abstract void printPages();
	
	public abstract int getPrintLength();
	
	public static boolean hasAntiCreaseSupport() {
		PrintJob conn = BleScanner.connectedDevice;
		return conn instanceof BasePrinter && ((BasePrinter) conn).supportsAntiCrease();
	}
	
	public static boolean canAdjustConcentration() {
		String model = BleScanner.connectedDevice.model;
		PrintSetting mode = BleScanner.state.selectedMode;
		
		// On M03 and TP31 concentration is locked while the selected paper's media is TATTOO;
		// every other combination can change it.
		boolean usesRestrictedMode = model.equals("M03") || model.equals("TP31");
		
		return !usesRestrictedMode || mode.media != PrintSetting.LabelType.TATTOO;
	}
	
	public static void syncPrinterState() {
		PrintJob conn = BleScanner.connectedDevice;
		if (conn instanceof BasePrinter) {
			((BasePrinter) conn).getClass();
		}
	}
	
	public static List defaultPaperList() {
		// With a saved brand the available papers are returned; without one a fixed pair of
		// single-label papers, A4_ALT and LETTER.
		if (!TextUtils.isEmpty(ToastUtil.getSavedBrand())) {
			return PaperTypeManager.getAvailablePapers();
		}
		
		ArrayList fallback = new ArrayList<>();
		fallback.add(new PrintSetting(PrintSetting.LabelType.SINGLE, PrintSetting.PaperSize.A4_ALT));
		fallback.add(new PrintSetting(PrintSetting.LabelType.SINGLE, PrintSetting.PaperSize.LETTER));
		return fallback;
	}
	
	public boolean hasPrintResult() {
		return BleScanner.isReady() && resultLive.d() != null;
	}
	
	public boolean supportsDirectPrint() {
		PrintJob conn = BleScanner.connectedDevice;
		return conn instanceof DualModePrinter && ((DualModePrinter) conn).isRemote();
	}
	
	public boolean isTattooMode() {
		return this instanceof CutPreviewViewModel;
	}
	
	public boolean supportsStandardMode() {
		return !(this instanceof SplitPreviewViewModel);
	}
	
	public final void refreshPrinterState() {
		PrintJob conn = BleScanner.connectedDevice;
		if (conn instanceof BasePrinter) {
			((BasePrinter) conn).getClass();
		}
	}

	
	public boolean isTattooSession() {
		return this instanceof CutPreviewViewModel;
	}
	
	public void onPrintStart() {
		reportPrintStart();
	}
	
	/**
	 * On success adds copies times print length to the stored mileage, e.g. 2 copies of a 300-long
	 * print add 600, then logs completion and runs onPrintSuccess where needPrintReport is true. A
	 * failed print changes nothing.
	 */
	public final void recordMileage(boolean success) {
		if (success) {
			int base = (int) ToastUtil.getPref(0, "mileage");
			int factor = getPrintLength();
			base += getCopyCount() * factor;
			ToastUtil.putPref(base, "mileage");
			
			reportPrintComplete();
			if (needPrintReport()) {
				onPrintSuccess();
			}
		}
	}
	
	public void updateResult(P value) {
		// Stored before the length is computed, because getPrintLength reads resultLive.
		resultLive.j(value);
		printLengthLive.j(getPrintLength());
	}
	
	public final void reportPrintComplete() {
		Analytics.logEvent("ac_all_print");
		
		String eventKey = getPrintEventKey();
		// Without an event key only the general ac_all_print event is logged.
		if (TextUtils.isEmpty(eventKey)) {
			return;
		}
		
		PrintJob conn = BleScanner.connectedDevice;
		String connectionType = null;
		
		if (conn.isConnected()) {
			// The connection label follows the ordinal of getPrinterInfo: 0 BT, 1 LAN, 2 Remote;
			// any other ordinal, or a disconnected printer, leaves CommunicationMode out.
			switch (conn.getPrinterInfo().ordinal()) {
				case 0:
					connectionType = "BT";
					break;
				case 1:
					connectionType = "LAN";
					break;
				case 2:
					connectionType = "Remote";
					break;
			}
		}
		
		String paper = getPaperSizeName();
		String machine = PrinterUtils.getModelLabelWithPaper(conn);
		Map<String, String> extras = getExtraEventParams();
		
		Map<String, String> params = new HashMap<>();
		params.put("Machine", machine);
		if (connectionType != null) {
			params.put("CommunicationMode", connectionType);
		}
		if (paper != null) {
			params.put("Papersize", paper);
		}
		
		Analytics.logEventWithParams("ac_all_printComplete", params);
		
		if (!TextUtils.isEmpty(eventKey)) {
			// Subclass extras get Machine added; with none, a new map holds only Machine.
			if (extras == null) {
				extras = new HashMap<>();
			}
			extras.put("Machine", machine);
			Analytics.logEventWithParams(eventKey, extras);
		}
	}
	
	public final void reportPrintStart() {
		// Nothing is logged without a print key. The key event gets the subclass extras as they
		// are when present, otherwise the map holding Machine.
		String key = getPrintKey();
		if (TextUtils.isEmpty(key)) return;
		
		String machine = PrinterUtils.getModelLabelWithPaper(BleScanner.connectedDevice);
		Map<String, String> extras = getExtraReportParams();
		
		Map<String, String> base = new HashMap<>();
		base.put("Machine", machine);
		
		Analytics.logEventWithParams("ac_all_print", base);
		
		if (!TextUtils.isEmpty(key)) {
			Analytics.logEventWithParams(key, extras != null ? extras : base);
		}
	}
	
	/**
	 * Adopts the manager's default paper when it differs from the selection, shared state before
	 * the live value, and returns whether it changed; a null default changes nothing.
	 */
	public final boolean refreshPaperIfChanged() {
		PrintSetting latest = PaperTypeManager.getDefaultPaper();
		if (latest != null && !getSelectedPaper().equals(latest)) {
			BleScanner.state.selectedMode = latest;
			selectedPaperLive.j(latest);
			return true;
		}
		return false;
	}
	
	/**
	 * Returns whether the printer's size for the current paper differs from the stored one,
	 * storing the new size if so.
	 */
	public final boolean refreshPaperSize() {
		PrintJob conn = BleScanner.connectedDevice;
		PrintSetting selected = getSelectedPaper();
		Size updated = conn.getPaperSize(selected);
		if (!paperSize.equals(updated)) {
			paperSize = updated;
			return true;
		}
		return false;
	}
	
	/** True when the connected printer can take a page now. */
	public final boolean isReadyToPrint() {
		return BleScanner.isReady();
	}

	/** The copies each page is sent with (the shared print state's speed slot). */
	public final int getSpeed() {
		return BleScanner.state.speed;
	}

	/** The density shown in the settings line: the concentration level. */
	public final int getDensityLevel() {
		return getConcentration();
	}

	/** Reloads the papers the connected printer offers. */
	public final void refreshPaperList() {
		paperListLive.j(PaperTypeManager.getAvailablePapers());
	}

	/** A preview result handed in untyped (the preview's result consumer). */
	@SuppressWarnings("unchecked")
	public final void setValue(Object value) {
		updateResult((P) value);
	}

	/** True for screens that report each successful print as a record. */
	public boolean needPrintReport() {
		return false;
	}

	/** Runs after a successful print on screens that report prints. */
	public void onPrintSuccess() {
	}

	/** Puts this screen's paper and copies back into the shared print state a job may have changed. */
	public final void resetPrintState() {
		DisplaySettings settings = BleScanner.state;
		settings.selectedMode = getSelectedPaper();
		settings.speed = getCopyCount();
	}

	public void stopPrinting() {
		BleScanner.connectedDevice.cancel();
	}
	
	/**
	 * Ignored when the model locks concentration or the level is unchanged; otherwise persists per
	 * model and updates the shared volume and the live value.
	 */
	public final void setConcentration(int value) {
		DisplaySettings settings = BleScanner.state;
		if (!canAdjustConcentration() || getConcentration() == value) {
			return;
		}
		
		final String model = BleScanner.connectedDevice.model;
		final String key = "concentration_" + model;
		
		ToastUtil.putPref(value, key);
		settings.volume = value;
		concentrationLive.j(value);
	}
	
	/**
	 * The same paper does nothing; otherwise the size name is saved under the tattoo key when the
	 * manager's paper type is TATTOO, else under the normal paper key.
	 */
	public final void setPaper(PrintSetting setting) {
		if (getSelectedPaper().equals(setting)) {
			return;
		}
		
		BleScanner.state.selectedMode = setting;
		
		String storageKey;
		if (PrintStyle.TATTOO == PaperTypeManager.paperType) {
			storageKey = PaperTypeManager.getTattooPaperKey();
			ToastUtil.putPref(setting.size.name, storageKey);
		} else {
			storageKey = PaperTypeManager.getPaperKey();
			ToastUtil.putPref(setting.size.name, storageKey);
		}
		
		selectedPaperLive.j(setting);
	}
	
	/**
	 * Subclasses may add parameters to the completion event; null means none.
	 */
	public Map<String, String> getExtraEventParams() {
		return null;
	}
	
	public Map<String, String> getExtraReportParams() {
		return null;
	}
	
	public abstract String getPrintKey();
	
	public abstract String getPrintEventKey();
	
	public final int getPaperWidth() {
		return paperSize.getWidth();
	}
	
	public final int getPaperHeight() {
		return paperSize.getHeight();
	}
	
	public final float getScale() {
		PrintJob printer = BleScanner.connectedDevice;
		return printer.paperConfig.scale;
	}
	
	/**
	 * Paper width times the printer's scale, e.g. width 1000 at scale 0.5 gives 500.0.
	 */
	public final float getScaledWidth() {
		return getPaperWidth() * getScale();
	}
	
	/**
	 * Throws if concentrationLive holds no value; the constructor always sets one.
	 */
	public final int getConcentration() {
		Integer level = concentrationLive.d();
		Objects.requireNonNull(level);
		return level;
	}
	
	public final PrintSetting getSelectedPaper() {
		PrintSetting value = selectedPaperLive.d();
		Objects.requireNonNull(value);
		return value;
	}
	
	public List<PrintSetting> getPaperList() {
		List<PrintSetting> list = paperListLive.d();
		Objects.requireNonNull(list);
		return list;
	}
	
	public final P getResult() {
		return resultLive.d();
	}
	
	public final List<PrintContent> getContents() {
		return contentLive.d();
	}
	
	public final int getCopyCount() {
		Integer count = copyCountLive.d();
		Objects.requireNonNull(count);
		return count;
	}
	
	/**
	 * Matches the default paper by size name, not by equality; no default or no match gives 0.
	 */
	public int getPaperIndex() {
		PrintSetting target = PaperTypeManager.getDefaultPaper();
		if (target == null) {
			return 0;
		}
		
		List<PrintSetting> papers = getPaperList();
		for (int i = 0; i < papers.size(); i++) {
			if (target.size.name.equals(papers.get(i).size.name)) {
				return i;
			}
		}
		return 0;
	}
	
	public final String getPaperName() {
		PrintSetting selected = selectedPaperLive.d();
		return selected == null ? "" : selected.size.name;
	}
	
	/**
	 * Levels outside 1 to 3 give null.
	 */
	public final String getConcentrationName() {
		int level = getConcentration();
		
		switch (level) {
			case 1:
				return "light";
			case 2:
				return "moderate";
			case 3:
				return "strong";
			default:
				return null;
		}
	}
	
	/**
	 * Analytics label for the selected paper size: A4, Legal and Letter depend on the tattoo paper
	 * type, other known names have one label, and unknown names give null, which
	 * reportPrintComplete leaves out.
	 */
	public final String getPaperSizeName() {
		PrintSetting paper = getSelectedPaper();
		boolean isTattooMode = PrintStyle.TATTOO == PaperTypeManager.paperType;
		
		switch (paper.size.name) {
			case "A4":
				return isTattooMode ? "A4纹身" : "A4普通";
			case "Legal":
				return isTattooMode ? "Legal纹身" : "Legal普通";
			case "Letter":
				return isTattooMode ? "LTR纹身" : "LTR普通";
			case "BackCanvas":
				return "letter+纹身";
			case "B5":
				return "B5普通";
			case "B5W":
				return "B5W普通";
			case "A5":
				return "A5普通";
			default:
				return null;
		}
	}
}
