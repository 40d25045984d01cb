/*
 * Gives typed access to the root FrameLayout and the TemplatePreviewView of the
 * multi_template_item layout. inflate builds the tree and passes it to bind, which requires
 * v_template and throws with its resource name if the lookup comes back null. Fields are final, so
 * a binding always matches one inflated tree.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;
import com.landarix.image.multi.view.widget.TemplatePreviewView;

import androidx.viewbinding.ViewBinding;

public final class MultiTemplateItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TemplatePreviewView vTemplate;

  public MultiTemplateItemBinding(@NonNull FrameLayout rootView,
      @NonNull TemplatePreviewView vTemplate) {
    this.rootView = rootView;
    this.vTemplate = vTemplate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.multi_template_item, parent, false);
    if (attachToParent) {
      // Attached only afterwards, so root still refers to the item root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTemplateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    // If the lookup returns null, control breaks out with id equal to R.id.v_template and skips
    // the return.
    missingId: {
      id = R.id.v_template;
      // The cast needs the view with id v_template to be a TemplatePreviewView, or it throws
      // ClassCastException.
      TemplatePreviewView vTemplate = (TemplatePreviewView) o_2.P(id, rootView);
      if (vTemplate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new MultiTemplateItemBinding((FrameLayout) rootView, vTemplate);
    }
    // Converts the id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
