package app.query;

import app.printer.PrinterRepository;
import app.printer.snapshot.PrinterBindingSnapshot;

import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.vm.PrinterListViewModel;

import java.util.List;

/**
 * Takes the result of a query into its view model, then runs the follow-up; the kind says which:
 * 13 the bound printers of the device list, which is refilled in the view model's sort order
 * (a binding whose printer is no longer known is left out).
 */
public final class LoadResultConsumer implements qj.d_2<Object> {
    public final Object viewModel;
    public final Runnable onLoaded;
    public final int kind;

    public LoadResultConsumer(Object viewModel, Runnable onLoaded, int kind) {
        this.viewModel = viewModel;
        this.onLoaded = onLoaded;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object result) {
        switch (kind) {
            default: {
                PrinterListViewModel model = (PrinterListViewModel) viewModel;
                model.bindingList.clear();
                for (PrinterBindingSnapshot snapshot : (List<PrinterBindingSnapshot>) result) {
                    PrinterBinding binding = PrinterRepository.toBinding(snapshot);
                    if (binding != null) {
                        model.bindingList.add(binding);
                    }
                }
                model.sortedBindings();
                onLoaded.run();
            }
        }
    }
}
