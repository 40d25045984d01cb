package util;

/**
 * Length of a 2-D vector, as the gesture code calls it: f(dy, 2, dx^2) = sqrt(dy^2 + dx^2).
 * The callers use several names for the same formula; each is kept here.
 */
public final class MathUtil {
    private MathUtil() {
    }

    public static double sqrtPowSum(double a, double exponent, double otherPowered) {
        return Math.sqrt(Math.pow(a, exponent) + otherPowered);
    }

    public static double powSum(double a, double exponent, double otherPowered) {
        return sqrtPowSum(a, exponent, otherPowered);
    }

    public static double powSumSqrt(double a, double exponent, double otherPowered) {
        return sqrtPowSum(a, exponent, otherPowered);
    }

    public static double powSumRoot(double a, double exponent, double otherPowered) {
        return sqrtPowSum(a, exponent, otherPowered);
    }

    public static double hypot(double a, double exponent, double otherPowered) {
        return sqrtPowSum(a, exponent, otherPowered);
    }

    public static double distance(double a, double exponent, double otherPowered) {
        return sqrtPowSum(a, exponent, otherPowered);
    }

    public static double rootSum(double a, double exponent, double otherPowered) {
        return sqrtPowSum(a, exponent, otherPowered);
    }

    public static double vectorLength(double a, double exponent, double otherPowered) {
        return sqrtPowSum(a, exponent, otherPowered);
    }
}
