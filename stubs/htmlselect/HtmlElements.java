// Stand-in for jsoup's Elements under the name the code uses: the elements a CSS query selected.
package htmlselect;

import html.HtmlElement;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.Iterator;

public class HtmlElements implements Iterable<HtmlElement> {
    private final Elements elements;

    public HtmlElements(Elements elements) {
        this.elements = elements;
    }

    public int size() {
        return elements.size();
    }

    public HtmlElement get(int index) {
        return new HtmlElement(elements.get(index));
    }

    /** Drops the inline style of every element, so the page's own rules apply. */
    public HtmlElements clean() {
        elements.removeAttr("style");
        return this;
    }

    @Override
    public Iterator<HtmlElement> iterator() {
        Iterator<Element> it = elements.iterator();
        return new Iterator<HtmlElement>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public HtmlElement next() {
                return new HtmlElement(it.next());
            }
        };
    }
}
