package androidx.activity;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.util.Locale;

import preferences.PreferenceUtil;

/**
 * The app's shared helper: the application context, view lookup for the bindings, logging by
 * area, number formatting for sizes in mm and inches, colour blending, stored settings, toasts
 * with their own layout, and hashing.
 */
public final class o_2 {
    /** The application context; set by the Application before anything else runs. */
    public static Context a;

    /** The document types the app opens: Word, Excel, PowerPoint, PDF and plain text. */
    public static final String[] r = {
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/pdf",
            "text/plain",
            "application/txt"
    };

    /** Whether the print SDK writes its own log lines. */
    public static boolean c = true;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public o_2() {
    }

    /** Finds the child view with the id under rootView, or null; the bindings check for null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T P(int id, View rootView) {
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    /** The value, or the fallback when the value is null. */
    public static Object y0(Object value, Object fallback) {
        return value != null ? value : fallback;
    }

    /** Throws when a check that the caller made did not hold. */
    public static void t(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    // Logging by area. -------------------------------------------------------------------------

    /** Bluetooth connection. */
    public static void n(String message) {
        Log.d("Bluetooth", message);
    }

    /** Printers that speak both Bluetooth and Wi-Fi. */
    public static void H0(String message) {
        Log.d("DualMode", message);
    }

    /** Printer scanning and search. */
    public static void P0(String message) {
        Log.d("Scan", message);
    }

    /** Wi-Fi set-up of a printer. */
    public static void J0(String message) {
        Log.d("WifiConfig", message);
    }

    /** Wi-Fi connection to a printer. */
    public static void m0(String message) {
        Log.d("WifiConnect", message);
    }

    /** Printer connection. */
    public static void C(String message) {
        Log.d("Connect", message);
    }

    /** Address exchange with a printer during Wi-Fi set-up. */
    public static void B(String message) {
        Log.d("DualModeIp", message);
    }

    /** Firmware files. */
    public static void e1(String message) {
        Log.d("Firmware", message);
    }

    /** Connection failures. */
    public static void o(String message) {
        Log.w("Connect", message);
    }

    /** An exception that is caught and only reported. */
    public static void L(Throwable throwable) {
        Log.e("EPrinter", Log.getStackTraceString(throwable));
    }

    // Threads. ---------------------------------------------------------------------------------

    /**
     * Runs the task on the thread of target: a Looper's thread, an activity's UI thread, or the
     * main thread for anything else. It runs at once when the caller is on that thread already.
     */
    public static void O0(Object target, Runnable task) {
        if (target instanceof Activity) {
            ((Activity) target).runOnUiThread(task);
            return;
        }
        Looper looper = target instanceof Looper ? (Looper) target : Looper.getMainLooper();
        if (looper == Looper.myLooper()) {
            task.run();
        } else if (looper == Looper.getMainLooper()) {
            MAIN.post(task);
        } else {
            new Handler(looper).post(task);
        }
    }

    // Numbers. ---------------------------------------------------------------------------------

    /** A size for display: rounded to two decimals, trailing zeros dropped. */
    public static String S(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** An inch value for display, as S gives it. */
    public static String u0(float inch) {
        return S(inch);
    }

    /** Millimetres in inches, rounded to the two decimals that are shown. */
    public static float t0(float mm) {
        return BigDecimal.valueOf(mm / 25.4f).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /** A count for display: up to 9999 as it is, then in thousands with one decimal. */
    public static String Z(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return BigDecimal.valueOf(count / 1000.0).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "k";
    }

    /** The colour between startColor (fraction 0) and endColor (fraction 1), alpha included. */
    public static int N(int startColor, float fraction, int endColor) {
        return (Integer) new ArgbEvaluator().evaluate(fraction, startColor, endColor);
    }

    /** The typeface a text starts with when it names none. */
    public static android.graphics.Typeface o0() {
        return fonts.FontManager.getDefaultTypeface();
    }

    /**
     * The typeface of a downloaded font by its id (the file the font store saved under that id);
     * the default typeface while the file is missing or unreadable.
     */
    public static android.graphics.Typeface p0(String typefaceId) {
        File file = new File(com.landarix.yxslib.util.FileUtil.joinPaths(typefacestore.TypefacePaths.DOWNLOAD_DIR, typefaceId));
        if (typefaceId != null && file.isFile()) {
            try {
                return android.graphics.Typeface.createFromFile(file);
            } catch (RuntimeException e) {
                L(e);
            }
        }
        return o0();
    }

    /** The GPU filter of a filter id, or null for the original (0) and the bitmap-only ids. */
    public static gpufilter.GpuFilter X(int filterId) {
        switch (filterId) {
            case 1: return new filters.In2Filter();
            case 2: return new filters.In3Filter();
            case 3: return new filters.In4Filter();
            case 4: return new filters.In5Filter();
            // Ids 15 and 14 reuse the filters of 5 and 8 rather than having their own.
            case 5: case 15: return new filters.In6Filter();
            case 6: return new filters.In7Filter();
            case 7: return new filters.In8Filter();
            case 8: case 14: return new filters.In1Filter();
            case 9: return new filters.In9Filter();
            case 10: return new filters.In10Filter();
            default: return null;
        }
    }

    // Settings. --------------------------------------------------------------------------------

    /** The stored setting under key, or defaultValue when none is stored. */
    public static Object U(Object defaultValue, String key) {
        return PreferenceUtil.get(key, defaultValue);
    }

    // Toasts. ----------------------------------------------------------------------------------

    /**
     * Shows a short toast with the given layout at gravity, yOffset pixels from it, and returns
     * the layout's root view so the caller can fill it.
     */
    public static View T0(int layoutId, int gravity, int yOffset) {
        View view = LayoutInflater.from(a).inflate(layoutId, null);
        Toast toast = new Toast(a);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, yOffset);
        toast.show();
        return view;
    }

    // Hashes. ----------------------------------------------------------------------------------

    /** The bytes as lower-case hex. */
    public static String q(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        return builder.toString();
    }

    /** The MD5 of the file's content as hex, or an empty string when it cannot be read. */
    public static String s0(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return q(digest.digest());
        } catch (Exception e) {
            L(e);
            return "";
        }
    }
}
