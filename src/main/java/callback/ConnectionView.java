package callback;

/**
 * What the printer layer tells about connections and print jobs: the screen in front, as
 * app.printer.event.ActivityTracker follows it. The printer scanner keeps it under this name.
 */
public interface ConnectionView {
}
