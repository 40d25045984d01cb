package home;

/**
 * Where the home screen's module settings live: the "new" badges of the modules, kept in the
 * "App" settings; the view model and the home page read and clear them there.
 */
public final class ModuleRepository {
    public final int kind;

    public ModuleRepository(int kind) {
        this.kind = kind;
    }
}
