package com.landarix.printer.connect.vm;

import android.content.Context;

import androidx.activity.o_2;

import base.BaseViewModel;

import com.google.gson.Gson;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The paper brands the printers take (res/raw/paper_info.json), each with its print parameters,
 * and the density code a brand prints with by default.
 */
public final class PaperViewModel extends BaseViewModel {

    /** The catch-all entry for papers of other makers. */
    public static final String OTHER_BRAND = "其他品牌";

    public ArrayList<PaperInfoEntity> papers;

    public PaperViewModel(androidx.lifecycle.a0_2 handle) {
        super(handle);
    }

    public final void loadPapers() {
        ArrayList<PaperInfoEntity> list = new ArrayList<>();
        Context context = o_2.a;
        int id = context == null ? 0 : context.getResources().getIdentifier("paper_info", "raw", context.getPackageName());
        if (id != 0) {
            try (InputStream in = context.getResources().openRawResource(id)) {
                List<PaperInfoEntity> read = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new PaperListTypeToken1().type);
                if (read != null) {
                    list.addAll(read);
                }
            } catch (Exception e) {
                o_2.L(e);
            }
        }
        papers = list;
    }

    public final ArrayList<PaperInfoEntity> getPapers() {
        if (papers == null) {
            loadPapers();
        }
        return papers;
    }

    /** True when the printer offers one paper brand or none (besides "other"), so there is nothing to pick. */
    public final boolean hasAtMostOneBrand() {
        return getPapersWithoutOther().size() <= 1;
    }

    public final ArrayList<PaperInfoEntity> getPapersWithoutOther() {
        ArrayList<PaperInfoEntity> list = new ArrayList<>(getPapers());
        list.removeIf(new PaperFilter(OTHER_BRAND, 0));
        return list;
    }

    /**
     * The brand's density code: that of its parameters with a "standard" density, else of its
     * first parameters; null for an unknown brand or one without parameters.
     */
    public final String getBrandConcentration(String brand) {
        Optional<PaperInfoEntity> paper = getPapers().stream().filter(new PaperFilter(brand, 1)).findFirst();
        if (!paper.isPresent() || paper.get().params == null) {
            return null;
        }
        PaperInfoEntity.Params params = (PaperInfoEntity.Params) paper.get().params.stream()
                .filter(p -> p.concentrations != null && p.concentrations.stream().anyMatch(c -> "标准".equals(c.concentrationName)))
                .findFirst().orElseGet(new PaperParamsSupplier(paper.get()));
        return params == null ? null : params.concentrationNumber;
    }

    public final String findPaperCode(String brand) {
        return getBrandConcentration(brand);
    }
}
