/*
 * Wraps another TypeAdapter so JSON null is handled here and the delegate sees only non-null
 * values, in both directions.
 */
package json.bind;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * 空指针安全的适配器
 */
public final class NullSafeAdapter extends TypeAdapter<Object> {

	public final TypeAdapter delegate;

	public NullSafeAdapter(TypeAdapter delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object read(JsonReader in) {
		// 9 为 null 标记
		if (in.peek() == 9) {
			in.nextNull();
			return null;
		} else {
			return delegate.read(in);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void write(JsonWriter out, Object value) {
		// A null value is written as JSON null without calling the delegate.
		if (value == null) {
			out.nullValue();
		} else {
			delegate.write(out, value);
		}
	}
}
