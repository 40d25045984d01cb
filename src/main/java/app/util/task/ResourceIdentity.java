/*
 * Describes a resource by authority, root, file, key and version. isSameResource requires equal
 * authorities; after that, equal files are enough, and otherwise equal roots plus equal keys are
 * needed. getVersion is never consulted.
 */
package app.util.task;

import java.io.File;

public abstract class ResourceIdentity {

    public static final File EMPTY_FILE = new File("");

    public abstract String getAuthority();

    public abstract File getRoot();

    public abstract File getFile();

    public abstract String getKey();

    public abstract int getVersion();

    public final boolean isSameResource(ResourceIdentity identity) {
        if (!getAuthority().equals(identity.getAuthority())) {
            return false;
        }
        // Resources without an authority or a root never match
        if (getAuthority().equals("") || getRoot().equals(EMPTY_FILE)) {
            return false;
        }
        if (getFile().equals(identity.getFile())) {
            return true;
        }
        if (!getRoot().equals(identity.getRoot())) {
            return false;
        }
        String key1 = getKey();
        String key2 = identity.getKey();
        // If either key is null the result is false, so two null keys do not match.
        return key2 != null && key1 != null && key2.equals(key1);
    }
}
