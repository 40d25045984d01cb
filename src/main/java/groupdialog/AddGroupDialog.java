package groupdialog;

import app.scan.dialog.GroupInputDialog;

/**
 * The new-group dialog as the scan screens create and show it.
 */
public class AddGroupDialog extends GroupInputDialog {
}
