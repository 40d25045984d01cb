/*
 * Looks up print jobs by namespace, path and variant, and maps names.
 */
package app.resolve;

import app.printer.job.PrintJob;

public abstract interface Resolver {

    PrintJob lookup(String namespace, String path, String variantName);

    String resolveName(String packageName);
}
