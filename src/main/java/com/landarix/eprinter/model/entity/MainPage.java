package com.landarix.eprinter.model.entity;

import androidx.fragment.app.Fragment;

/**
 * A page of the main screen: shown as a tile of the bottom bar (name and icon) and, in the pager,
 * as a fragment of fragmentClass; code tells the pages apart.
 */
public class MainPage extends Module {
    public final int code;
    // Transient: list adapters copy their items through JSON, which has no form for a class.
    public final transient Class<? extends Fragment> fragmentClass;

    public MainPage(int code, int nameRid, int iconRid, Class<? extends Fragment> fragmentClass) {
        super(nameRid, iconRid, null, null);
        this.code = code;
        this.fragmentClass = fragmentClass;
    }
}
