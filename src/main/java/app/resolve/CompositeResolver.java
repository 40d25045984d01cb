package app.resolve;

import app.printer.job.PrintJob;

import java.util.ArrayList;

/**
 * Asks its child resolvers in list order, so an earlier child wins when several of them match.
 */
public final class CompositeResolver implements Resolver {

    public final ArrayList<Resolver> children;

    /**
     * Starts with no children; with an empty list lookup returns null and resolveName returns its
     * input.
     */
    public CompositeResolver() {
        children = new ArrayList<>();
    }

    // Returns the first non-null result of the child resolvers
    @Override
    public PrintJob lookup(String namespace, String path, String variantName) {
        for (Resolver child : children) {
            PrintJob job = child.lookup(namespace, path, variantName);
            if (job != null) {
                return job;
            }
        }
        return null;
    }

    // Falls back to the given name when no child resolves it
    @Override
    public String resolveName(String name) {
        // A child returning null is skipped and the next child is asked.
        for (Resolver child : children) {
            String packageName = child.resolveName(name);
            if (packageName != null) {
                return packageName;
            }
        }
        return name;
    }

}
