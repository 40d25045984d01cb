// Stands in for the same library text-watcher adapter under another package name.
package app.text;

public interface EditableTextWatcher extends text.EditableTextWatcher {
}
