package com.landarix.printer.guide.vm;

import androidx.lifecycle.s_2;

import base.BaseViewModel;

import com.landarix.printer.guide.model.entity.LoadPaper;

import java.util.ArrayList;

/**
 * The guide's print step: the text to print and the paper-loading steps shown in the banner.
 */
public final class GuidePrintViewModel extends BaseViewModel {

    public final s_2<String> content = new s_2<>("Hello, Printly");
    public final ArrayList<LoadPaper> loadPapers = new ArrayList<>();

    public GuidePrintViewModel(androidx.lifecycle.a0_2 savedState) {
        super(savedState);
    }
}
