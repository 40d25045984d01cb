package command;

/**
 * The app's helper (util.ToastUtil) under the name the printer models import, with the page-header
 * command templates of the printers' protocol (see {@link common.ATCommand}); byte 3 is set by the
 * caller before each use.
 */
public final class ToastUtil extends util.ToastUtil {
    public static final byte[] ROLL_HEADER_TEMPLATE = common.ATCommand.command(0x21, 0);
    public static final byte[] MARK_HEADER_TEMPLATE = common.ATCommand.command(0x22, 0);
    public static final byte[] PRINT_HEADER = common.ATCommand.command(0x23, 0);
}
