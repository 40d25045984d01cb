package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a size field take a decimal number only: digits with at most one point and at most two
 * digits after it (inch values such as 1.25).
 */
public final class DecimalInputFilter implements InputFilter {
    public static final int MAX_DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        int point = result.indexOf('.');
        if (point != result.lastIndexOf('.')) {
            return "";
        }
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return "";
            }
        }
        if (point >= 0 && result.length() - point - 1 > MAX_DECIMALS) {
            return "";
        }
        return null;
    }
}
