/*
 * One Function class whose behaviour is picked by kind. Kind 0 ignores its argument and reduces a
 * captured list of futures to a filtered result list. Kind 1 converts a printer binding snapshot
 * through PrinterRepository. Any other kind searches a paper parameter set for the first
 * concentration matching a captured string. The captured input and the argument must have the
 * types the kind expects, or the casts throw ClassCastException.
 */
package app.document.picker;

import com.landarix.printer.connect.vm.PaperFilter;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;

import app.action2.ItemFilter;
import app.dispatch.MappingFunction;
import app.printer.PrinterRepository;
import app.printer.snapshot.PrinterBindingSnapshot;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import community.SelectorFunction;

public final class ChainedFunction implements Function {
    public final int kind;
    public final Object input;

    public ChainedFunction(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Object input = this.input;
        switch (kind) {
            // Used after allOf has completed, so every future in the list is already done, and the
            // stream keeps the list's order.
            case 0:
                {
                    List futures = (List) input;
                    List results = (List) futures
                            .stream()
                            .map(new MappingFunction(5))
                            .filter(new ItemFilter(1))
                            .collect(Collectors.toList());
                    return results;
                }
            case 1:
                {
                    PrinterBindingSnapshot snap = (PrinterBindingSnapshot) value;
                    return PrinterRepository.toBinding(snap);
                }
            default:
                {
                    String s = (String) input;
                    PaperInfoEntity.Params pp = (PaperInfoEntity.Params) value;
                    PaperFilter f = new PaperFilter(s, 2);
                    Stream filteredValues = pp.concentrations.stream().filter(f);
                    SelectorFunction sf = new SelectorFunction(9);
                    Stream mappedValues = filteredValues.map(sf);
                    // The Optional is empty when no concentration passes the filter.
                    Optional optionalValue = mappedValues.findFirst();
                    return optionalValue;
                }
        }
    }
}
