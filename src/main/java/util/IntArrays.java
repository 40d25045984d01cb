package util;

/**
 * Maps a printer's device type (BasePrinter.getDeviceType()) to the index of the tool set the
 * share sheet offers: 0 the picture tools, 1 the picture tools and the tattoo tools (printers that
 * print both), 2 the tattoo tools alone (tattoo printers).
 */
public final class IntArrays {

    private IntArrays() {
    }

    public static int typeIndex(int deviceType) {
        switch (deviceType) {
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }
}
