/*
 * Binds the configuration guide screen: a LinearLayout root holding a toolbar, content text, a
 * learn-more text and a next-step button. Instances come from inflate, which delegates to bind, or
 * from bind directly on an existing view. bind throws when any of the four children is missing.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ActivityUtils;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class ConfigureGuideActivityBinding implements ViewBinding {
  public final LinearLayout root;

  public final MaterialButton nextStepButton;

  /**
   * The toolbar is exposed as a field here, while the completion screen only checks that its
   * toolbar exists.
   */
  public final ThemeToolbar toolbar;

  public final MaterialTextView contentText;

  public final MaterialTextView learnMoreText;

  public ConfigureGuideActivityBinding(LinearLayout root,
      MaterialButton nextStepButton, ThemeToolbar toolbar,
      MaterialTextView contentText, MaterialTextView learnMoreText) {
    this.root = root;
    this.nextStepButton = nextStepButton;
    this.toolbar = toolbar;
    this.contentText = contentText;
    this.learnMoreText = learnMoreText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ConfigureGuideActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConfigureGuideActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done manually after inflation, so true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.configure_guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConfigureGuideActivityBinding bind(View rootView) {
    int id;
    // Lookups follow field order. If tv_content is absent, id holds R.id.tv_content at the break,
    // and the exception names that entry even when tv_learn_more is also absent.
    missingId: {
      id = R.id.btn_next_step;
      MaterialButton nextStepButton = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView contentText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      MaterialTextView learnMoreText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (learnMoreText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown instead
      // of the missing-view exception.
      return new ConfigureGuideActivityBinding((LinearLayout) rootView, nextStepButton, toolbar,
          contentText, learnMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
