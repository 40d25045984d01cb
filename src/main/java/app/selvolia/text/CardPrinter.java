package app.selvolia.text;

import androidx.fragment.app.t_2;

import app.preview.PrintPreviewFragment;

/**
 * Prints a card screen: opens its print preview, from which the user starts the print.
 */
public final class CardPrinter {
    public final PrintPreviewFragment<?> preview;

    public CardPrinter(PrintPreviewFragment<?> preview) {
        this.preview = preview;
    }

    public final void print(t_2 activity) {
        preview.enterPreview(activity);
    }

    public final void showDialog(t_2 activity) {
        print(activity);
    }

    public final void show(t_2 activity) {
        print(activity);
    }
}
