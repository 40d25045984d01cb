/*
 * Wraps the print_preview_fragment layout: bind null-checks the o_2.P result for fifteen ids in a
 * fixed order, keeps eleven of the found children plus the ConstraintLayout root as public fields,
 * and otherwise throws naming the first id that failed. Both inflate overloads build the view from
 * the layout and hand it to bind, and getRoot returns that root.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class PrintPreviewFragmentBinding
    implements ViewBinding
{
    /**
     * The view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton printButton;
    public final CheckBox paperCheckBox;
    /**
     * Found under id f_bg; field names differ from the layout ids, e.g. fcv becomes
     * fragmentContainer and fl_preview_container becomes previewContainer.
     */
    public final View backgroundView;
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout previewContainer;
    /**
     * Found under id iv_setting_arrow.
     */
    public final ImageView settingArrowView;
    /**
     * Found under id rv_print_content.
     */
    public final RecyclerView printContentList;
    public final ThemeToolbar toolbar;
    /**
     * infoText comes from tv_info and paramText from tv_param.
     */
    public final MaterialTextView infoText;
    public final MaterialTextView paramText;
    /**
     * Found under id v_bottom_bar.
     */
    public final View bottomBarView;

    /**
     * Arguments are positional and several share a type (two CheckBox and four View parameters),
     * so swapping two of them at the call in bind would still compile while wiring fields to the
     * wrong views.
     */
    public PrintPreviewFragmentBinding(
        ConstraintLayout rootView,
        MaterialButton printButton,
        CheckBox paperCheckBox,
        CheckBox textSizeCheckBox,
        View backgroundView,
        FragmentContainerView fragmentContainer,
        FrameLayout previewContainer,
        ImageView settingArrowView,
        RecyclerView printContentList,
        ThemeToolbar toolbar,
        MaterialTextView infoText,
        MaterialTextView paramText,
        View bottomBarView,
        View lineView,
        View textSizeLineView)
    {
        this.rootView = rootView;
        this.printButton = printButton;
        this.paperCheckBox = paperCheckBox;
        this.backgroundView = backgroundView;
        this.fragmentContainer = fragmentContainer;
        this.previewContainer = previewContainer;
        this.settingArrowView = settingArrowView;
        this.printContentList = printContentList;
        this.toolbar = toolbar;
        this.infoText = infoText;
        this.paramText = paramText;
        this.bottomBarView = bottomBarView;
    }

    /**
     * Each check happens only after the previous one succeeded, so at most one missing id is
     * reported per call even if several are absent.
     */
    public static PrintPreviewFragmentBinding bind(View view)
    {
        // id always holds the id currently being checked; the code after the nested ifs reads it
        // to name the failure.
        int id = R.id.btn_print;
        MaterialButton btnPrint = (MaterialButton)o_2.P(R.id.btn_print, view);
        if (btnPrint != null)
        {
            id = R.id.cb_paper;
            CheckBox cbPaper = (CheckBox)o_2.P(R.id.cb_paper, view);
            if (cbPaper != null)
            {
                id = R.id.cb_text_size;
                CheckBox cbTextSize = (CheckBox)o_2.P(R.id.cb_text_size, view);
                if (cbTextSize != null)
                {
                    id = R.id.f_bg;
                    View fBg = o_2.P(R.id.f_bg, view);
                    if (fBg != null)
                    {
                        id = R.id.fcv;
                        FragmentContainerView fcv = (FragmentContainerView)o_2.P(R.id.fcv, view);
                        if (fcv != null)
                        {
                            id = R.id.fl_preview_container;
                            FrameLayout flPreviewContainer = (FrameLayout)o_2.P(R.id.fl_preview_container, view);
                            if (flPreviewContainer != null)
                            {
                                id = R.id.iv_setting_arrow;
                                ImageView ivSettingArrow = (ImageView)o_2.P(R.id.iv_setting_arrow, view);
                                if (ivSettingArrow != null)
                                {
                                    id = R.id.rv_print_content;
                                    RecyclerView rvPrintContent = (RecyclerView)o_2.P(R.id.rv_print_content, view);
                                    if (rvPrintContent != null)
                                    {
                                        id = R.id.toolbar;
                                        ThemeToolbar toolbar = (ThemeToolbar)o_2.P(R.id.toolbar, view);
                                        if (toolbar != null)
                                        {
                                            id = R.id.tv_info;
                                            MaterialTextView tvInfo = (MaterialTextView)o_2.P(R.id.tv_info, view);
                                            if (tvInfo != null)
                                            {
                                                id = R.id.tv_param;
                                                MaterialTextView tvParam = (MaterialTextView)o_2.P(R.id.tv_param, view);
                                                if (tvParam != null)
                                                {
                                                    id = R.id.tv_setting;
                                                    // tv_setting must be present for bind to succeed,
                                                    // yet it is neither stored nor passed to the
                                                    // constructor.
                                                    if ((MaterialTextView)o_2.P(R.id.tv_setting, view) != null)
                                                    {
                                                        id = R.id.v_bottom_bar;
                                                        View vBottomBar = o_2.P(R.id.v_bottom_bar, view);
                                                        if (vBottomBar != null)
                                                        {
                                                            id = R.id.v_line;
                                                            View vLine = o_2.P(R.id.v_line, view);
                                                            if (vLine != null)
                                                            {
                                                                id = R.id.v_text_size_line;
                                                                View vTextSizeLine = o_2.P(R.id.v_text_size_line, view);
                                                                if (vTextSizeLine != null)
                                                                {
                                                                    // Arguments follow the constructor's parameter
                                                                    // order; the root is cast to ConstraintLayout only
                                                                    // here, after all fifteen checks passed, so a wrong
                                                                    // root type fails with ClassCastException rather
                                                                    // than the missing-view message.
                                                                    return new PrintPreviewFragmentBinding((ConstraintLayout)view, btnPrint, cbPaper, cbTextSize, fBg, fcv, flPreviewContainer, ivSettingArrow, rvPrintContent, toolbar, tvInfo, tvParam, vBottomBar, vLine, vTextSizeLine);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check fails: if btn_print through tv_param are all found but
        // tv_setting is not, id equals R.id.tv_setting and the message is the fixed prefix
        // followed by the full resource name of tv_setting.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PrintPreviewFragmentBinding inflate(LayoutInflater inflater)
    {
        // No parent is given, so the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static PrintPreviewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // The parent, if any, only supplies layout params here; attachToParent true with a null
        // parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.print_preview_fragment, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot()
    {
        // Returns the same ConstraintLayout that bind received.
        return rootView;
    }
}
