package tasks;

import java.io.File;

import document.viewer.OnlineResolveBaseActivity;

/**
 * Hands a file to its target once run (posted with a delay); kind picks the target.
 */
public final class FileRunnable implements Runnable {
    public final Object target;
    public final File file;
    public final int kind;

    public FileRunnable(Object target, File file, int kind) {
        this.target = target;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // An already converted document is opened as if it had just been resolved.
                ((OnlineResolveBaseActivity) target).onFileResolved(file);
                break;
        }
    }
}
