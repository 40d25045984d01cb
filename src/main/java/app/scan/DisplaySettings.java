/*
 * Mutable print options kept in BleScanner.state, starting at these defaults; refreshSelection may
 * lower intensity to a supported value.
 */
package app.scan;

import app.print3.PrintQuality;
import app.print3.PrintSetting;
import app.print3.ThresholdLevel;

public final class DisplaySettings {
    public ThresholdLevel direction = ThresholdLevel.CLOSE;
    public int intensity = 2;
    public PrintSetting selectedMode;
    public int speed = 1;
    public PrintQuality strength = PrintQuality.STANDARD;
    public int volume = 2;
}
