/*
 * Wraps a java.text ParseException in Gson's unchecked JsonParseException, keeping it as the
 * cause.
 */
package json.bind;

import java.text.ParseException;

import com.google.gson.JsonParseException;

/**
 * 解析异常的封装。
 */
public final class DateParseFailure extends JsonParseException {

	public DateParseFailure(String message, ParseException cause) {
		super(message, cause);
	}

}
