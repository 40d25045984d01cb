package json.bind;

import com.google.gson.Gson;

import types.TypeToken;

/**
 * 用于为类型创建相应的适配器的工厂接口。
 */
public interface TypeAdapterFactory {

	/**
	 * 返回用于转换 {@code type} 的类型适配器。
	 */
	<T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
