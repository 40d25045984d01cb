package mapper;

import com.landarix.printer.connect.model.entity.PrinterBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Maps the saved printers as the search screen lists them (kind 5): the most recently connected
 * first.
 */
public final class ResultMapper implements qj.e_2<Object, Object> {

    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        List<PrinterBinding> bindings = new ArrayList<>((List<PrinterBinding>) value);
        bindings.sort(Comparator.comparingLong((PrinterBinding binding) -> binding.connectedTime).reversed());
        return bindings;
    }
}
