/*
 * Gives typed access to the views of the launch_guide_welcome_fragment layout. inflate passes the
 * inflated root to bind. bind requires anim_welcome, btn_connect, tv_skip and tv_welcome in that
 * order and throws a NullPointerException naming the first one for which o_2.P returns null. Only
 * the root, the connect button and the skip text are kept in fields.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class LaunchGuideWelcomeFragmentBinding implements a_2 {
  /**
   * Set from the root cast to ConstraintLayout in bind; a root of another class fails there with a
   * ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton btnConnect;

  public final TextView tvSkip;

  public LaunchGuideWelcomeFragmentBinding(ConstraintLayout rootView,
      MaterialButton btnConnect, TextView tvSkip) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.tvSkip = tvSkip;
  }

  // Root view of the inflated layout.
  @Override
  public final View a() {
    return rootView;
  }

  public static LaunchGuideWelcomeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LaunchGuideWelcomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Attaching is done by hand so the binding wraps
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.launch_guide_welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * anim_welcome and tv_welcome must exist for bind to return, although the constructor receives
   * only btnConnect and tvSkip.
   */
  public static LaunchGuideWelcomeFragmentBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.anim_welcome;
      LottieAnimationView animWelcome = (LottieAnimationView) o_2.P(id, rootView);
      if (animWelcome == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      MaterialButton btnConnect = (MaterialButton) o_2.P(id, rootView);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) o_2.P(id, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      // The view under tv_welcome must be a MaterialTextView; a plain TextView under this id fails
      // the cast.
      MaterialTextView tvWelcome = (MaterialTextView) o_2.P(id, rootView);
      if (tvWelcome == null) {
        break missingId;
      }

      return new LaunchGuideWelcomeFragmentBinding((ConstraintLayout) rootView, btnConnect, tvSkip);
    }
    // Turns the id left by the failed check into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
