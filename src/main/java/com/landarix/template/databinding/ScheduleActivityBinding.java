/*
 * Gives typed access to the views of the schedule_activity layout, so callers need no lookups of
 * their own. inflate builds the tree from R.layout.schedule_activity and passes its root to bind.
 * bind checks nine required children, each keyed by an R.id value, in a fixed order. It either
 * constructs the binding or throws, naming the first id that failed. The constructor stores each
 * view and then points a second set of alias fields at the same objects, so every alias reaches
 * the same view and has no state of its own.
 */
package com.landarix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ScheduleActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flPrintArea;

  @NonNull
  public final Group groupEditor;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseEditor;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final PrintToolbar toolbar;

  // Aliases for the names some callers use for these views.
  public final ImageView closeButton;
  public final FrameLayout printArea;
  public final EditText textInput;
  public final ImageView closeEditorButton;
  public final RecyclerView tableList;
  public final ImageView backgroundImage;
  public final EditText inputText;
  public final Button confirmButton;
  public final NestedScrollView scrollView;

  public final FrameLayout previewContainer;

  public final ImageView bgView;

  public final NestedScrollView editContainer;

  public ScheduleActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etInput, @NonNull FrameLayout flPrintArea, @NonNull Group groupEditor,
      @NonNull ImageView ivBg, @NonNull ImageView ivCloseEditor, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvTable, @NonNull PrintToolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.flPrintArea = flPrintArea;
    this.groupEditor = groupEditor;
    this.ivBg = ivBg;
    this.ivCloseEditor = ivCloseEditor;
    this.nsv = nsv;
    this.rvTable = rvTable;
    this.toolbar = toolbar;
    // closeButton and closeEditorButton both end up holding ivCloseEditor, and printArea and
    // previewContainer both hold flPrintArea; the this. prefix changes nothing because those
    // fields were assigned just above.
    this.closeButton = this.ivCloseEditor;
    this.printArea = this.flPrintArea;
    this.textInput = this.etInput;
    this.closeEditorButton = ivCloseEditor;
    this.tableList = rvTable;
    this.backgroundImage = ivBg;
    this.inputText = etInput;
    this.confirmButton = btnConfirm;
    this.scrollView = nsv;
    this.previewContainer = this.flPrintArea;
    this.bgView = this.ivBg;
    this.editContainer = this.nsv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent. It
    // still returns the inflated layout root rather than parent, which is the view bind expects;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.schedule_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed check jump past the constructor call to the error path. id
    // is reassigned before each step, so at the break it holds exactly the failed id: with
    // btn_confirm and et_input present but fl_print_area absent, id equals R.id.fl_print_area.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) o_2.P(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = (EditText) o_2.P(id, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_print_area;
      FrameLayout flPrintArea = (FrameLayout) o_2.P(id, rootView);
      if (flPrintArea == null) {
        break missingId;
      }

      id = R.id.group_editor;
      Group groupEditor = (Group) o_2.P(id, rootView);
      if (groupEditor == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) o_2.P(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close_editor;
      ImageView ivCloseEditor = (ImageView) o_2.P(id, rootView);
      if (ivCloseEditor == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) o_2.P(id, rootView);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_table;
      RecyclerView rvTable = (RecyclerView) o_2.P(id, rootView);
      if (rvTable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all children resolve, so a root that is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-view message.
      return new ScheduleActivityBinding((ConstraintLayout) rootView, btnConfirm, etInput,
          flPrintArea, groupEditor, ivBg, ivCloseEditor, nsv, rvTable, toolbar);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
