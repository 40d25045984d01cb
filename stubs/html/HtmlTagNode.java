// Stand-in for jsoup's Node (org.jsoup.nodes.Node) under the name the code uses: one node of a
// parsed page, handed to a visitor.
package html;

import org.jsoup.nodes.Node;

public class HtmlTagNode {
    public final Node node;

    public HtmlTagNode(Node node) {
        this.node = node;
    }
}
