// Stands in for the same library text-watcher adapter under another package name.
package textwatch;

public interface EditableTextWatcher extends text.EditableTextWatcher {
}
