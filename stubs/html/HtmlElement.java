// Stand-in for jsoup's Element under the name the code uses: an element of a parsed page, with
// its attributes and inner HTML; jsoup does the work.
package html;

import htmlselect.HtmlElements;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.internal.StringUtil;

public class HtmlElement {
    public final Element element;

    public HtmlElement(Element element) {
        this.element = element;
    }

    /** The attribute's value, or "" when it is absent. */
    public String getAttribute(String key) {
        return element.attr(key);
    }

    public HtmlElement setAttribute(String key, String value) {
        element.attr(key, value);
        return this;
    }

    public boolean hasAttributes() {
        return element.attributesSize() > 0;
    }

    public HtmlAttributes attributes() {
        return new HtmlAttributes(element.attributes());
    }

    public HtmlElements select(String cssQuery) {
        return new HtmlElements(element.select(cssQuery));
    }

    public HtmlElement setTagName(String tagName) {
        element.tagName(tagName);
        return this;
    }

    /** The inner HTML. */
    public String html() {
        return element.html();
    }

    /**
     * One step of collecting an element's text: a text node adds its normalised text, a block
     * element or br adds a space between words.
     */
    public static void appendText(HtmlTagNode tagNode, StringBuilder sb) {
        Node node = tagNode.node;
        if (node instanceof TextNode) {
            String text = ((TextNode) node).getWholeText();
            StringUtil.appendNormalisedWhitespace(sb, text, sb.length() == 0 || sb.charAt(sb.length() - 1) == ' ');
        } else if (node instanceof Element) {
            Element element = (Element) node;
            if (sb.length() > 0 && (element.isBlock() || element.normalName().equals("br"))
                    && sb.charAt(sb.length() - 1) != ' ') {
                sb.append(' ');
            }
        }
    }
}
