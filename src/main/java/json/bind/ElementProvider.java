package json.bind;

/**
 * 能够返回Json元素的接口。
 */
public interface ElementProvider<T> {

	// 获取Json元素
	JsonElement toElement();

}
