package adapter;

/**
 * The banner preview adapter under the name the banner screen uses.
 */
public class CharArrayAdapter extends banner.CharArrayAdapter {
}
