/*
 * Keeps the print settings panel in step with the view model and reacts to option taps, with
 * behaviour chosen by the kind number. As an observer, kind 0 shows the copy count; other kinds,
 * given a paper, check the page size option and rebuild the brand list from the cached paper info.
 * As an option listener, kind 3 stores a tapped brand and rebuilds its concentration level list,
 * and kinds other than 2 and 3 refresh printer state.
 */
package app.preview;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.eprinter.R;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;
import com.landarix.printer.print.model.entity.PrintSettingOptionEntity;
import com.landarix.printer.widget.PrintSettingOptionView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.print3.PrintQuality;
import app.print3.PrintSetting;
import app.print.viewmodel.BasePrintViewModel;
import app.print.viewmodel.PrintOptionsViewModel;

public final class PrintSettingObserver implements Observer, PrintSettingOptionView.OnOptionCheckedListener {

    public final int kind;
    public final PrintSettingFragment fragment;

    public PrintSettingObserver(PrintSettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PrintSettingFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int index = PrintSettingFragment.INITIAL_VALUE;
                fragment.binding.printCountPicker.setCount((int) value);
                break;
            default:
                PrintSetting paper = (PrintSetting) value;
                fragment.printViewModel.getClass();
                BasePrintViewModel.syncPrinterState();

                fragment.binding.pageSizeOption.setCheckedOption(
                        fragment.optionViewModel.indexOfPaper(paper));
                PrintSettingOptionView brandView = fragment.binding.paperBrandOption;
                PrintOptionsViewModel optionsViewModel = fragment.optionViewModel;
                Context context = fragment.Z();
                // The brand list is cleared and refilled with one entry per cached paper info, in
                // order, so it mirrors cachedOptions; the outer loop ends at the return after a
                // single pass.
                optionsViewModel.modelOptions.clear();

                Iterator it = optionsViewModel.cachedOptions.iterator();
                while (true) {
                    while (it.hasNext()) {
                        PaperInfoEntity paperInfo = (PaperInfoEntity) it.next();
                        // The entry whose paper name equals this fixed literal shows the localized
                        // Key_OtherBrand text while its value stays the raw name; every other
                        // entry uses the name for both.
                        if ("其他品牌".equals(paperInfo.paperName)) {
                            optionsViewModel.modelOptions.add(new PrintSettingOptionEntity(
                                    context.getString(R.string.Key_OtherBrand),
                                    paperInfo.paperName));
                        } else {
                            optionsViewModel.modelOptions.add(new PrintSettingOptionEntity(
                                    paperInfo.paperName,
                                    paperInfo.paperName));
                        }
                    }
                    brandView.setOptionList(optionsViewModel.modelOptions);
                    return;
                }
        }
    }

    @Override
    public final void onOptionChecked(Object item) {
        PrintSettingFragment fragment = this.fragment;
        switch (kind) {
            default:
                PrintQuality quality = (PrintQuality) item;

                // For these kinds the checked quality leads only to a printer state refresh.
                fragment.printViewModel.refreshPrinterState();
                break;
            case 3:
                String brandName = (String) item;

                fragment.selectedBrand = brandName;
                fragment.printViewModel.getClass();
                BasePrintViewModel.syncPrinterState();
                PrintSettingOptionView levelView = fragment.binding.concentrationOption;
                PrintOptionsViewModel optionsViewModel = fragment.optionViewModel;
                optionsViewModel.getClass();
                // The brand used is the one just tapped; if no cached entry matches, the level
                // list ends up empty.
                String brand = brandName;

                List<PaperInfoEntity.Params> paramsList = new ArrayList<>();
                // Only the first cached entry with an equal name adds its params; later entries
                // with the same name are ignored.
                for (PaperInfoEntity brandInfo : (ArrayList<PaperInfoEntity>) optionsViewModel.cachedOptions) {
                    if (brandInfo.paperName.equals(brand)) {
                        paramsList.addAll(((PaperInfoEntity) brandInfo).params);
                        break;
                    }
                }

                // Levels are rebuilt from scratch. For each param, every concentration whose
                // language code matches the current one, ignoring case, adds an option labelled
                // with its name and valued with the param's concentration number. For example, two
                // params numbered 1 and 2, each with one entry for "en" and one for "fr", give two
                // options under English.
                optionsViewModel.levelOptions.clear();
                Iterator paramIt = paramsList.iterator();
                while (paramIt.hasNext()) {
                    PaperInfoEntity.Params params = (PaperInfoEntity.Params) paramIt.next();
                    List<PaperInfoEntity.Params.Concentrations> dimList = params.concentrations;

                    Iterator dimIt = dimList.iterator();
                    while (dimIt.hasNext()) {
                        PaperInfoEntity.Params.Concentrations dim = (PaperInfoEntity.Params.Concentrations) dimIt.next();
                        // A param with no entry in the current language adds no option, so there
                        // can be fewer levels than params.
                        if (dim.langCode.equalsIgnoreCase(LocaleManager.getLanguageCode())) {
                            optionsViewModel.levelOptions.add(new PrintSettingOptionEntity(dim.concentrationName, params.concentrationNumber));
                        }
                    }
                }

                levelView.setOptionList(optionsViewModel.levelOptions);
                break;
            case 2:
                PrintSetting size = (PrintSetting) item;

                int index2 = PrintSettingFragment.INITIAL_VALUE;
                fragment.getClass();
                break;
        }
    }
}
