package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for a length in inches: digits with at most one decimal point and at most two
 * digits after it. An edit that would break that is refused.
 */
public class DecimalInputFilter implements InputFilter {
    private static final int MAX_DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = -1;
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c == '.') {
                if (point >= 0) {
                    return "";
                }
                point = i;
            } else if (c < '0' || c > '9') {
                return "";
            }
        }
        if (point >= 0 && result.length() - point - 1 > MAX_DECIMALS) {
            return "";
        }
        return null;
    }
}
