/*
 * Binds the four text views of the mine fragment layout. inflate builds R.layout.mine_fragment and
 * hands the root to bind, which finds tvSetting, tvHelpFeedback, tvProductManual and tvAppVersion
 * by id in that order. The binding exists only if all four are found; otherwise the first missing
 * id is reported in the exception.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.mine_fragment. */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, which must be a LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvSetting;

  @NonNull
  public final MaterialTextView tvHelpFeedback;

  @NonNull
  public final MaterialTextView tvProductManual;

  @NonNull
  public final MaterialTextView tvAppVersion;

  private MineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvSetting,
      @NonNull MaterialTextView tvHelpFeedback,
      @NonNull MaterialTextView tvProductManual,
      @NonNull MaterialTextView tvAppVersion) {
    this.rootView = rootView;
    this.tvSetting = tvSetting;
    this.tvHelpFeedback = tvHelpFeedback;
    this.tvProductManual = tvProductManual;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only provides layout params here; adding to it is a separate step below.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break from this block leaves id naming the
    // missing view.
    missingId: {
      id = R.id.tv_setting;
      MaterialTextView tvSetting = (MaterialTextView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }
      id = R.id.tv_help_feedback;
      MaterialTextView tvHelpFeedback = (MaterialTextView) rootView.findViewById(id);
      if (tvHelpFeedback == null) {
        break missingId;
      }
      id = R.id.tv_product_manual;
      MaterialTextView tvProductManual = (MaterialTextView) rootView.findViewById(id);
      if (tvProductManual == null) {
        break missingId;
      }
      id = R.id.tv_app_version;
      MaterialTextView tvAppVersion = (MaterialTextView) rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // rootView is never looked up by id, so the view given to bind must be the layout's
      // LinearLayout root.
      return new MineFragmentBinding((LinearLayout) rootView,
          tvSetting,
          tvHelpFeedback,
          tvProductManual,
          tvAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tv_app_version is absent, for example, the first three lookups succeed and this
    // exception names tv_app_version.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
