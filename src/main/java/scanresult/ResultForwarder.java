package scanresult;

import com.google.android.cameraview.CameraView;

/** A camera's callback that hands the path of the photo it saved on to the screen that took it. */
public abstract class ResultForwarder extends CameraView.Callback {
    public final Host host;

    public ResultForwarder(Host host) {
        this.host = host;
    }

    public interface Host {
        void handleResult(String text);
    }
}
