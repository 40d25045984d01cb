// Stands in for the same library text-watcher adapter under another package name.
package watcher;

public interface EditableTextWatcher extends text.EditableTextWatcher {
}
