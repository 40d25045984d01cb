/*
 * Binds the views of the greeting card layout to final fields. inflate inflates the layout, adds
 * it to the parent only when asked, and hands the root to bind. bind finds each required view by
 * id and passes them all to the private constructor. If any view is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a binding with a null
 * field.
 */
package com.landarix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.greeting_card_activity. */
public final class GreetingCardActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PrintToolbar toolbar;

  @NonNull
  public final ConstraintLayout printAreaLayout;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ImageView backgroundImageView;

  /** The card's text: the box written in, shown on the card and captured for the print. */
  @NonNull
  public final EditText tvContent;

  /**
   * This is the same EditText as tvContent and etText: the constructor stores the one et_text view
   * in all three fields.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FragmentContainerView textStylePanel;

  private GreetingCardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrintToolbar toolbar,
      @NonNull ConstraintLayout printAreaLayout,
      @NonNull ConstraintLayout layoutCard,
      @NonNull ImageView backgroundImageView,
      @NonNull EditText editText,
      @NonNull FragmentContainerView textStylePanel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.printAreaLayout = printAreaLayout;
    this.layoutCard = layoutCard;
    this.backgroundImageView = backgroundImageView;
    this.tvContent = editText;
    this.editText = editText;
    this.etText = editText;
    this.textStylePanel = textStylePanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout params, and
    // adding happens through addView below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.greeting_card_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingCardActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the first required view not
    // found. The order is toolbar, print area, card, background, text, then style panel.
    missingId: {
      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.cl_print_area;
      ConstraintLayout printAreaLayout = (ConstraintLayout) rootView.findViewById(id);
      if (printAreaLayout == null) {
        break missingId;
      }
      id = R.id.layout_card;
      ConstraintLayout layoutCard = (ConstraintLayout) rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }
      id = R.id.iv_background;
      ImageView backgroundImageView = (ImageView) rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }
      id = R.id.et_text;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.text_style_panel;
      FragmentContainerView textStylePanel = (FragmentContainerView) rootView.findViewById(id);
      if (textStylePanel == null) {
        break missingId;
      }

      return new GreetingCardActivityBinding((ConstraintLayout) rootView,
          toolbar,
          printAreaLayout,
          layoutCard,
          backgroundImageView,
          editText,
          textStylePanel);
    }
    // Reached only by a break out of the labeled block; the id is turned into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
