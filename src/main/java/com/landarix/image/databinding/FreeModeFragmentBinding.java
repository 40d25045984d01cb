/*
 * A view binding for the free_mode_fragment layout, whose root FrameLayout also serves as
 * frameContainer. inflate builds the view detached, adds it to the parent only on request, and
 * passes it to bind. bind looks up sv_container and then v_free_edit, stopping at the first one
 * that is missing.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;
import com.landarix.image.common.view.widget.FreeEditView;

public final class FreeModeFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final FreeEditView freeEditView;

  public FreeModeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ScrollView scrollContainer,
      @NonNull FreeEditView freeEditView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.scrollContainer = scrollContainer;
    this.freeEditView = freeEditView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned root is the layout itself. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.free_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeModeFragmentBinding bind(@NonNull View rootView) {
    // The root is cast to FrameLayout first, so a root of another type throws ClassCastException
    // before any lookup.
    FrameLayout frameContainer = (FrameLayout) rootView;

    int id;
    // id is assigned before each lookup, so a break leaves the id that failed for the message
    // below. If both views are missing, sv_container is the one reported.
    missingId: {
      id = R.id.sv_container;
      ScrollView scrollContainer = (ScrollView) o_2.P(id, rootView);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.v_free_edit;
      FreeEditView freeEditView = (FreeEditView) o_2.P(id, rootView);
      if (freeEditView == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as frameContainer.
      return new FreeModeFragmentBinding(frameContainer, frameContainer, scrollContainer,
          freeEditView);
    }
    // This is reached only by a break, and names the missing id in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
