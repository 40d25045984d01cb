/*
 * Gives typed access to letter_number_item, a ConstraintLayout root holding one MaterialTextView
 * at tv_letter_num. Both inflate overloads lead to bind. bind returns the binding when that id is
 * found and otherwise throws a NullPointerException carrying the id's resource name.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class LetterNumberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView letterNumText;

  public LetterNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView letterNumText) {
    this.root = rootView;
    this.letterNumText = letterNumText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LetterNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root; attaching by hand with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.letter_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterNumberItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here and skips the return, so the code after the block runs only
    // for a missing tv_letter_num.
    missingId: {
      id = R.id.tv_letter_num;
      MaterialTextView letterNumText = (MaterialTextView) o_2.P(id, rootView);
      if (letterNumText == null) {
        break missingId;
      }

      return new LetterNumberItemBinding((ConstraintLayout) rootView, letterNumText);
    }
    // getResourceName gives the id's full name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
