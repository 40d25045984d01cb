/*
 * Gives each Holder a new TextRefStore. Loading the class runs the static block, whose reads of
 * TextRef.DEFAULT initialise TextRef first if it was not yet initialised.
 */
package app.pdf;

import pdf.core.TextRef;
import pdf.core.TextRefStore;

public final class Holder {
    /**
     * Created per instance, so Holder objects do not share a store.
     */
    public final TextRefStore store = new TextRefStore();

    static {
        // Repeated reads of the shared instance; the values are not used.
        TextRef ref = TextRef.DEFAULT;
        // Only the first read can trigger initialisation; the later ones read the same static
        // field again.
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
        ref = TextRef.DEFAULT;
    }
}
