package app.action2;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.PrintOptionsViewModel;

import java.util.ArrayList;

/**
 * Holds page and source lists, both starting empty.
 */
public final class DocumentListModel extends PrintOptionsViewModel
{
    public final ArrayList pageList;
    public final ArrayList sourceList;
    
    public DocumentListModel(final a0_2 handle) {
        super(handle);
        this.pageList = new ArrayList();
        this.sourceList = new ArrayList();
    }
}
