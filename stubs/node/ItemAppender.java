// Stand-in for jsoup's NodeVisitor (org.jsoup.select.NodeVisitor.head) under the name the code
// uses: told of each node of a parsed page, with its depth, as a traversal reaches it.
package node;

import html.HtmlTagNode;

public interface ItemAppender {
    void visit(HtmlTagNode node, int depth);
}
