/*
 * Gives typed access to the views of the my_device_bottom_dialog layout. inflate passes the
 * inflated root to bind. bind casts the root, then requires iv_add, iv_close, rv and textView10 in
 * that order, and throws a NullPointerException naming the first one for which o_2.P returns null.
 * The root is exposed under two field names and the list under two more.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;

import j1.a_2;

public final class MyDeviceBottomDialogBinding implements a_2 {
  public final ConstraintLayout rootView;

  /**
   * Not found by id: bind passes the root itself here, so bottomDialogLayout and rootView are the
   * same ConstraintLayout.
   */
  public final ConstraintLayout bottomDialogLayout;

  public final ImageView ivAdd;

  public final ImageView ivClose;

  /**
   * Also reachable as recyclerView.
   */
  public final RecyclerView rv;

  // Aliases for the names some callers use for these views.
  public final RecyclerView recyclerView;

  public MyDeviceBottomDialogBinding(ConstraintLayout rootView,
      ConstraintLayout bottomDialogLayout, ImageView ivAdd,
      ImageView ivClose, RecyclerView rv) {
    this.rootView = rootView;
    this.bottomDialogLayout = bottomDialogLayout;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.rv = rv;
    // recyclerView copies rv after rv is set, so both names refer to one RecyclerView; setting an
    // adapter through either name changes the same list.
    this.recyclerView = this.rv;
  }

  // Root view of the inflated layout.
  @Override
  public final View a() {
    return rootView;
  }

  public static MyDeviceBottomDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyDeviceBottomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.my_device_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyDeviceBottomDialogBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any id check, so a root that is not a ConstraintLayout throws a
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout bottomDialogLayout = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) o_2.P(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) o_2.P(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) o_2.P(id, rootView);
      if (rv == null) {
        break missingId;
      }

      // textView10 must exist for bind to return, although no field holds it.
      id = R.id.textView10;
      TextView textView10 = (TextView) o_2.P(id, rootView);
      if (textView10 == null) {
        break missingId;
      }

      return new MyDeviceBottomDialogBinding((ConstraintLayout) rootView, bottomDialogLayout, ivAdd,
          ivClose, rv);
    }
    // Example: with rv absent, id is R.id.rv at the break, so the message carries rv's resource
    // name; textView10 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
