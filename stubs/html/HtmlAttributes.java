// Stand-in for jsoup's Attributes under the name the code uses: the attributes of an element, by
// index or key.
package html;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;

import java.util.List;

public class HtmlAttributes {
    private final Attributes attributes;

    public HtmlAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /** The index of the attribute, or -1. */
    public int indexOfKey(String key) {
        List<Attribute> list = attributes.asList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getKey().equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public void remove(int index) {
        attributes.remove(attributes.asList().get(index).getKey());
    }
}
