package recorddialog;

import groupdialog.AddGroupDialog;

/**
 * The new-group dialog as the scan record screen names it; AddGroupDialog does the work.
 */
public final class GroupListDialog extends AddGroupDialog {
}
