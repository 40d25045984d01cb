/*
 * Converts a Word or PPT document into a PDF on the server and keeps the PDF beside the document's
 * other files. onCreate starts uploadDocument, which either reuses a PDF from an earlier run or
 * uploads the file and stores the returned key in viewModel.title. A call to refreshPages then
 * polls the conversion state with that key every two seconds until it succeeds, fails or the
 * inherited timedOut flag is set. On success downloadPdf copies the PDF on a worker thread and
 * reports back through handler. Every method reads viewModel, which initViewModel sets.
 */
package com.landarix.document.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.j_2;
import androidx.activity.l_2;
import androidx.activity.o_2;

import app.action2.PdfTextDocumentViewModel;
import app.callback3.ActionConsumer;
import app.callback3.DispatchRunnable;
import app.dispatch.ActivityResultConsumer;
import app.network.ApiTransforms;

import com.landarix.document.model.entity.Document;
import com.landarix.document.model.entity.ResolveResult;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.FileUtil;

import document.viewer.OnlineResolveBaseActivity;

import export.document.DocumentExporter;

import gl.MediaType;
import gl.MultipartBody;
import gl.b0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import lifecycle.ActivityLifecycle;

import nj.p_2;

import uj.f_2;

import yj.k_2;

/**
 * Word / PPT 文档上传到服务器转成 PDF：上传得到 md5key，再轮询转换结果并下载 PDF
 */
public class WordOrPptResolveActivity extends OnlineResolveBaseActivity {
    public static final int INITIAL_STATE2 = 0;
    /** Time between two queries of the conversion state. */
    public static final long POLL_INTERVAL_MS = 2000L;

    public PdfTextDocumentViewModel viewModel;
    /**
     * Main-thread handler: it carries the delayed polls and brings the download outcome back from
     * the worker thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void initViewModel() {
        Document doc = getIntent().getParcelableExtra("wordDoc");
        viewModel = getViewModel(PdfTextDocumentViewModel.class);
        // The check comes after the view model is fetched, so a missing "wordDoc" extra throws
        // here before any field is set.
        Objects.requireNonNull(doc);
        // filePath is the path segment under DocumentExporter.documentFilesDir that pdfFile places
        // the converted PDF in.
        viewModel.filePath = o_2.s0(new File(doc.path));
        viewModel.document = doc;
    }

    @Override
    public final Document getDocument() {
        return viewModel.document;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadDocument();
    }

    @Override
    public final int getIconRes() {
        // Any type other than PPT gets the Word icon.
        return viewModel.document.type == Document.Type.PPT
                ? R.drawable.document_icon_resolve_file_ppt : R.drawable.document_icon_resolve_file_word;
    }

    @Override
    public final void onResolveStarted() {
        finish();
    }

    /** Without a key the upload never completed, so it is redone; otherwise polling goes on. */
    @Override
    public final void refreshPages() {
        if (viewModel.title == null) {
            uploadDocument();
        } else {
            pollResolveResult();
        }
    }

    @Override
    public final void onCountdownTick(int elapsedSeconds) {
    }

    /**
     * The path is documentFilesDir, then viewModel.filePath, then the name that l_2.m builds from
     * the document name and ".pdf". uploadDocument treats the file's presence as a finished
     * earlier conversion.
     */
    public final File pdfFile() {
        return new File(FileUtil.joinPaths(DocumentExporter.documentFilesDir, viewModel.filePath,
                l_2.m(viewModel.document.name, ".pdf")));
    }

    public final void uploadDocument() {
        File outFile = pdfFile();
        // A document converted before is opened again without uploading it.
        if (outFile.exists()) {
            binding.root.postDelayed(new DispatchRunnable(this, outFile, 4), 500);
            return;
        }
        File file = new File(viewModel.document.path);
        // The whole file is sent as one form part named "file", under the file's own name.
        b0_2 requestBody = new b0_2(MediaType.c("multipart/form-data"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
        builder.setType(MultipartBody.f);
        ActivityResultConsumer listener = new ActivityResultConsumer(this, 4);
        p_2 single = new k_2<>(ApiTransforms.toObservable(viewModel.state.api.uploadFile(builder.build())),
                new ActionConsumer(9)).c(ActivityLifecycle.uploadLifecycleTransformer(this));
        // The upload answers with the md5key that the result is then polled with.
        single.a(new f_2<>((qj.d_2<Object>) key -> {
            // A null answer leaves title null, so the next refreshPages uploads again instead of
            // polling. The listener is told whether a key arrived.
            viewModel.title = key == null ? null : key.toString();
            listener.accept(viewModel.title != null);
        }, (qj.d_2<Throwable>) e -> listener.accept(false)));
    }

    /** Asks for the conversion state; repeats until it succeeds, fails or the countdown ends. */
    public final void pollResolveResult() {
        // Checked again on each delayed poll, so polls already posted to handler end the cycle
        // once the countdown flag is set or the activity is closing.
        if (timedOut || isFinishing()) return;
        j_2 done = new j_2(this, 5);
        p_2 single = new k_2<>(ApiTransforms.toObservable(viewModel.state.api.getTransformResult(viewModel.title)),
                new ActionConsumer(9)).c(ActivityLifecycle.lifecycleTransformer(this));
        single.a(new f_2<>((qj.d_2<Object>) value -> {
            ResolveResult result = (ResolveResult) value;
            if (result != null && result.state == ResolveResult.STATE_SUCCESS) {
                // done gets the outcome of the download, not of this poll.
                downloadPdf(result.pdfUrl, done);
            } else if (result == null || result.state == ResolveResult.STATE_FAILED
                    || result.state == ResolveResult.STATE_CANCEL) {
                // A null result counts as a failure, so done gets false and no further poll is
                // posted.
                done.accept(false);
            } else {
                // Any other state counts as still converting. For example, if the server answers
                // pending to the first three queries, the fourth is sent about 6 seconds after the
                // first.
                handler.postDelayed(this::pollResolveResult, POLL_INTERVAL_MS);
            }
        }, (qj.d_2<Throwable>) e -> done.accept(false)));
    }

    /** Fetches the converted PDF into the document's folder, then reports on the main thread. */
    public final void downloadPdf(String url, j_2 done) {
        File target = pdfFile();
        new Thread(() -> {
            boolean ok;
            try {
                // The target is recreated empty before writing, so no bytes from a previous file
                // remain in it.
                FileUtil.createFreshFile(target);
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // try-with-resources closes both streams, and the finally disconnects even when
                // the copy stops partway.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                ok = true;
            } catch (Exception e) {
                // A partial file is removed on any failure, so the exists() check in
                // uploadDocument never mistakes it for a finished conversion.
                target.delete();
                ok = false;
            }
            // ok is assigned on two paths and so is not effectively final. The lambda needs this
            // final copy.
            boolean result = ok;
            handler.post(() -> done.accept(result));
        }).start();
    }
}
