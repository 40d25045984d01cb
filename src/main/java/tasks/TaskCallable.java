package tasks;

import java.util.concurrent.Callable;

import app.loader.DataLoader;

/**
 * Background work on the printer bindings, told apart by kind (4: the printer kept under key is
 * renamed to name). Its result is true once the change is stored.
 */
public final class TaskCallable implements Callable<Boolean> {
    public final Object repository;
    public final String key;
    public final String name;
    public final int kind;

    public TaskCallable(Object repository, String key, String name, int kind) {
        this.repository = repository;
        this.key = key;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        // Kind 4, the only kind: the custom name of the stored binding.
        ((DataLoader) repository).service.printerDao.updateCustomName(key, name);
        return Boolean.TRUE;
    }
}
