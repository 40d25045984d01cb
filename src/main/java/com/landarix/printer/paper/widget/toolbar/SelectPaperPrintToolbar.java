/*
 * Replaces the base toolbar's title view with a centered PaperPreview and sends every title,
 * subtitle and title-colour setter to it. showSizePopup builds a PaperSizePopup for a list of
 * paper sizes, starting on the given index and showing mm or the other unit. A selection in the
 * popup flows through PaperSizeSelectListener into a DispatchCallback bound to this toolbar. Until
 * initViews has created paperSizeTitle, the overridden setters do nothing.
 */
package com.landarix.printer.paper.widget.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.guide2.ViewClickHandler;
import app.material.callback.DispatchCallback;
import app.paper.dismiss.ToolbarDismissListener;
import app.print3.PrintSetting;
import popup.PaperSizeAdapter;
import popup.PaperSizePopup;
import popup.PaperSizeSelectListener;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.yxslib.util.ScreenUtil;
import paper.toolbar.PaperPreview;

import java.util.List;

public class SelectPaperPrintToolbar extends PrintToolbar {

    public static final int NO_SIZE_INDEX = 0;

    /**
     * Passed to the popup as its metric flag.
     */
    public boolean isUnitMm;

    public PaperSizePopup sizePopup;

    /**
     * The list last given to showSizePopup. It can be null, which only hides the arrow.
     */
    public List<PrintSetting> paperSizes;

    /** The index of the paper picked last, which the size popup opens on. */
    public int selectedPaper;

    public PaperPreview paperSizeTitle;

    /**
     * Gets the chosen index and size name, as the interface's signature defines.
     */
    public SelectPaperSizeListener paperSizeListener;

    public SelectPaperPrintToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsUnitMm(boolean isUnitMm) {
        this.isUnitMm = isUnitMm;
    }

    public void setOnSelectPaperSizeListener(SelectPaperSizeListener l) {
        paperSizeListener = l;
    }

    @Override
    public final void initViews(AttributeSet attrs) {
        super.initViews(attrs);
        paperSizeTitle = new PaperPreview(getContext());
        // The base title view is removed so the preview is the only title shown.
        removeView(getTitleView());
        ViewGroup.LayoutParams lp = paperSizeTitle.getLayoutParams();
        // A freshly built preview usually has no params yet. It then gets new Toolbar params whose
        // gravity is set to center.
        if (lp == null) {
            Toolbar.LayoutParams p = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.CENTER;
            addView(paperSizeTitle, p);
        } else {
            addView(paperSizeTitle, lp);
        }
        paperSizeTitle.setOnClickListener(new ViewClickHandler(this, 5));
    }

    public final void showSizePopup(List paperSizes, int selectedIndex, boolean isUnitMM) {
        this.isUnitMm = isUnitMM;
        this.paperSizes = paperSizes;
        this.selectedPaper = selectedIndex;
        // Each call builds a new popup and replaces any earlier one held in sizePopup.
        sizePopup = new PaperSizePopup(getContext());
        // The width is 70% of the screen, truncated. Example: 1080 px gives 756. The same width is
        // copied to the list's params so the list fills the popup.
        sizePopup.width = (int) (ScreenUtil.getScreenWidth() * 0.7);
        // The cast requires the recycler view's params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) sizePopup.recyclerView.getLayoutParams();
        lp.width = sizePopup.width;
        sizePopup.selectedIndex = selectedIndex;
        sizePopup.metric = isUnitMM;
        if (paperSizeTitle != null) {
            // The dropdown arrow shows only when there is more than one size. A null list or a
            // single size hides it.
            paperSizeTitle.setArrowVisibility(paperSizes != null && paperSizes.size() > 1);
        }
        DispatchCallback callback = new DispatchCallback(this, 23);
        PaperSizeAdapter adapter = new PaperSizeAdapter(sizePopup, sizePopup.getContentView().getContext(), paperSizes, paperSizes);
        sizePopup.adapter = adapter;
        adapter.listener = new PaperSizeSelectListener(sizePopup, callback, paperSizes);
        sizePopup.recyclerView.setAdapter(adapter);
        sizePopup.setOnDismissListener(new ToolbarDismissListener(this));
    }

    @Override
    public void setSubtitle(int resId) {
        if (paperSizeTitle != null) {
            paperSizeTitle.setSubtitle(resId);
        }
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        if (paperSizeTitle != null) {
            // toString is called on the argument, so a null subtitle throws.
            paperSizeTitle.setSubtitle(subtitle.toString());
        }
    }

    @Override
    public void setTitle(int resId) {
        if (paperSizeTitle != null) {
            paperSizeTitle.setTitle(resId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (paperSizeTitle != null) {
            // toString is called on the argument, so a null title throws.
            paperSizeTitle.setTitle(title.toString());
        }
    }

    @Override
    public void setTitleTextColor(int color) {
        if (paperSizeTitle != null) {
            paperSizeTitle.setTitleTextColor(color);
        }
    }

    @Override
    public void setTitleTextColor(ColorStateList color) {
        if (paperSizeTitle != null) {
            paperSizeTitle.setTitleTextColor(color);
        }
    }

    public interface SelectPaperSizeListener {
        void onSelectPaperSize(int selectedIndex, String paperSizeName);
    }
}
