/*
 * Converts an Excel document to PDF through an online service. initViewModel takes the "excelDoc"
 * extra, onCreate starts uploadDocument, and refreshPages either uploads again or queries the
 * conversion result, depending on whether viewModel.title is set. An already exported PDF for the
 * same document skips the upload. Both network calls are bound to this activity's lifecycle and
 * report to listener objects constructed with this activity.
 */
package com.landarix.document.view.activity;

import android.os.Bundle;

import androidx.activity.l_2;
import androidx.activity.o_2;

import app.document.ApiHolder;

import app.viewer.material.ResultDispatcher;

import app.callback3.ActionConsumer;

import com.landarix.document.model.entity.Document;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.FileUtil;

import app.dispatch.ActivityResultConsumer;

import export.document.DocumentExporter;

import gl.MediaType;
import gl.MultipartBody;
import gl.b0_2;

import app.image.BitmapResultListener;
import app.image.ErrorConsumer;

import java.io.File;
import java.util.Objects;

import lifecycle.ActivityLifecycle;

import app.network.ApiTransforms;

import nj.p_2;

import app.selvolia.text.ResultCallbackAdapter;
import results.ResultHandler;

import tasks.FileRunnable;

import uj.f_2;

import document.viewer.OnlineResolveBaseActivity;

import app.action2.ConvertTask;
import app.action2.TextDocumentViewModel;

import yj.h_2;
import yj.k_2;

/**
 * Excel 文档转 PDF
 */
public class ExcelResolveActivity extends OnlineResolveBaseActivity {
    public static final int REQUEST_CODE = 0;

    public TextDocumentViewModel viewModel;
    public long startTime;// start upload time.

    @Override
    public final void initViewModel() {
        Document doc = getIntent().getParcelableExtra("excelDoc");
        viewModel = getViewModel(TextDocumentViewModel.class);
        // A missing extra fails here with a NullPointerException rather than later.
        Objects.requireNonNull(doc);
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
        return R.drawable.document_icon_resolve_file_excel;
    }

    @Override
    public final void onResolveStarted() {
        // The screen closes as soon as the resolve is reported as started.
        finish();
    }

    @Override
    public final void refreshPages() {
        // With no title the whole upload runs again; otherwise only the conversion result is
        // queried.
        if (viewModel.title == null) {
            uploadDocument();
        } else {
            queryResult();
        }
    }

    @Override
    public final void onCountdownTick(int remainSec) {
    }

    public final void queryResult() {
        // No further queries are sent once the timeout flag is set.
        if (timedOut) return;
        ActivityResultConsumer listener = new ActivityResultConsumer(this, 3);
        p_2 single1 = new h_2<>(new ConvertTask(viewModel, 1))
            .c(ActivityLifecycle.lifecycleTransformer(this));
        single1.a(new f_2<>(
            new BitmapResultListener(7, listener),
            new ErrorConsumer(9, listener)));
    }

    public final void uploadDocument() {
        String inPath = viewModel.filePath;
        String outDir = DocumentExporter.documentCacheDir;
        String outFileName = l_2.m(viewModel.document.name, ".pdf");
        // The expected output path combines the documents files directory, the input path and the
        // document name with .pdf appended.
        String outPath = FileUtil.joinPaths(DocumentExporter.documentFilesDir, inPath, outFileName);
        File outFile = new File(outPath);
        // An existing output is reused: it is handed on after 500 ms and no upload is made.
        if (outFile.exists()) {
            binding.root.postDelayed(new FileRunnable(this, outFile, 2), 500);
            return;
        }

        startTime = System.currentTimeMillis();
        ResultDispatcher listener = new ResultDispatcher(this, 6);
        String filePath = viewModel.document.path;
        ApiHolder apiHolder = viewModel.state;
        File file = new File(filePath);
        MediaType mediaType = MediaType.c("multipart/form-data");
        b0_2 requestBody = new b0_2(mediaType, file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file goes in a single multipart part named file, under its own file name.
        builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
        builder.setType(MultipartBody.f);
        MultipartBody body = builder.build();
        // The upload uses a different lifecycle transformer from the one used by the query in
        // queryResult.
        p_2 single1 = new k_2<>(
            ApiTransforms.toObservable(apiHolder.api.excelToPdf(body)),
            new ActionConsumer(9)
        ).c(ActivityLifecycle.uploadLifecycleTransformer(this));
        single1.a(new f_2<>(
            new ResultHandler(viewModel, listener, 2),
            new ResultCallbackAdapter(5, listener)
        ));
    }
}
