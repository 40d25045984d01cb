/*
 * Inflates material_viewing_activity and binds its ConstraintLayout root. bind requires
 * tv_add_to_sticker, tv_download, tv_print and vp_viewing in that order, throwing
 * NullPointerException for the first one o_2.P returns null for, then passes them to the
 * constructor. The constructor also fills alias fields: saveButton reuses the download text view,
 * while backButton and shareButton come from separate findViewById lookups that bind never checks.
 */
package com.landarix.basicres.databinding;

import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class MaterialViewingActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView addToStickerText;

  public final MaterialTextView downloadText;

  public final MaterialTextView printText;

  public final ViewPager2 viewPager;

  // Aliases for the names some callers use for these views.
  public final MaterialTextView saveButton;
  /**
   * From findViewById on the root; null if the layout has no iv_back view, since nothing enforces
   * its presence.
   */
  public final ImageView backButton;
  /**
   * Same as backButton but for tv_share; may be null.
   */
  public final MaterialTextView shareButton;

  public MaterialViewingActivityBinding(ConstraintLayout rootView,
      MaterialTextView addToStickerText, MaterialTextView downloadText,
      MaterialTextView printText, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addToStickerText = addToStickerText;
    this.downloadText = downloadText;
    this.printText = printText;
    this.viewPager = viewPager;
    // saveButton and downloadText are the same instance, so changes through either affect one
    // view.
    this.saveButton = this.downloadText;
    // These lookups run in the constructor, so a binding built directly with new also searches
    // rootView, which must therefore be non-null.
    this.backButton = rootView.findViewById(R.id.iv_back);
    this.shareButton = rootView.findViewById(R.id.tv_share);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MaterialViewingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MaterialViewingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_viewing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MaterialViewingActivityBinding bind(View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_add_to_sticker;
      MaterialTextView tvAddToSticker = o_2.P(id, rootView);
      if (tvAddToSticker == null) {
        break missingId;
      }

      id = R.id.tv_download;
      MaterialTextView tvDownload = o_2.P(id, rootView);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_print;
      MaterialTextView tvPrint = o_2.P(id, rootView);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.vp_viewing;
      ViewPager2 vpViewing = o_2.P(id, rootView);
      if (vpViewing == null) {
        break missingId;
      }

      // All four required views resolved; the aliases are filled in by the constructor.
      return new MaterialViewingActivityBinding((ConstraintLayout) rootView, tvAddToSticker,
          tvDownload, tvPrint, vpViewing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
