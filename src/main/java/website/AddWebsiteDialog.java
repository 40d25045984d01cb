package website;

/**
 * The add-website dialog under the package name some dispatchers import it by.
 */
public class AddWebsiteDialog extends web.dialog.AddWebsiteDialog {
}
