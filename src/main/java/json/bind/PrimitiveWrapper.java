/*
 * Holds one JSON primitive as a Boolean, Number or String, storing chars as one-character strings.
 * Getters convert between these forms on demand, and equals and hashCode compare integral numbers
 * by long value and other numbers by double value.
 */
package json.bind;

import java.math.BigInteger;

import androidx.activity.o_2;

import com.google.gson.internal.LazilyParsedNumber;

/**
 * 基本类型的包装类。可以是基本类型或字符类型中的任何一种。
 */
public final class PrimitiveWrapper extends JsonElement {

	// 包装类的允许类型
	public static final Class<?>[] PRIMITIVE_TYPES = {
			int.class, long.class, short.class, float.class, double.class,
			byte.class, boolean.class, char.class,
			Integer.class, Long.class, Short.class, Float.class, Double.class,
			Byte.class, Boolean.class, Character.class};

	public Object value;

	public PrimitiveWrapper(Boolean bool) {
		setValue(bool);
	}

	public PrimitiveWrapper(Number number) {
		setValue(number);
	}

	public PrimitiveWrapper(String string) {
		setValue(string);
	}

	/**
	 * Only BigInteger, Long, Integer, Short and Byte values count as integral; Float, Double,
	 * other Number types and numbers held as strings do not.
	 */
	public static boolean isIntegral(PrimitiveWrapper primitive) {
		if (primitive.value instanceof Number) {
			Number number = (Number) primitive.value;
			return number instanceof BigInteger || number instanceof Long ||
					       number instanceof Integer || number instanceof Short ||
					       number instanceof Byte;
		}

		return false;
	}

	/**
	 * A non-Boolean value goes through its string form, so "TRUE" gives true while the number 1
	 * gives false.
	 */
	public final boolean getAsBoolean() {
		if (value instanceof Boolean) {
			return (Boolean) value;
		} else {
			return Boolean.parseBoolean(getAsString());
		}
	}

	public final Number getAsNumber() {
		// A String value is wrapped in a LazilyParsedNumber, so a String that is not numeric fails
		// only when the number is used.
		return value instanceof String
				       ? new LazilyParsedNumber((String) value)
				       : (Number) value;
	}

	public final String getAsString() {
		if (value instanceof Number) {
			return getAsNumber().toString();
		} else if (value instanceof Boolean) {
			return ((Boolean) value).toString();
		} else {
			return (String) value;
		}
	}

	/**
	 * A Character 'a' is stored as "a"; other values are checked against Number, String and
	 * PRIMITIVE_TYPES, and the result goes to o_2.t before the value is stored; a null argument
	 * throws NullPointerException at getClass.
	 */
	public final void setValue(Object object) {
		if (object instanceof Character) {
			char c = (Character) object;
			value = String.valueOf(c);
		} else {
			boolean allowed = object instanceof Number || object instanceof String;
			if (!allowed) {
				Class<?> type = object.getClass();
				for (Class<?> primitiveType : PRIMITIVE_TYPES) {
					if (primitiveType.isAssignableFrom(type)) {
						allowed = true;
						break;
					}
				}
			}
			o_2.t(allowed);
			value = object;
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || PrimitiveWrapper.class != o.getClass()) {
			return false;
		}
		PrimitiveWrapper other = (PrimitiveWrapper) o;
		if (value == null) {
			return other.value == null;
		}
		if (isIntegral(this) && isIntegral(other)) {
			return getAsNumber().longValue() == other.getAsNumber().longValue();
		}
		// Mixed number cases fall to doubles: Integer 5 and Double 5.0 both give 5.0 and are
		// equal.
		if (value instanceof Number && other.value instanceof Number) {
			double left = getAsNumber().doubleValue();
			double right = other.getAsNumber().doubleValue();
			// 两个 NaN 视为相等
			return left == right || (Double.isNaN(left) && Double.isNaN(right));
		}
		// Non-numbers compare with equals, so the String "5" never equals the number 5.
		return value.equals(other.value);
	}

	@Override
	public final int hashCode() {
		if (value == null) {
			return 31;
		}
		long bits;
		if (isIntegral(this)) {
			bits = getAsNumber().longValue();
		} else if (!(value instanceof Number)) {
			return value.hashCode();
		} else {
			bits = Double.doubleToLongBits(getAsNumber().doubleValue());
		}
		// Folds the 64 bits into an int by XOR of the high and low halves; the long 5 gives 5.
		return (int) (bits >>> 32 ^ bits);
	}
}
