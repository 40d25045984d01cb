package scanresult;

/** Hands the text of a scan result on to the screen that asked for it. */
public final class ResultForwarder {
    public final Host host;

    public ResultForwarder(Host host) {
        this.host = host;
    }

    public interface Host {
        void handleResult(String text);
    }
}
