package app.group;

/**
 * The scan group picker under the name the guide's click handler uses; see dialog.GroupSelectDialog.
 */
public class GroupSelectDialog extends dialog.GroupSelectDialog {
}
