/*
 * Supplies the first Params of the paper, or null when its params list is empty. The list itself
 * must not be null.
 */
package com.landarix.printer.connect.vm;

import com.landarix.printer.paper.model.entity.PaperInfoEntity;

import java.util.function.Supplier;

public final class FirstParamsSupplier implements Supplier {
    public final PaperInfoEntity paper;

    public FirstParamsSupplier(PaperInfoEntity paper) {
        this.paper = paper;
    }

    @Override
    public final Object get() {
        PaperInfoEntity paper = this.paper;
        return paper.params.isEmpty() ? null : (PaperInfoEntity.Params) paper.params.get(0);
    }
}
