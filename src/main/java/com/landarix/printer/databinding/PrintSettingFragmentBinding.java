/*
 * Wraps the print_setting_fragment layout: bind runs twenty-one presence checks on o_2.P results
 * in a fixed order and, only if every one passes, builds the binding from the ConstraintLayout
 * root and fourteen of the children. The kept children include five ConstraintLayouts and five
 * PrintSettingOptionViews named after the same five settings, the PrintCountPicker, a tip button
 * and two plain views. Any failed check throws NullPointerException naming that id's resource, and
 * both inflate overloads route through bind.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import com.landarix.printer.print.view.widget.PrintCountPicker;
import com.landarix.printer.widget.PrintSettingOptionView;

import androidx.viewbinding.ViewBinding;

public final class PrintSettingFragmentBinding
    implements ViewBinding
{
    /**
     * Root of the inflated layout, the same object bind received.
     */
    public final ConstraintLayout rootView;
    /**
     * Found under id bt_tip_concentration.
     */
    public final MaterialButton tipConcentrationButton;
    /**
     * Each of the five *Layout fields comes from the cl_ id with the matching stem, e.g.
     * cl_anti_crease for antiCreaseLayout; cl_count is checked but has no field.
     */
    public final ConstraintLayout antiCreaseLayout;
    public final ConstraintLayout concentrationLayout;
    public final ConstraintLayout paperBrandLayout;
    public final ConstraintLayout paperSizeLayout;
    public final ConstraintLayout printModelLayout;
    /**
     * Found under id pk_print_count.
     */
    public final PrintCountPicker printCountPicker;
    /**
     * Option views come from the pov_ ids; pageSizeOption is bound from pov_page_size while its
     * layout field is paperSizeLayout from cl_paper_size.
     */
    public final PrintSettingOptionView antiCreaseOption;
    public final PrintSettingOptionView concentrationOption;
    public final PrintSettingOptionView pageSizeOption;
    public final PrintSettingOptionView paperBrandOption;
    public final PrintSettingOptionView printModelOption;
    /**
     * selectPaperBrandView and wuMianConcentrationView come from v_select_paper_brand and
     * v_wu_mian_concentration, the last two ids checked.
     */
    public final View selectPaperBrandView;
    public final View wuMianConcentrationView;

    /**
     * Parameters are positional with repeated types (six ConstraintLayout, five
     * PrintSettingOptionView, two View), so the compiler cannot catch two same-typed arguments
     * swapped at the call in bind; keep the order in step with that call.
     */
    public PrintSettingFragmentBinding(
        ConstraintLayout rootView,
        MaterialButton tipConcentrationButton,
        ConstraintLayout antiCreaseLayout,
        ConstraintLayout concentrationLayout,
        ConstraintLayout paperBrandLayout,
        ConstraintLayout paperSizeLayout,
        ConstraintLayout printModelLayout,
        PrintCountPicker printCountPicker,
        PrintSettingOptionView antiCreaseOption,
        PrintSettingOptionView concentrationOption,
        PrintSettingOptionView pageSizeOption,
        PrintSettingOptionView paperBrandOption,
        PrintSettingOptionView printModelOption,
        View selectPaperBrandView,
        View wuMianConcentrationView)
    {
        this.rootView = rootView;
        this.tipConcentrationButton = tipConcentrationButton;
        this.antiCreaseLayout = antiCreaseLayout;
        this.concentrationLayout = concentrationLayout;
        this.paperBrandLayout = paperBrandLayout;
        this.paperSizeLayout = paperSizeLayout;
        this.printModelLayout = printModelLayout;
        this.printCountPicker = printCountPicker;
        this.antiCreaseOption = antiCreaseOption;
        this.concentrationOption = concentrationOption;
        this.pageSizeOption = pageSizeOption;
        this.paperBrandOption = paperBrandOption;
        this.printModelOption = printModelOption;
        this.selectPaperBrandView = selectPaperBrandView;
        this.wuMianConcentrationView = wuMianConcentrationView;
    }

    /**
     * The nested ifs make the checks strictly sequential: a later id is never looked at once an
     * earlier one fails, so only the first missing id is reported.
     */
    public static PrintSettingFragmentBinding bind(View view)
    {
        // id is overwritten just before every check and read after the nest; keeping that pairing
        // lets the message name the id that actually failed.
        int id = R.id.bt_tip_concentration;
        MaterialButton btTipConcentration = (MaterialButton)o_2.P(R.id.bt_tip_concentration, view);
        if (btTipConcentration != null)
        {
            id = R.id.cl_anti_crease;
            ConstraintLayout clAntiCrease = (ConstraintLayout)o_2.P(R.id.cl_anti_crease, view);
            if (clAntiCrease != null)
            {
                id = R.id.cl_concentration;
                ConstraintLayout clConcentration = (ConstraintLayout)o_2.P(R.id.cl_concentration, view);
                if (clConcentration != null)
                {
                    id = R.id.cl_count;
                    // cl_count is required but neither stored nor passed; the count picker itself
                    // is checked later as pk_print_count.
                    if ((ConstraintLayout)o_2.P(R.id.cl_count, view) != null)
                    {
                        id = R.id.cl_paper_brand;
                        ConstraintLayout clPaperBrand = (ConstraintLayout)o_2.P(R.id.cl_paper_brand, view);
                        if (clPaperBrand != null)
                        {
                            id = R.id.cl_paper_size;
                            ConstraintLayout clPaperSize = (ConstraintLayout)o_2.P(R.id.cl_paper_size, view);
                            if (clPaperSize != null)
                            {
                                id = R.id.cl_print_model;
                                ConstraintLayout clPrintModel = (ConstraintLayout)o_2.P(R.id.cl_print_model, view);
                                if (clPrintModel != null)
                                {
                                    // Cast to PrintCountPicker; a view of another type under this
                                    // id fails with ClassCastException, not the missing-view
                                    // message.
                                    id = R.id.pk_print_count;
                                    PrintCountPicker pkPrintCount = (PrintCountPicker)o_2.P(R.id.pk_print_count, view);
                                    if (pkPrintCount != null)
                                    {
                                        // Each pov_ check stores its result for the constructor;
                                        // the order pov_anti_crease, pov_concentration,
                                        // pov_page_size, pov_paper_brand, pov_print_model matches
                                        // the parameter order.
                                        id = R.id.pov_anti_crease;
                                        PrintSettingOptionView povAntiCrease = (PrintSettingOptionView)o_2.P(R.id.pov_anti_crease, view);
                                        if (povAntiCrease != null)
                                        {
                                            id = R.id.pov_concentration;
                                            PrintSettingOptionView povConcentration = (PrintSettingOptionView)o_2.P(R.id.pov_concentration, view);
                                            if (povConcentration != null)
                                            {
                                                id = R.id.pov_page_size;
                                                PrintSettingOptionView povPageSize = (PrintSettingOptionView)o_2.P(R.id.pov_page_size, view);
                                                if (povPageSize != null)
                                                {
                                                    id = R.id.pov_paper_brand;
                                                    PrintSettingOptionView povPaperBrand = (PrintSettingOptionView)o_2.P(R.id.pov_paper_brand, view);
                                                    if (povPaperBrand != null)
                                                    {
                                                        id = R.id.pov_print_model;
                                                        PrintSettingOptionView povPrintModel = (PrintSettingOptionView)o_2.P(R.id.pov_print_model, view);
                                                        if (povPrintModel != null)
                                                        {
                                                            // The six tv_ text views from tv_anti_crease to
                                                            // tv_print_model are presence checks only; none
                                                            // reaches the constructor, yet removing any of them
                                                            // from the layout makes bind throw.
                                                            id = R.id.tv_anti_crease;
                                                            if ((MaterialTextView)o_2.P(R.id.tv_anti_crease, view) != null)
                                                            {
                                                                id = R.id.tv_concentration;
                                                                if ((MaterialTextView)o_2.P(R.id.tv_concentration, view) != null)
                                                                {
                                                                    id = R.id.tv_paper_brand;
                                                                    if ((MaterialTextView)o_2.P(R.id.tv_paper_brand, view) != null)
                                                                    {
                                                                        id = R.id.tv_paper_size;
                                                                        if ((MaterialTextView)o_2.P(R.id.tv_paper_size, view) != null)
                                                                        {
                                                                            id = R.id.tv_print_count;
                                                                            if ((MaterialTextView)o_2.P(R.id.tv_print_count, view) != null)
                                                                            {
                                                                                id = R.id.tv_print_model;
                                                                                if ((MaterialTextView)o_2.P(R.id.tv_print_model, view) != null)
                                                                                {
                                                                                    // These last two lookups are kept as plain View with
                                                                                    // no cast, so any view type satisfies them.
                                                                                    id = R.id.v_select_paper_brand;
                                                                                    View vSelectPaperBrand = o_2.P(R.id.v_select_paper_brand, view);
                                                                                    if (vSelectPaperBrand != null)
                                                                                    {
                                                                                        id = R.id.v_wu_mian_concentration;
                                                                                        View vWuMianConcentration = o_2.P(R.id.v_wu_mian_concentration, view);
                                                                                        if (vWuMianConcentration != null)
                                                                                        {
                                                                                            // All twenty-one checks passed here; the root cast
                                                                                            // to ConstraintLayout can still throw
                                                                                            // ClassCastException if the layout's root has
                                                                                            // another type.
                                                                                            return new PrintSettingFragmentBinding((ConstraintLayout)view, btTipConcentration, clAntiCrease, clConcentration, clPaperBrand, clPaperSize, clPrintModel, pkPrintCount, povAntiCrease, povConcentration, povPageSize, povPaperBrand, povPrintModel, vSelectPaperBrand, vWuMianConcentration);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed check, e.g. everything up to pov_print_model found but
        // tv_anti_crease absent leaves id at R.id.tv_anti_crease, so the message is the fixed
        // prefix plus that id's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PrintSettingFragmentBinding inflate(LayoutInflater inflater)
    {
        // With no parent the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    public static PrintSettingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot false here lets parent supply layout params without attaching; the addView
        // below attaches instead, and throws if attachToParent is true while parent is null.
        View view = inflater.inflate(R.layout.print_setting_fragment, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot()
    {
        // Returns the ConstraintLayout handed to bind.
        return rootView;
    }
}
