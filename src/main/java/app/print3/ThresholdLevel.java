/*
 * Three threshold strengths: close, weak and strong.
 */
package app.print3;

public enum ThresholdLevel {

    CLOSE,
    WEAK,
    STRONG;

}
