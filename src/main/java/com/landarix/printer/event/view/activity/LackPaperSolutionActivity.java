/*
 * Screen for fixing a printer that is out of paper: it picks a tip title from the stored device
 * model, wires back and video-cover clicks, then asks SolutionVideoViewModel to fetch the solution
 * video.
 */
package com.landarix.printer.event.view.activity;

import android.os.Bundle;

import a0.SpUtil;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.LackPaperSolutionActivityBinding;

import app.solution.SolutionVideoViewModel;

import app.viewer.material.BaseBindingActivity;

public class LackPaperSolutionActivity extends BaseBindingActivity<LackPaperSolutionActivityBinding> {

    public static final int DEFAULT_VALUE = 0x00;


    public SolutionVideoViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = createViewModel(SolutionVideoViewModel.class);
    }

    /**
     * Each call starts a new fetch; onCreate calls it once after the views are wired so the result
     * has views to fill.
     */
    public final void loadSolution() {
        // ActivityResultConsumer's kind 21 shows the fetched video's cover, or asks for the network.
        viewModel.fetchSolution(this, new app.dispatch.ActivityResultConsumer(this, 21));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*init common*/
        int tipsTitle;
        // The listed model names, matched exactly and case-sensitively, get the first tip title;
        // any other stored value falls through to the second.
        switch (SpUtil.getDeviceModel()) {
            case "M02X/L":
            case "P3100D":
            case "P3100J":
            case "P3100DJ":
            case "M02L":
            case "M02S":
            case "M02X":
            case "M03A":
            case "M02SH":
            case "M03AS":
            case "M04AS":
            case "P3100":
            case "M02 Pro":
            case "sandymaro":
                tipsTitle = R.string.Key_LackPaper_TipsTitle1;
                break;
            default:
                // An empty or unknown model name also lands here.
                tipsTitle = R.string.Key_LackPaper_TipsTitle2;
                break;
        }
        binding.tvTipsTitle.setText(tipsTitle);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.videoCover.setOnClickListener(new app.tattoo2.ClickDispatcher(this, 28));

        /*load data*/
        loadSolution();
    }

}
