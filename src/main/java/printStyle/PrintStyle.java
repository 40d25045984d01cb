/*
 * Eight print layouts as plain constants, with no fields or methods.
 */
package printStyle;

public enum PrintStyle {
    LABEL,

    SMALL_ROLL,

    BIG_ROLL,

    SINGLE,

    MARK,

    FOLD,

    TATTOO,

    CARD
}
