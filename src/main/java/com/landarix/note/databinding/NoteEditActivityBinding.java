/*
 * Binds the note_edit_activity layout: a PrintToolbar, a save ImageView, a ScrollView, a
 * NoteEditView, a FragmentContainerView, five MaterialTextViews and two plain views. inflate
 * creates the layout and passes its root to bind. bind checks thirteen ids in a fixed order and
 * throws on the first that yields null. Only when all pass does it call the constructor with the
 * root and twelve of the found views. The constructor then fills five alias fields from those
 * views, so each alias shares its reference with a primary field.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;
import com.landarix.note.view.widget.NoteEditView;

public final class NoteEditActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView panelContainer;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ScrollView containerScroll;

  @NonNull
  public final PrintToolbar toolbar;

  @NonNull
  public final MaterialTextView imageText;

  @NonNull
  public final MaterialTextView qrCodeText;

  @NonNull
  public final MaterialTextView stickerText;

  @NonNull
  public final MaterialTextView tableText;

  @NonNull
  public final MaterialTextView textText;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final NoteEditView editArea;

  @NonNull
  public final View imagePanelClose;

  // Aliases for the names some callers use for these views.
  public final View bottomSpace;
  public final ImageView btnSave;
  public final NoteEditView editorView;
  public final NoteEditView noteEditView;
  public final ScrollView scrollView;

  public NoteEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView panelContainer, @NonNull ImageView saveButton,
      @NonNull ScrollView containerScroll, @NonNull PrintToolbar toolbar,
      @NonNull MaterialTextView imageText, @NonNull MaterialTextView qrCodeText,
      @NonNull MaterialTextView stickerText, @NonNull MaterialTextView tableText,
      @NonNull MaterialTextView textText, @NonNull View bottomBar, @NonNull NoteEditView editArea,
      @NonNull View imagePanelClose) {
    this.rootView = rootView;
    this.panelContainer = panelContainer;
    this.saveButton = saveButton;
    this.containerScroll = containerScroll;
    this.toolbar = toolbar;
    this.imageText = imageText;
    this.qrCodeText = qrCodeText;
    this.stickerText = stickerText;
    this.tableText = tableText;
    this.textText = textText;
    this.bottomBar = bottomBar;
    this.editArea = editArea;
    this.imagePanelClose = imagePanelClose;
    // The aliases are assigned after the primary fields, so they copy references that are already
    // set. editorView and noteEditView both point at editArea, which gives three names for one
    // view.
    this.bottomSpace = this.bottomBar;
    this.btnSave = this.saveButton;
    this.editorView = this.editArea;
    this.noteEditView = this.editArea;
    this.scrollView = this.containerScroll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind always gets the new root itself.
    View root = inflater.inflate(R.layout.note_edit_activity, parent, false);
    // When true, this needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: the first id that comes back null is the one reported, and the
    // checks after it are skipped.
    missingId: {
      id = R.id.container_bottom_barrier;
      // The barrier must resolve for binding to succeed. It is not passed to the constructor, so
      // the binding keeps no reference to it.
      Barrier containerBottomBarrier = (Barrier) o_2.P(id, rootView);
      if (containerBottomBarrier == null) {
        break missingId;
      }

      id = R.id.fcv_panel_container;
      FragmentContainerView panelContainer = (FragmentContainerView) o_2.P(id, rootView);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView saveButton = (ImageView) o_2.P(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView containerScroll = (ScrollView) o_2.P(id, rootView);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_image;
      MaterialTextView imageText = (MaterialTextView) o_2.P(id, rootView);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      MaterialTextView qrCodeText = (MaterialTextView) o_2.P(id, rootView);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.tv_sticker;
      MaterialTextView stickerText = (MaterialTextView) o_2.P(id, rootView);
      if (stickerText == null) {
        break missingId;
      }

      id = R.id.tv_table;
      MaterialTextView tableText = (MaterialTextView) o_2.P(id, rootView);
      if (tableText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MaterialTextView textText = (MaterialTextView) o_2.P(id, rootView);
      if (textText == null) {
        break missingId;
      }

      id = R.id.v_bottom_bar;
      // v_bottom_bar and v_image_panel_close are held as plain View, so no cast can fail for them.
      // The casts on the other results throw ClassCastException if the view has a different type.
      View bottomBar = o_2.P(id, rootView);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.v_edit_area;
      NoteEditView editArea = (NoteEditView) o_2.P(id, rootView);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.v_image_panel_close;
      View imagePanelClose = o_2.P(id, rootView);
      if (imagePanelClose == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Five of them share the type
      // MaterialTextView, so swapping two would still compile.
      return new NoteEditActivityBinding((ConstraintLayout) rootView, panelContainer, saveButton,
          containerScroll, toolbar, imageText, qrCodeText, stickerText, tableText, textText,
          bottomBar, editArea, imagePanelClose);
    }
    // For example, if tv_table fails after the first eight checks pass, id is R.id.tv_table and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
