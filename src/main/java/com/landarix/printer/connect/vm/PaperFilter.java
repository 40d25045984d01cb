/*
 * A Predicate whose index picks the field compared with value. Indexes 0, 1 and the default match
 * a PaperInfoEntity's paperName exactly. Index 2 matches a Concentrations langCode ignoring case,
 * so "en" matches "EN". Index 3 matches a PrintJob's version, and 4 a PrintSetting's size name.
 * The tested object must have the type its index expects, or the cast fails.
 */
package com.landarix.printer.connect.vm;

import com.landarix.printer.paper.model.entity.PaperInfoEntity;

import app.printer.job.PrintJob;
import app.print3.PrintSetting;

import java.util.function.Predicate;

public final class PaperFilter implements Predicate {
    public final int index;
    public final String value;

    public PaperFilter(String value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final boolean test(Object obj) {
        return switch (this.index) {
            case 0 -> ((PaperInfoEntity) obj).paperName.equals(value);
            case 1 -> ((PaperInfoEntity) obj).paperName.equals(value);
            case 2 -> {
                PaperInfoEntity.Params.Concentrations item = (PaperInfoEntity.Params.Concentrations) obj;
                yield (item.langCode.equalsIgnoreCase(value));
            }
            case 3 -> value.equals(((PrintJob) obj).version);
            case 4 -> {
                yield (((PrintSetting) obj).size.name.equals(value));
            }
            default -> value.equals(((PaperInfoEntity) obj).paperName);
        };
    }
}
