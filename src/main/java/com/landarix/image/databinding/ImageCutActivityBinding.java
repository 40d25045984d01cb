/*
 * A view binding for the image_cut_activity layout, with a ConstraintLayout root. It keeps the
 * split image, the toolbar, the parameter title, and the add, count and minus views for both rows
 * and columns. inflate builds the view detached, adds it to the parent only on request, and passes
 * it to bind. bind looks up ten ids in a fixed order, and the first missing one causes a
 * NullPointerException naming it.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;

public final class ImageCutActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView splitImage;

  @NonNull
  public final SelectPaperPrintToolbar toolbar;

  @NonNull
  public final TextView columnAddView;

  @NonNull
  public final TextView columnCountView;

  @NonNull
  public final TextView columnMinusView;

  @NonNull
  public final TextView paramTitleView;

  @NonNull
  public final TextView rowAddView;

  @NonNull
  public final TextView rowCountView;

  @NonNull
  public final TextView rowMinusView;

  public ImageCutActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splitImage, @NonNull SelectPaperPrintToolbar toolbar,
      @NonNull TextView columnAddView, @NonNull TextView columnCountView,
      @NonNull TextView columnMinusView, @NonNull TextView paramTitleView,
      @NonNull TextView rowAddView, @NonNull TextView rowCountView,
      @NonNull TextView rowMinusView) {
    this.rootView = rootView;
    this.splitImage = splitImage;
    this.toolbar = toolbar;
    this.columnAddView = columnAddView;
    this.columnCountView = columnCountView;
    this.columnMinusView = columnMinusView;
    this.paramTitleView = paramTitleView;
    this.rowAddView = rowAddView;
    this.rowCountView = rowCountView;
    this.rowMinusView = rowMinusView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned root is the layout itself. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_cut_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCutActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the throw. id always
    // holds the id of the lookup just tried.
    missingId: {
      id = R.id.img_split;
      ImageView splitImage = (ImageView) o_2.P(id, rootView);
      if (splitImage == null) {
        break missingId;
      }

      // ll_param must be present, but it is not kept in a field.
      id = R.id.ll_param;
      LinearLayout llParam = (LinearLayout) o_2.P(id, rootView);
      if (llParam == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SelectPaperPrintToolbar toolbar = (SelectPaperPrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The lookups run in the order written. If both tv_column_add and tv_row_minus are missing,
      // only tv_column_add is reported.
      id = R.id.tv_column_add;
      TextView columnAddView = (TextView) o_2.P(id, rootView);
      if (columnAddView == null) {
        break missingId;
      }

      id = R.id.tv_column_count;
      TextView columnCountView = (TextView) o_2.P(id, rootView);
      if (columnCountView == null) {
        break missingId;
      }

      id = R.id.tv_column_minus;
      TextView columnMinusView = (TextView) o_2.P(id, rootView);
      if (columnMinusView == null) {
        break missingId;
      }

      id = R.id.tv_param_title;
      TextView paramTitleView = (TextView) o_2.P(id, rootView);
      if (paramTitleView == null) {
        break missingId;
      }

      id = R.id.tv_row_add;
      TextView rowAddView = (TextView) o_2.P(id, rootView);
      if (rowAddView == null) {
        break missingId;
      }

      id = R.id.tv_row_count;
      TextView rowCountView = (TextView) o_2.P(id, rootView);
      if (rowCountView == null) {
        break missingId;
      }

      id = R.id.tv_row_minus;
      TextView rowMinusView = (TextView) o_2.P(id, rootView);
      if (rowMinusView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed, so a wrong root
      // type shows up as ClassCastException, not as a missing id.
      return new ImageCutActivityBinding((ConstraintLayout) rootView, splitImage, toolbar,
          columnAddView, columnCountView, columnMinusView, paramTitleView, rowAddView, rowCountView,
          rowMinusView);
    }
    // This is reached only by a break out of the block above, with id naming the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
