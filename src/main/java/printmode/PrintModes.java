package printmode;

/**
 * The print-mode rules under the name some printer models import.
 */
public final class PrintModes extends device.PrintModes {
}
