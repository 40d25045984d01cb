/*
 * Timeout for a Bluetooth connect attempt, scheduled by BluetoothConnection.readWithTimeout; when
 * it fires, it reports (false, true) to the result consumer.
 */
package app.bluetooth;

import androidx.activity.o_2;

import zenviBex.ResultConsumer;

import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BiConsumer;

public final class ConnectTimeoutTask extends TimerTask {

    public final BiConsumer callback;
    public final BluetoothConnection owner;

    public ConnectTimeoutTask(BluetoothConnection owner, ResultConsumer callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        o_2.C("蓝牙：超时");
        Timer timer = owner.timeoutTimer;
        // The owner clears timeoutTimer on disconnect, so a null here means the attempt was
        // abandoned and nothing is reported.
        if (timer != null) {
            timer.cancel();
            owner.timeoutTimer = null;
            callback.accept(false, true);
        }
    }
}
