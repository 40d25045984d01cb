/*
 * Polls on each timer tick whether a printer has reported everything a connection needs, then
 * reports the outcome once through the callback and cancels the timer. Readiness needs info and
 * status, plus the extra info and extra status when the paper config is rotated. Once ready, a
 * Bluetooth status channel must still be connected with its socket open, or false is reported. The
 * M08F model first sleeps two seconds before that check. Until readiness arrives, the task keeps
 * polling, and it reports false once timeoutMs has passed since it was built.
 */
package app.printer.job;

import android.text.TextUtils;

import androidx.activity.o_2;

import app.bluetooth.BluetoothStatusChannel;
import com.landarix.printer.connect.vm.ActionConsumer;
import functional.Consumer2;
import zenviBex.PrinterConnection;

import java.util.Timer;
import java.util.TimerTask;

public final class ConnectCheckTask extends TimerTask {
    public final BasePrinter owner;
    public final Consumer2 callback;
    public final Timer timer;
    public final long timeoutMs;
    /**
     * Taken at construction, so the timeout counts from when the task was created, not from its
     * first run.
     */
    public final long startTime = System.currentTimeMillis();

    public ConnectCheckTask(BasePrinter owner, ActionConsumer callback, Timer timer, long timeoutMs) {
        this.owner = owner;
        this.callback = callback;
        this.timer = timer;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void run() {
        // For example, with a rotated config where info, status and extra info are ready but extra
        // status is not, this is false and the task waits for the next tick.
        boolean connected = this.owner.infoReady && this.owner.statusReady && (!this.owner.paperConfig.rotated || (this.owner.extraInfoReady && this.owner.extraStatusReady));
        Timer timer = this.timer;
        Consumer2 callback = this.callback;
        if (connected) {
            BasePrinter printer = this.owner;
            // The M08F needs a delay before the actual connection state can be checked.
            if (TextUtils.equals(printer.model, "M08F")) {
                try {
                    o_2.C("M08F机型-需要延时再去判断实际的连接结果");
                    Thread.sleep(2000L);
                    PrinterConnection connection = printer.connection;
                    if ((connection instanceof BluetoothStatusChannel) && (!((BluetoothStatusChannel)connection).connected || !((BluetoothStatusChannel)connection).socketOpen)) {
                        o_2.J0("读写蓝牙Socket-已断开");
                        callback.accept(Boolean.FALSE);
                        timer.cancel();
                        return;
                    }
                } catch (InterruptedException e1) {
                    // An interrupted sleep is rethrown unchecked on the timer thread, and no
                    // result reaches the callback.
                    throw new RuntimeException(e1);
                }
            }
            PrinterConnection connection2 = this.owner.connection;
            if ((connection2 instanceof BluetoothStatusChannel) && (!((BluetoothStatusChannel)connection2).connected || !((BluetoothStatusChannel)connection2).socketOpen)) {
                o_2.J0("读写蓝牙Socket-已断开");
                callback.accept(Boolean.FALSE);
                timer.cancel();
                return;
            }
            o_2.J0("必要信息-成功");
            callback.accept(Boolean.TRUE);
            timer.cancel();
            return;
        }
        // With timeoutMs 5000, any run 5000 ms or more after construction reports false; earlier
        // runs do nothing.
        if (System.currentTimeMillis() - this.startTime >= this.timeoutMs) {
            o_2.J0("必要信息-超时");
            callback.accept(Boolean.FALSE);
            timer.cancel();
        }
    }
}
