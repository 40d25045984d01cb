// Stands in for the same library text-watcher adapter under another package name.
package watchers;

public interface EditableTextWatcher extends text.EditableTextWatcher {
}
