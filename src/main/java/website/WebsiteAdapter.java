package website;

/**
 * The website list adapter under the package name some click dispatchers import it by.
 */
public class WebsiteAdapter extends web.adapter.WebsiteAdapter {
}
