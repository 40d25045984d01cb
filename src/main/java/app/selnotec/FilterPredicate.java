/*
 * Predicates chosen by variant for stream filters: a Boolean taken as is, a FilterPageFragment
 * check, a non-null check on a printer binding, two checks of a concentration name against fixed
 * strings, and a check for the CARD paper size.
 */
package app.selnotec;

import androidx.fragment.app.n_2;

import app.print3.PrintSetting;

import com.landarix.imgpanel.view.fragment.FilterPageFragment;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;

import java.util.Objects;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int variant;

    public FilterPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean test(Object obj) {
        boolean result;
        PrintSetting.PaperSize paperSize = PrintSetting.PaperSize.CARD;
        boolean matched = false;
        switch (this.variant) {
            case 0:
                // Variant 0 returns the Boolean itself; a null value throws while unboxing.
                result = ((Boolean) obj).booleanValue();
                break;
            case 1:
                n_2 fragment = (n_2) obj;
                if (fragment instanceof FilterPageFragment) {
                    matched = true;
                }
                result = matched;
                break;
            case 2:
                if (Objects.nonNull((PrinterBinding) obj)) {
                    matched = true;
                }
                result = matched;
                break;
            case 3:
                // The literal is the receiver of equals, so a null concentration name gives false.
                if ("标准".equals(((PaperInfoEntity.Params.Concentrations) obj).concentrationName)) {
                    matched = true;
                }
                result = matched;
                break;
            case 4:
                // Variant 4 and the default variant both test for CARD paper size.
                if (((PrintSetting) obj).size == paperSize) {
                    matched = true;
                }
                result = matched;
                break;
            case 5:
                if ("雾面".equals(((PaperInfoEntity.Params.Concentrations) obj).concentrationName)) {
                    matched = true;
                }
                result = matched;
                break;
            default:
                if (((PrintSetting) obj).size == paperSize) {
                    matched = true;
                }
                result = matched;
                break;
        }
        return result;
    }
}
