package results;

import app.action2.TextDocumentViewModel;

import consumer.Consumer2;

/**
 * Takes a server result into its view model and tells the listener whether it carried data.
 */
public final class ResultHandler implements qj.d_2<Object> {
    public final Object viewModel;
    public final Object listener;
    public final int kind;

    public ResultHandler(Object viewModel, Object listener, int kind) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            default: {
                // The conversion answers with the PDF as a Base64 string, kept until it is written.
                TextDocumentViewModel vm = (TextDocumentViewModel) viewModel;
                // The value is the result's data, already taken out of the server's answer.
                vm.title = value == null ? null : value.toString();
                ((Consumer2) listener).accept(vm.title != null);
                break;
            }
        }
    }
}
