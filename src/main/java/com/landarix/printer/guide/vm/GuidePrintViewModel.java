package com.landarix.printer.guide.vm;

import androidx.lifecycle.s_2;

import base.BaseViewModel;

import com.landarix.eprinter.R;
import com.landarix.printer.guide.model.entity.LoadPaper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The guide's print step: the text to print and the paper-loading steps shown in the banner.
 */
public final class GuidePrintViewModel extends BaseViewModel {

    public final s_2<String> content = new s_2<>("Hello, Printly");
    /** The paper-loading steps the banner shows, each with its tip. */
    public final ArrayList<LoadPaper> loadPapers = new ArrayList<>(Arrays.asList(
            new LoadPaper(R.drawable.guide_img_load_paper_1, R.string.Key_GuideLoadPaper1),
            new LoadPaper(R.drawable.guide_img_load_paper_2, R.string.Key_GuideLoadPaper2),
            new LoadPaper(R.drawable.guide_img_load_paper_3, R.string.Key_GuideLoadPaper3)));

    public GuidePrintViewModel(androidx.lifecycle.a0_2 savedState) {
        super(savedState);
    }
}
