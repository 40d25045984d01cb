package pdf.tagged;

import pdf.AttributeValue;
import pdf.TextRef;

/**
 * 标记属性信息源接口。
 */
public interface AttributeSource {

	/**
	 * 获取标记属性的属性值。
	 * @param key 属性代码
	 * @return 属性值
	 */
	AttributeValue getAttribute(TextRef key);

}
