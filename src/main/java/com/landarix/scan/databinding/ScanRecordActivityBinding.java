/*
 * Gives typed access to the views of the scan record screen, which pairs a record list with a
 * filterable group list panel and a control bar. inflate builds the layout and passes its root to
 * bind. bind looks up thirteen children by id in a fixed order and stops with an exception naming
 * the first one it cannot find. The constructor stores the found views and then sets three alias
 * fields that point at the same objects as other fields.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

public final class ScanRecordActivityBinding implements a_2 {
    public final CheckBox filtrateGroupCheckBox;
    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references at
     * once.
     */
    public final Group filtrateGroupList;
    public final MaterialTextView groupSettingText;
    public final CheckBox recordSelectCheckBox;
    public final ConstraintLayout root;
    public final ImageView recordDeleteImage;
    public final ImageView recordMoveImage;
    public final RecyclerView groupList;
    public final RecyclerView recordList;
    public final ThemeToolbar toolbar;
    public final FrameLayout groupListContainer;
    /**
     * Bound from v_group_list_bg.
     */
    public final View groupListBackground;
    public final MaterialTextView emptyGroupText;

    // Aliases for the names some callers use for these views.
    public final MaterialTextView emptyView;
    /**
     * The same FrameLayout as groupListContainer, which is bound from fl_group_list.
     */
    public final FrameLayout layoutHeader;

    // The screen sets its delete handler on this name, so it is the delete image.
    public final ImageView moveImage;

    /**
     * Arguments arrive in bind's lookup order. The two CheckBoxes, two ImageViews, two
     * RecyclerViews, two MaterialTextViews and two plain Views share types, so swapping same-typed
     * arguments still compiles but binds the wrong views to the fields. The last argument becomes
     * groupListBackground.
     */
    public ScanRecordActivityBinding(ConstraintLayout cl, CheckBox checkBox, CheckBox checkBox2, FrameLayout frameLayout, Group group, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, RecyclerView recyclerView2, ThemeToolbar themeToolbar, MaterialTextView materialTextView, MaterialTextView materialTextView2, View view, View view2) {
        this.root = cl;
        this.filtrateGroupCheckBox = checkBox;
        this.recordSelectCheckBox = checkBox2;
        this.groupListContainer = frameLayout;
        this.filtrateGroupList = group;
        this.recordDeleteImage = imageView;
        this.recordMoveImage = imageView2;
        this.groupList = recyclerView;
        this.recordList = recyclerView2;
        this.toolbar = themeToolbar;
        this.emptyGroupText = materialTextView;
        this.groupSettingText = materialTextView2;
        this.groupListBackground = view2;
        // Each alias reads a field assigned above, so these lines must stay after those
        // assignments. Each alias and its source are one view object, so changing either changes
        // both.
        this.emptyView = this.emptyGroupText;
        this.layoutHeader = this.groupListContainer;
        this.moveImage = this.recordDeleteImage;
    }

    @Override
    public final View a() {
        return this.root;
    }

    public static ScanRecordActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false so that it returns the layout's own root, not parent, which is what
     * bind needs. attachToParent with a null parent fails at addView.
     */
    public static ScanRecordActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scan_record_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScanRecordActivityBinding bind(View rootView) {
        // o_2.P looks up a child view by id and yields null when it is absent
        int id = R.id.cb_filtrate_group;
        CheckBox checkBox = (CheckBox) o_2.P(R.id.cb_filtrate_group, rootView);
        if (checkBox != null) {
            id = R.id.cb_record_select;
            CheckBox checkBox2 = (CheckBox) o_2.P(R.id.cb_record_select, rootView);
            if (checkBox2 != null) {
                id = R.id.fl_group_list;
                FrameLayout fl = (FrameLayout) o_2.P(R.id.fl_group_list, rootView);
                if (fl != null) {
                    id = R.id.group_filtrate_group_list;
                    Group gp = (Group) o_2.P(R.id.group_filtrate_group_list, rootView);
                    if (gp != null) {
                        id = R.id.iv_record_delete;
                        ImageView rd = (ImageView) o_2.P(R.id.iv_record_delete, rootView);
                        if (rd != null) {
                            id = R.id.iv_record_move;
                            ImageView rm = (ImageView) o_2.P(R.id.iv_record_move, rootView);
                            if (rm != null) {
                                id = R.id.rv_group_list;
                                RecyclerView rv = (RecyclerView) o_2.P(R.id.rv_group_list, rootView);
                                if (rv != null) {
                                    id = R.id.rv_record_list;
                                    RecyclerView rrl = (RecyclerView) o_2.P(R.id.rv_record_list, rootView);
                                    if (rrl != null) {
                                        id = R.id.toolbar;
                                        ThemeToolbar tool = (ThemeToolbar) o_2.P(R.id.toolbar, rootView);
                                        if (tool != null) {
                                            id = R.id.tv_empty_group;
                                            MaterialTextView emptyt = (MaterialTextView) o_2.P(R.id.tv_empty_group, rootView);
                                            if (emptyt != null) {
                                                id = R.id.tv_group_setting;
                                                MaterialTextView textView = (MaterialTextView) o_2.P(R.id.tv_group_setting, rootView);
                                                if (textView != null) {
                                                    id = R.id.v_control_bar;
                                                    // v_control_bar and v_group_list_bg are fetched as
                                                    // plain View without a cast. Any view type carrying
                                                    // these ids passes, but each must still be present.
                                                    View cr = o_2.P(R.id.v_control_bar, rootView);
                                                    if (cr != null) {
                                                        id = R.id.v_group_list_bg;
                                                        View bg = o_2.P(R.id.v_group_list_bg, rootView);
                                                        if (bg != null) {
                                                            // Requires the layout root to be a ConstraintLayout.
                                                            // Any other root type throws a ClassCastException.
                                                            return new ScanRecordActivityBinding((ConstraintLayout) rootView, checkBox, checkBox2, fl, gp, rd, rm, rv, rrl, tool, emptyt, textView, cr, bg);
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
        // Reached only after a lookup returned null. getResourceName renders id as
        // package:type/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
