/*
 * Sliding panel that shows and edits print options: copy count, paper size, anti-crease level,
 * concentration and paper brand. onPreInflate links the options view model to the print view model
 * taken from the parent PrintPreviewFragment and to the activity's PaperViewModel. R reads both
 * without null checks, so it needs onPreInflate to have set them. R decides which rows are
 * visible, fills their option lists, attaches check listeners and observes the print view model's
 * Live values. It also passes a PrintSettingsCallback with a StartActivityForResult contract to s.
 * The option lists live in PrintOptionsViewModel and are shared by the panel and its callbacks.
 */
package app.preview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.q0_2;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.vm.PaperViewModel;
import com.landarix.printer.databinding.PrintSettingFragmentBinding;
import com.landarix.printer.print.model.entity.PrintSettingOptionEntity;
import com.landarix.printer.widget.PrintSettingOptionView;

import app.action.ClickDispatcher;
import app.click.SwitchClickListener;
import app.guide2.ViewClickHandler;
import app.paper.PaperTypeManager;
import app.print.viewmodel.BasePrintViewModel;
import app.print.viewmodel.PrintOptionsViewModel;
import app.print3.ThresholdLevel;
import app.printer.job.BasePrinter;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import androidx.activity.result.contract.ActivityResultContracts;
import ui.dialog.TipDialog;
import ui.panel.SlidingPanelFragment;

import java.util.ArrayList;

public class PrintSettingFragment extends SlidingPanelFragment<PrintSettingFragmentBinding>
{
    public static final int REQUEST_CODE = 0;
    public static final int INITIAL_VALUE = 0;

    public BasePrintViewModel<?> printViewModel;
    public String selectedBrand;
    public PrintOptionsViewModel optionViewModel;
    public TipDialog pickerDialog;
    public androidx.fragment.app.q_2 activityLauncher;

    @Override
    public final void R(View view, Bundle bundle)
    {
        super.R(view, bundle);
        // The paper size row appears only outside tattoo sessions, in standard mode, and with more
        // than one available paper. The column count follows the print view model's own paper
        // list: exactly 2 papers gives 2 columns, while 1 or 4 papers gives 3.
        if (!printViewModel.isTattooSession() && printViewModel.supportsStandardMode())
        {
            printViewModel.getClass();
            if (PaperTypeManager.getAvailablePapers().size() > 1)
            {
                ((PrintSettingFragmentBinding) binding).paperSizeLayout.setVisibility(0);
                if (printViewModel.getPaperList().size() > 1 && printViewModel.getPaperList().size() < 3)
                {
                    ((PrintSettingFragmentBinding) binding).pageSizeOption.setSpanCount(2);
                }
                else
                {
                    ((PrintSettingFragmentBinding) binding).pageSizeOption.setSpanCount(3);
                }
                ((PrintSettingFragmentBinding) binding).pageSizeOption.setOptionList(optionViewModel.buildPaperOptions());
            }
            else
            {
                ((PrintSettingFragmentBinding) binding).paperSizeLayout.setVisibility(8);
            }
        }
        else
        {
            ((PrintSettingFragmentBinding) binding).paperSizeLayout.setVisibility(8);
        }
        // Anti-crease choices exist only in tattoo sessions on printers with anti-crease support;
        // in every other case the row is hidden.
        if (printViewModel.isTattooSession())
        {
            printViewModel.getClass();
            if (BasePrintViewModel.hasAntiCreaseSupport())
            {
                ((PrintSettingFragmentBinding) binding).antiCreaseLayout.setVisibility(0);
                PrintSettingOptionView antiCreaseOption = ((PrintSettingFragmentBinding) binding).antiCreaseOption;
                PrintOptionsViewModel optionsViewModel = optionViewModel;
                Context context = Z();
                // Options are rebuilt in the view model's shared list, which outlives the view, so
                // it is emptied before Strong, Weak and Close are added.
                ArrayList options = optionsViewModel.antiCreaseOptions;
                options.clear();
                options.add(new PrintSettingOptionEntity(context.getString(R.string.Key_Strong), ThresholdLevel.STRONG));
                options.add(new PrintSettingOptionEntity(context.getString(R.string.Key_Weak), ThresholdLevel.WEAK));
                options.add(new PrintSettingOptionEntity(context.getString(R.string.Key_Close), ThresholdLevel.CLOSE));
                antiCreaseOption.setOptionList(options);
            }
            else
            {
                ((PrintSettingFragmentBinding) binding).antiCreaseLayout.setVisibility(8);
            }
        }
        else
        {
            ((PrintSettingFragmentBinding) binding).antiCreaseLayout.setVisibility(8);
        }
        // selectedBrand starts from the saved value and is replaced when a brand comes back from
        // the launched activity; the brand row itself is hidden just below.
        selectedBrand = PaperTypeManager.getSavedBrandConcentration();
        printViewModel.getClass();
        BasePrintViewModel.syncPrinterState();
        ((PrintSettingFragmentBinding) binding).paperBrandLayout.setVisibility(8);
        ((PrintSettingFragmentBinding) binding).concentrationOption.setOptionList(optionViewModel.buildLevelOptions());
        b0_2 fragmentManager = o();
        String name = TipDialog.class.getName();
        // An existing TipDialog under the class-name tag is kept, else a new one is used, and the
        // manager and tag are stored on it.
        TipDialog tipDialog = (TipDialog) androidx.activity.o_2.y0(fragmentManager.C(name), new TipDialog());
        tipDialog.fragmentManager = fragmentManager;
        tipDialog.tag = name;
        pickerDialog = tipDialog;
        optionViewModel.getClass();
        PrintJob device = BleScanner.connectedDevice;
        if (device instanceof BasePrinter)
        {
            ((BasePrinter) device).getClass();
        }
        ((PrintSettingFragmentBinding) binding).printModelLayout.setVisibility(8);
        ((PrintSettingFragmentBinding) binding).concentrationLayout.setVisibility(0);
        ((PrintSettingFragmentBinding) binding).pageSizeOption.setOnOptionCheckedListener(new PrintSettingObserver(this, 2));
        ((PrintSettingFragmentBinding) binding).antiCreaseOption.setOnOptionCheckedListener(new PrintSettingTypeListener(this, 2));
        ((PrintSettingFragmentBinding) binding).concentrationOption.setOnOptionCheckedListener(new PrintSettingDensityListener(this, 2));
        ((PrintSettingFragmentBinding) binding).printCountPicker.setOnCountChangeListener(new PrintSettingsCallback(this));
        ((PrintSettingFragmentBinding) binding).paperBrandOption.setOnOptionCheckedListener(new PrintSettingObserver(this, 3));
        ((PrintSettingFragmentBinding) binding).selectPaperBrandView.setOnClickListener(new SwitchClickListener(this, 8));
        ((PrintSettingFragmentBinding) binding).wuMianConcentrationView.setOnClickListener(new ViewClickHandler(this, 9));
        ((PrintSettingFragmentBinding) binding).tipConcentrationButton.setOnClickListener(new ClickDispatcher(this, 29));
        ((PrintSettingFragmentBinding) binding).printModelOption.setOnOptionCheckedListener(new PrintSettingObserver(this, 4));
        // Observers are tied to B(). antiCreaseLive gets a PrintSettingsCallback, whose i selects
        // the anti-crease option from a ThresholdLevel name.
        q0_2 lifecycleOwner = B();
        printViewModel.copyCountLive.e(lifecycleOwner, new PrintSettingObserver(this, 0));
        printViewModel.concentrationLive.e(lifecycleOwner, new PrintSettingTypeListener(this, 0));
        printViewModel.brandConcentrationLive.e(lifecycleOwner, new PrintSettingDensityListener(this, 0));
        printViewModel.antiCreaseLive.e(lifecycleOwner, new PrintSettingsCallback(this));
        printViewModel.selectedPaperLive.e(lifecycleOwner, new PrintSettingObserver(this, 1));
        printViewModel.paperNameLive.e(lifecycleOwner, new PrintSettingTypeListener(this, 1));
        printViewModel.printModelLive.e(lifecycleOwner, new PrintSettingDensityListener(this, 1));
        // PrintSettingsCallback.d reads the result code and the "paperBrand" extra, so the started
        // activity must return the brand under that key for the rows to update.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        activityLauncher = (androidx.fragment.app.q_2) s(new PrintSettingsCallback(this), contract);
    }

    @Override
    public final void onPreInflate()
    {
        // The options view model comes from getFragmentViewModel and the paper view model from
        // getActivityViewModel.
        optionViewModel = getFragmentViewModel(PrintOptionsViewModel.class);
        PaperViewModel paperViewModel = getActivityViewModel(PaperViewModel.class);
        androidx.fragment.app.n_2 parent = this.u;
        // printViewModel is set only when u is a PrintPreviewFragment. Otherwise it keeps any
        // earlier value, and R fails if that value is null.
        if (parent instanceof PrintPreviewFragment)
        {
            printViewModel = ((PrintPreviewFragment) parent).printViewModel;
        }
        PrintOptionsViewModel optionsViewModel = optionViewModel;
        // The options view model gets the printer, the paper repository and its papers before R
        // builds any option list from it.
        optionsViewModel.printer = printViewModel;
        optionsViewModel.paperRepo = paperViewModel;
        optionsViewModel.cachedOptions = paperViewModel.getPapers();
    }
}
