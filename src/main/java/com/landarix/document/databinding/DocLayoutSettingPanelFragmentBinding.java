/*
 * Binds the views of a layout-settings panel: an option view, a text row, a number picker and a
 * confirm button inside a LinearLayout root. inflate builds the layout and passes the root to
 * bind; bind can also be called on an existing root. The lookups run in field order, and the first
 * missing view ends them with an exception naming it.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.landarix.basicres.view.widget.NumberPickerView;
import com.landarix.eprinter.R;
import com.landarix.printer.widget.PrintSettingOptionView;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.doc_layout_setting_panel_fragment. */
public final class DocLayoutSettingPanelFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root view again, under the name some callers use. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PrintSettingOptionView optionView;

  /**
   * Found by id txt_row. bind requires it to exist, but only the row itself is held, not its
   * children.
   */
  @NonNull
  public final LinearLayout txtRow;

  @NonNull
  public final NumberPickerView valuePicker;

  @NonNull
  public final MaterialButton btnConfirm;

  private DocLayoutSettingPanelFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PrintSettingOptionView optionView,
      @NonNull LinearLayout txtRow,
      @NonNull NumberPickerView valuePicker,
      @NonNull MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.root = rootView;
    this.optionView = optionView;
    this.txtRow = txtRow;
    this.valuePicker = valuePicker;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocLayoutSettingPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocLayoutSettingPanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; addView attaches the root only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.doc_layout_setting_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocLayoutSettingPanelFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view. If value_picker is missing,
    // option_view and txt_row were already found, btn_confirm is never searched, and the message
    // names value_picker.
    missingId: {
      id = R.id.option_view;
      PrintSettingOptionView optionView = (PrintSettingOptionView) rootView.findViewById(id);
      if (optionView == null) {
        break missingId;
      }
      id = R.id.txt_row;
      LinearLayout txtRow = (LinearLayout) rootView.findViewById(id);
      if (txtRow == null) {
        break missingId;
      }
      id = R.id.value_picker;
      NumberPickerView valuePicker = (NumberPickerView) rootView.findViewById(id);
      if (valuePicker == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the same object goes into both rootView and root.
      return new DocLayoutSettingPanelFragmentBinding((LinearLayout) rootView,
          optionView,
          txtRow,
          valuePicker,
          btnConfirm);
    }
    // Names the missing id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
