/*
 * Declares an element with an id, a settable role, an inline flag and accessibility attributes
 * that are read or set by TextRef key, or read together as a HashMap.
 */
package pdf.tagged;

import java.util.HashMap;

import accessibility.ElementId;
import pdf.AttributeValue;
import pdf.TextRef;

/**
 * 带属性的标记元素接口。
 */
public interface TaggedElement {

	AttributeValue getAccessibleAttribute(TextRef key);

	ElementId getId();

	TextRef getRole();

	boolean isInline();

	HashMap<TextRef, AttributeValue> getAccessibleAttributes();

	void setRole(TextRef role);

	void setAccessibleAttribute(TextRef key, AttributeValue value);

}
