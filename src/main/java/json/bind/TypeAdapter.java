package json.bind;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * 提供读取和写入以JSON为格式的对象的逻辑。
 * @param <T> 类型
 */
public abstract class TypeAdapter<T> {

	/**
	 * Writes one value to the writer in JSON form.
	 */
	public abstract void write(JsonWriter out, T value);

	/**
	 * 读取一个 JSON 值到对象。
	 *
	 * @return 已读取的对象
	 */
	public abstract T read(JsonReader in);

}
