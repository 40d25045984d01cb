/*
 * Waits for a document to be resolved online, showing its icon, name and size, and limits the wait
 * to a 180-second countdown. onCreate fills the header from the subclass's getIconRes and
 * getDocument, registers a failure page under the "resolveFailed" state and starts the countdown.
 * Once timedOut is set, onFileResolved and onResolveFailed do nothing. Before that, either one
 * cancels the timer and then opens DocViewingActivity with a Document built from the file and
 * finishes, or shows the failure state.
 */
package document.viewer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.widget.g1_2;

import com.landarix.document.databinding.OnlineResolveActivityBinding;
import com.landarix.document.model.entity.Document;
import com.landarix.document.view.activity.DocViewingActivity;

import app.document2.DocumentHelper;
import app.placeholder.PlaceholderWrapper;
import app.viewer.material.BaseBindingActivity;
import doc.placeholder.ResolveFailedPage;
import app.ui.listeners.ViewClickDispatcher;

import java.io.File;

public abstract class OnlineResolveBaseActivity extends BaseBindingActivity<OnlineResolveActivityBinding> {

    public static final int INITIAL_STATE;
    public CountDownTimer countdownTimer;
    public ResolveFailedPage failureListener;
    public PlaceholderWrapper statusView;
    /**
     * Becomes true when the countdown runs out and false again each time startCountdown runs, so
     * late results from a timed-out attempt are dropped.
     */
    public boolean timedOut;

    public final void onResolveFailed() {
        if (timedOut)
            return;
        countdownTimer.cancel();
        statusView.showState("resolveFailed");
    }

    public final void onFileResolved(File tempFile) {
        if (timedOut)
            return;
        countdownTimer.cancel();
        Document doc = DocumentHelper.createDocument(tempFile);
        startActivity(new Intent(this, DocViewingActivity.class).putExtra("document", doc));
        finish();
    }

    public final void startCountdown() {
        // Hides the failure state and the wait hint so a restarted attempt begins from the plain
        // view.
        statusView.restoreOriginal();
        binding.tvWait.setVisibility(View.GONE);
        // Cancelling the earlier timer keeps a single countdown running, so an old timer cannot
        // time out a new attempt.
        if (countdownTimer != null)
            countdownTimer.cancel();
        countdownTimer = new CountDownTimer(180000L, 1000L) {
            @Override
            public final void onFinish() {
                OnlineResolveBaseActivity ctx = OnlineResolveBaseActivity.this;
                // onResolveFailed runs before timedOut is set because it returns early once the
                // flag is true. The reverse order would skip showing the failure state.
                ctx.onResolveFailed();
                ctx.timedOut = true;
            }
            @Override
            public final void onTick(long millisUntilFinished) {
                // Elapsed whole seconds are derived from the time left. For example, 165000 ms
                // left gives (180000 - 165000) / 1000 = 15, which shows the wait hint.
                int secondsElapsed = (int) ((180000L - millisUntilFinished) / 1000L);
                OnlineResolveBaseActivity ctx = OnlineResolveBaseActivity.this;
                // 15 秒后显示等待提示
                if (secondsElapsed == 15)
                    ctx.binding.tvWait.setVisibility(View.VISIBLE);
                ctx.onCountdownTick(secondsElapsed);
            }
        }.start();
        timedOut = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivFileIcon.setImageResource(getIconRes());
        Document doc = getDocument();
        binding.tvFileName.setText(doc.name);
        binding.tvFileSize.setText(DocumentHelper.formatFileSize(doc.size));

        statusView = new PlaceholderWrapper(binding.clResolve);
        failureListener = new ResolveFailedPage();

        // The same key is what onResolveFailed passes to showState.
        statusView.holder.register("resolveFailed", failureListener);
        statusView.restoreOriginal();

        binding.tvCancel.setOnClickListener(new ViewClickDispatcher(this, 9));
        failureListener.retryAction = new g1_2(this, 9);

        startCountdown();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is always created by startCountdown in onCreate, so it exists here.
        countdownTimer.cancel();
    }

    // 获取图标
    public abstract int getIconRes();

    // 获取原始文档
    public abstract Document getDocument();

    public abstract void refreshPages();

    public abstract void onResolveStarted();

    // 倒计时每秒回调，参数为已用秒数
    public abstract void onCountdownTick(int elapsedSeconds);

    static {
        INITIAL_STATE = 0;
    }
}
