/*
 * Tracks one print session over a view model that renders a list of bitmaps: the copy count, the
 * print state and which bitmap to show. printer and paperRepo are assigned from outside and must
 * be set before stop, getCurrentBitmap or refreshPaperParams run. refreshPaperParams finds the
 * saved paper for the connected model, loads the repository's papers when it has none, and fills
 * in a missing brand concentration code from the repository under the per-model, per-paper key the
 * base view model also reads.
 */
package app.print.viewmodel;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import base.BaseViewModel;
import app.paper.PaperTypeManager;
import app.scan.BleScanner;
import util.ToastUtil;

import com.landarix.printer.connect.vm.PaperViewModel;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class PrintSessionViewModel extends BaseViewModel {
	/**
	 * Starts at one copy, and the state at PRINTING.
	 */
	public final s_2<Integer> copyCountLive = new s_2<>(1);
	public final s_2<PrintState> printStateLive = new s_2<>(PrintState.PRINTING);
	
	public PrintSessionViewModel(a0_2 stateHandle) {
		super(stateHandle);
	}
	
	public BasePrintViewModel<List<Bitmap>> printer;
	public PaperViewModel paperRepo;
	public int printedCount;
	/** The number of pages to print in this session: pages times copies. */
	public int copies;

	/** Cancels what the printer still has to print of this session. */
	public final void stop() {
		printer.stopPrinting();
	}

	/** True when the session prints more than one page, one at a time. */
	public final boolean isMultiPage() {
		return copies > 1;
	}
	
	public final int getCopies() {
		// A missing value counts as 1.
		return Optional.ofNullable(copyCountLive.d()).orElse(1);
	}
	
	/** The number of copies chosen for this session, as getCopies gives it. */
	public final int getCurrentItem() {
		return getCopies();
	}
	
	static {
		new ArrayList<Byte>() {{
			add((byte)27);
			add((byte)78);
			add((byte)98);
		}};
	}
	
	public final Bitmap getCurrentBitmap() {
		int copies = getCopies();
		List<Bitmap> bitmaps = printer.getResult();
		
		if (bitmaps != null) {
			// Cycles through the bitmaps by copy count: 3 with two bitmaps gives index 0, 2 gives
			// index 1. A count below 1 or an empty list throws.
			return bitmaps.get((copies - 1) % bitmaps.size());
		}
		
		return null;
	}
	
	public final void refreshPaperParams() {
		String key = ToastUtil.getPaperNameKey(
			BleScanner.connectedDevice.model
		);
		// Null when nothing is saved, and then no paper matches.
		String selected = (String) ToastUtil.getPref(null, key);
		
		ArrayList<PaperInfoEntity> papers = paperRepo.getPapers();
		PaperInfoEntity match = null;
		
		if (papers != null && !papers.isEmpty()) {
			for (PaperInfoEntity p : papers) {
				if (p.paperName.equals(selected)) {
					match = p;
					break;
				}
			}
		}
		
		PaperViewModel viewModel = paperRepo;
		String serialCode = null;
		
		String saved = PaperTypeManager.getSavedPaperName();
		if (!TextUtils.isEmpty(saved)) {
			ArrayList<PaperInfoEntity> availablePapers = viewModel.papers;
			if (availablePapers == null || availablePapers.isEmpty()) {
				viewModel.loadPapers();
			}
			
			String modelName = BleScanner.connectedDevice.model;
			serialCode = PaperTypeManager.getBrandConcentration(modelName, saved);
			
			// With no stored code the repository's code for the paper is saved under the
			// per-model, per-paper key and used.
			if (TextUtils.isEmpty(serialCode)) {
				String updatedKey = "paper_brand_concentration_" + modelName + "_" + saved;
				ToastUtil.putPref(viewModel.findPaperCode(saved), updatedKey);
				serialCode = viewModel.findPaperCode(saved);
			}
		}
		
		if (match != null) {
			List<PaperInfoEntity.Params> params = match.params;
			if (params != null && !params.isEmpty()) {
				if (!TextUtils.isEmpty(serialCode)) {
					printer.getClass();
					BasePrintViewModel.syncPrinterState();
				}
			}
		}
	}

	public enum PrintState { PRINTING, SUCCESS, FAILED, COMPLETE, IDLE }
}
