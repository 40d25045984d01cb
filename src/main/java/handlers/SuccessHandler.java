package handlers;

import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.connect.vm.PrinterInfoViewModel;

import java.util.Optional;

/**
 * Ends a printer binding lookup, by kind: 7 the lookup before connecting failed (the connection
 * is reported as failed), 8 the device screen's binding was loaded (the callback hears whether
 * the printer is bound).
 */
public final class SuccessHandler implements qj.d_2<Object> {

    public final Object viewModel;
    public final Object callback;
    public final int kind;

    public SuccessHandler(Object viewModel, Object callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 7: {
                PrinterConnectViewModel2 model = (PrinterConnectViewModel2) viewModel;
                model.connecting = false;
                PrinterConnectViewModel2.ConnectCallback connectCallback = (PrinterConnectViewModel2.ConnectCallback) callback;
                connectCallback.onResult(false);
                connectCallback.onFinish();
                return;
            }
            default: {
                PrinterInfoViewModel model = (PrinterInfoViewModel) viewModel;
                PrinterBinding binding = value instanceof Optional ? ((Optional<PrinterBinding>) value).orElse(null) : (PrinterBinding) value;
                model.binding = binding;
                ((qj.d_2<Boolean>) callback).accept(binding != null);
            }
        }
    }
}
