/*
 * Common parent type for placeholder status views; it adds nothing to StatusView.
 */
package app.placeholder;

import app.status.StatusView;

public abstract class PlaceholderBase extends StatusView {
}
