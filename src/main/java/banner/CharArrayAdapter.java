package banner;

/**
 * The banner preview adapter under the name the orientation listener uses.
 */
public class CharArrayAdapter extends toolbox.adapter.CharArrayAdapter {
}
