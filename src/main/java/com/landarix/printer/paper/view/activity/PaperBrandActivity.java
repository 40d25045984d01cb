/*
 * Lists paper brands from PaperViewModel, leaving out the "other brands" entry, and preselects the
 * brand named by the intent extra "paperBrand". The confirm button starts disabled and is enabled
 * here only when that name matches a listed brand. The "none of the above" view is shown only when
 * the full paper list has an entry with the fixed "other brands" name. onCreate relies on initData
 * having already set paperViewModel and paperBrand.
 */
package com.landarix.printer.paper.view.activity;

import app.action.ClickDispatcher;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.o_2;
import androidx.fragment.app.FragmentManager;

import app.paper2.PaperBrandAdapter;
import app.click.SwitchClickListener;
import app.dispatch2.MultiCallbackListener;
import app.guide2.ViewClickHandler;
import app.ui.paperbrand.PaperBrandDialog;
import app.viewer.material.BaseBindingActivity;
import com.landarix.printer.connect.vm.PaperViewModel;
import com.landarix.printer.databinding.PaperBrandActivityBinding;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;
import guide.GuideClickListener;

import java.util.ArrayList;

public class PaperBrandActivity extends BaseBindingActivity<PaperBrandActivityBinding> {

    public static final int NO_BRAND_INDEX = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * The full paper list, including the "other brands" entry, read once in initData.
     */
    public ArrayList paperList;

    public PaperViewModel paperViewModel;

    /**
     * This is null when the intent has no such extra, and then the matching loop in onCreate
     * selects nothing.
     */
    public String paperBrand;

    public PaperBrandAdapter brandAdapter;

    public PaperBrandDialog brandFragment;

    @Override
    public final void initData() {
        paperViewModel = getViewModel(PaperViewModel.class);
        paperBrand = getIntent().getStringExtra("paperBrand");
        paperList = paperViewModel.getPapers();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);

        // Confirm stays off until a brand matches. With a null or unknown brand it stays disabled
        // after onCreate.
        binding.btnConfirm.setEnabled(false);
        brandAdapter = new PaperBrandAdapter(paperViewModel.getPapersWithoutOther());
        binding.rvPaperBrand.setAdapter(brandAdapter);

        // The extra option is shown only when the list has an "other brands" entry
        boolean containOtherOption = false;
        // The loop walks a copy of the list and casts each element, so every element must be a
        // PaperInfoEntity.
        for (Object paper : new ArrayList<>(paperViewModel.getPapers())) {
            if ("\u5176\u4ed6\u54c1\u724c".equals(((PaperInfoEntity) paper).paperName)) {
                containOtherOption = true;
                break;
            }
        }
        if (containOtherOption) {
            binding.tvNoneOfTheAbove.setVisibility(View.VISIBLE);

        } else {
            binding.tvNoneOfTheAbove.setVisibility(View.GONE);
        }

        FragmentManager fm = getSupportFragmentManager();
        String tag = PaperBrandDialog.class.getName();
        // Reuse the dialog already added under this tag, if any
        PaperBrandDialog dialog = (PaperBrandDialog) o_2.y0(fm.findFragmentByTag(tag), new PaperBrandDialog());
        // The dialog, whether reused or new, is given the manager and tag it was looked up with,
        // and is kept in brandFragment.
        dialog.fragmentManager = fm;
        dialog.tag = tag;
        brandFragment = dialog;

        ArrayList shownBrands = paperViewModel.getPapersWithoutOther();
        // Positions come from the same filtered list the adapter was built from, so index i is the
        // adapter row, provided both calls return the same order. Example: brands [A, B, C] with
        // paperBrand "B" gives select(1) and enables confirm.
        for (int i = 0; i < shownBrands.size(); i++) {
            if (((PaperInfoEntity) shownBrands.get(i)).paperName.equals(paperBrand)) {
                brandAdapter.select(i);
                binding.btnConfirm.setEnabled(true);
                break;
            }
        }

        // Listeners are attached after the preselection above, so that preselection runs before
        // any selection listener is set.
        brandAdapter.selectionListener = new MultiCallbackListener(this, 23);
        binding.btnConfirm.setOnClickListener(new ClickDispatcher(this, 25));
        binding.tvNoneOfTheAbove.setOnClickListener(new GuideClickListener(this, 1));
        binding.ivBack.setOnClickListener(new SwitchClickListener(this, 5));
        binding.tvViewPaperBrand.setOnClickListener(new ViewClickHandler(this, 4));
    }
}
