/*
 * One listener object serves PrintSettingFragment in three roles: copy-count changes from the
 * count picker, the result of the brand-picking activity, and anti-crease level values. Each
 * handler reaches the fragment's binding and view models through the fragment field, so it must
 * run only while those are set. The copy count is stored both in the print view model and in
 * BleScanner.state.speed. Brand results update the brand and concentration rows and re-sync
 * printer state through BasePrintViewModel.
 */
package app.preview;

import android.content.Intent;
import android.text.TextUtils;

import com.landarix.printer.databinding.PrintSettingFragmentBinding;
import com.landarix.printer.print.model.entity.PrintSettingOptionEntity;
import com.landarix.printer.print.view.widget.PrintCountPicker;
import com.landarix.printer.widget.PrintSettingOptionView;

import app.paper.PaperTypeManager;
import app.print3.ThresholdLevel;
import app.print.viewmodel.BasePrintViewModel;
import app.print.viewmodel.PrintOptionsViewModel;
import app.scan.BleScanner;

public final class PrintSettingsCallback implements androidx.lifecycle.t_2, androidx.activity.result.b_2, PrintCountPicker.CountChangeListener
{
    public final PrintSettingFragment fragment;

    public PrintSettingsCallback(PrintSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCountChanged(int count)
    {
        BasePrintViewModel<?> viewModel = fragment.printViewModel;
        // Unchanged counts are ignored. On a change, the count goes to copyCountLive and to
        // BleScanner.state.speed, and printLengthLive is refreshed afterwards.
        if (viewModel.getCopyCount() != count)
        {
            if (viewModel.getCopyCount() != count)
            {
                viewModel.copyCountLive.j(count);
                BleScanner.state.speed = count;
            }
            viewModel.printLengthLive.j(viewModel.getPrintLength());
        }
    }

    @Override
    public final void d(Object value)
    {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) value;
        int initialValue = PrintSettingFragment.INITIAL_VALUE;
        PrintSettingFragment settingsFragment = fragment;
        settingsFragment.getClass();
        int resultCode = result.a;
        int brandIndex = -1;
        // -1 is Activity.RESULT_OK. A cancelled result or a missing Intent leaves every row
        // untouched.
        if (resultCode == -1)
        {
            Intent intent = result.b;
            if (intent != null)
            {
                String brand = settingsFragment.selectedBrand = intent.getStringExtra("paperBrand");
                PrintSettingOptionView paperBrandOption = ((PrintSettingFragmentBinding) settingsFragment.binding).paperBrandOption;
                PrintOptionsViewModel optionsViewModel = settingsFragment.optionViewModel;
                int levelIndex = 0;
                // Finds the first String option in modelOptions equal to the returned brand. With
                // no match, brandIndex stays -1 and is passed to setCheckedOption as is. Example:
                // a brand matching the option at index 1 checks index 1.
                for (int modelIndex = 0; modelIndex < optionsViewModel.modelOptions.size(); modelIndex++)
                {
                    Object optionValue = ((PrintSettingOptionEntity) optionsViewModel.modelOptions.get(modelIndex)).optionValue;
                    if (optionValue instanceof String)
                    {
                        if (((String) optionValue).equals(brand))
                        {
                            brandIndex = modelIndex;
                            break;
                        }
                    }
                }
                paperBrandOption.setCheckedOption(brandIndex);
                PrintOptionsViewModel brandViewModel = settingsFragment.optionViewModel;
                String selectedBrand = settingsFragment.selectedBrand;
                brandViewModel.getClass();
                // The concentration is looked up first for the connected printer's model and the
                // chosen brand.
                String concentration = PaperTypeManager.getBrandConcentration(BleScanner.connectedDevice.model, selectedBrand);
                // Nothing stored for this printer and brand: ask the paper repository
                if (TextUtils.isEmpty(concentration))
                {
                    concentration = brandViewModel.paperRepo.getBrandConcentration(selectedBrand);
                    brandViewModel.printer.getClass();
                    BasePrintViewModel.syncPrinterState();
                }
                PrintSettingOptionView concentrationOption = ((PrintSettingFragmentBinding) settingsFragment.binding).concentrationOption;
                PrintOptionsViewModel optionsViewModel2 = settingsFragment.optionViewModel;
                int levelIndex2 = 0;
                // Unlike the brand search, an unmatched concentration leaves levelIndex at 0, so
                // the first level is checked. Example: a concentration equal to the third level's
                // value checks index 2.
                while (true)
                {
                    if (levelIndex2 >= optionsViewModel2.levelOptions.size())
                    {
                        break;
                    }
                    Object optionValue = ((PrintSettingOptionEntity) optionsViewModel2.levelOptions.get(levelIndex2)).optionValue;
                    if (optionValue instanceof String)
                    {
                        if (concentration.equals(optionValue))
                        {
                            levelIndex = levelIndex2;
                            break;
                        }
                    }
                    levelIndex2++;
                }
                concentrationOption.setCheckedOption(levelIndex);
                settingsFragment.printViewModel.getClass();
                // Printer state is synced here after both rows change, and also earlier whenever
                // the repository had to supply the concentration.
                BasePrintViewModel.syncPrinterState();
            }
        }
    }

    @Override
    public final void i(Object value)
    {
        // The value must be a ThresholdLevel constant name. An unknown name makes valueOf throw
        // IllegalArgumentException, and a null one throws NullPointerException, before the option
        // changes.
        String levelName = (String) value;
        int initialValue = PrintSettingFragment.INITIAL_VALUE;
        PrintSettingFragment settingsFragment = fragment;
        settingsFragment.getClass();
        ThresholdLevel.valueOf(levelName);
        ((PrintSettingFragmentBinding) settingsFragment.binding).antiCreaseOption.setCheckedOption(settingsFragment.optionViewModel.indexOfAntiCrease(ThresholdLevel.valueOf(levelName)));
    }
}
