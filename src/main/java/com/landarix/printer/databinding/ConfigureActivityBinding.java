/*
 * Binds the printer configuration screen. The screen shows four steps, named check, connect, IP
 * and Wi-Fi by their view IDs, and each step has an icon, a Lottie animation and a label. It also
 * has result and reminder text, confirm, reconfigure and retry buttons, and a failed-state Group.
 * bind finds twenty child views by ID in a fixed order and throws on the first one that is absent,
 * so a layout edit that drops or renames any of them breaks every caller. Both inflate overloads
 * end in bind, and the constructor fills the four alias fields from fields it has already set.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.ActivityUtils;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class ConfigureActivityBinding implements ViewBinding {
  public final RelativeLayout root;

  public final MaterialButton confirmButton;

  public final MaterialButton reconfigureButton;

  public final MaterialButton retryButton;

  /**
   * Because this is a ConstraintLayout Group, setting its visibility applies to every view it
   * references in the layout at once.
   */
  public final Group failedGroup;

  public final ImageFilterView stepCheckIcon;

  public final ImageFilterView stepConnectIcon;

  public final ImageFilterView stepIpIcon;

  public final ImageFilterView stepWifiIcon;

  /**
   * There are four animation views, one per step, in the same check, connect, IP and Wi-Fi order
   * as the icons and labels.
   */
  public final LottieAnimationView stateCheckAnimation;

  public final LottieAnimationView stateConnectAnimation;

  public final LottieAnimationView stateIpAnimation;

  public final LottieAnimationView stateWifiAnimation;

  public final MaterialTextView reminderText;

  public final MaterialTextView resultText;

  public final MaterialTextView stepCheckText;

  public final MaterialTextView stepConnectText;

  public final MaterialTextView stepIpText;

  public final MaterialTextView stepWifiText;

  // Aliases for the names some callers use for these views.
  public final ImageFilterView ivState;
  public final MaterialTextView tvState;
  public final LottieAnimationView pbState;
  public final MaterialTextView tvTip;

  /**
   * Parameters follow bind's lookup order, and the call in bind must match them position by
   * position. Many neighbours share a type, so a swapped pair such as stepIpIcon and stepWifiIcon
   * still compiles but wires the wrong view.
   */
  public ConfigureActivityBinding(RelativeLayout root,
      MaterialButton confirmButton, MaterialButton reconfigureButton,
      MaterialButton retryButton, Group failedGroup,
      ImageFilterView stepCheckIcon, ImageFilterView stepConnectIcon,
      ImageFilterView stepIpIcon, ImageFilterView stepWifiIcon,
      LottieAnimationView stateCheckAnimation,
      LottieAnimationView stateConnectAnimation,
      LottieAnimationView stateIpAnimation,
      LottieAnimationView stateWifiAnimation, MaterialTextView reminderText,
      MaterialTextView resultText, MaterialTextView stepCheckText,
      MaterialTextView stepConnectText, MaterialTextView stepIpText,
      MaterialTextView stepWifiText, View line, View resultLine) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.reconfigureButton = reconfigureButton;
    this.retryButton = retryButton;
    this.failedGroup = failedGroup;
    this.stepCheckIcon = stepCheckIcon;
    this.stepConnectIcon = stepConnectIcon;
    this.stepIpIcon = stepIpIcon;
    this.stepWifiIcon = stepWifiIcon;
    this.stateCheckAnimation = stateCheckAnimation;
    this.stateConnectAnimation = stateConnectAnimation;
    this.stateIpAnimation = stateIpAnimation;
    this.stateWifiAnimation = stateWifiAnimation;
    this.reminderText = reminderText;
    this.resultText = resultText;
    this.stepCheckText = stepCheckText;
    this.stepConnectText = stepConnectText;
    this.stepIpText = stepIpText;
    this.stepWifiText = stepWifiText;
    // Each alias is assigned after its target field and refers to the same view object. So ivState
    // is stepCheckIcon, tvState is resultText, pbState is stateCheckAnimation and tvTip is
    // reminderText. Changing a view through either name affects what both show.
    this.ivState = this.stepCheckIcon;
    this.tvState = this.resultText;
    this.pbState = this.stateCheckAnimation;
    this.tvTip = this.reminderText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * This overload inflates without a parent, so layout parameters declared on the root in XML are
   * not resolved against any container.
   */
  public static ConfigureActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConfigureActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView after inflation, so passing true with a
    // null parent fails there. Either way, bind then runs on the new root.
    View root = inflater.inflate(R.layout.configure_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConfigureActivityBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id and breaks out of this block on null. If btn_retry
    // were missing, for instance, the two buttons before it would already be found, id would hold
    // R.id.btn_retry, and the throw below would name that entry.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton confirmButton = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_reconfigure;
      MaterialButton reconfigureButton = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (reconfigureButton == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton retryButton = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.group_failed;
      Group failedGroup = (Group) ActivityUtils.findChildViewById(id, rootView);
      if (failedGroup == null) {
        break missingId;
      }

      id = R.id.ifv_step_check;
      ImageFilterView stepCheckIcon = (ImageFilterView) ActivityUtils.findChildViewById(id, rootView);
      if (stepCheckIcon == null) {
        break missingId;
      }

      id = R.id.ifv_step_connect;
      ImageFilterView stepConnectIcon = (ImageFilterView) ActivityUtils.findChildViewById(id, rootView);
      if (stepConnectIcon == null) {
        break missingId;
      }

      id = R.id.ifv_step_ip;
      ImageFilterView stepIpIcon = (ImageFilterView) ActivityUtils.findChildViewById(id, rootView);
      if (stepIpIcon == null) {
        break missingId;
      }

      id = R.id.ifv_step_wifi;
      ImageFilterView stepWifiIcon = (ImageFilterView) ActivityUtils.findChildViewById(id, rootView);
      if (stepWifiIcon == null) {
        break missingId;
      }

      id = R.id.lav_state_check;
      LottieAnimationView stateCheckAnimation = (LottieAnimationView) ActivityUtils.findChildViewById(id, rootView);
      if (stateCheckAnimation == null) {
        break missingId;
      }

      id = R.id.lav_state_connect;
      LottieAnimationView stateConnectAnimation = (LottieAnimationView) ActivityUtils.findChildViewById(id, rootView);
      if (stateConnectAnimation == null) {
        break missingId;
      }

      id = R.id.lav_state_ip;
      LottieAnimationView stateIpAnimation = (LottieAnimationView) ActivityUtils.findChildViewById(id, rootView);
      if (stateIpAnimation == null) {
        break missingId;
      }

      id = R.id.lav_state_wifi;
      LottieAnimationView stateWifiAnimation = (LottieAnimationView) ActivityUtils.findChildViewById(id, rootView);
      if (stateWifiAnimation == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      MaterialTextView reminderText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.tv_result;
      MaterialTextView resultText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.tv_step_check;
      MaterialTextView stepCheckText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (stepCheckText == null) {
        break missingId;
      }

      id = R.id.tv_step_connect;
      MaterialTextView stepConnectText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (stepConnectText == null) {
        break missingId;
      }

      id = R.id.tv_step_ip;
      MaterialTextView stepIpText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (stepIpText == null) {
        break missingId;
      }

      id = R.id.tv_step_wifi;
      MaterialTextView stepWifiText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (stepWifiText == null) {
        break missingId;
      }

      // The two divider views are required as well. A layout without v_line or v_result_line fails
      // here even when all the step views exist.
      id = R.id.v_line;
      View line = ActivityUtils.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.id.v_result_line;
      View resultLine = ActivityUtils.findChildViewById(id, rootView);
      if (resultLine == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException before any field
      // is set.
      return new ConfigureActivityBinding((RelativeLayout) rootView, confirmButton,
          reconfigureButton, retryButton, failedGroup, stepCheckIcon, stepConnectIcon, stepIpIcon,
          stepWifiIcon, stateCheckAnimation, stateConnectAnimation, stateIpAnimation,
          stateWifiAnimation, reminderText, resultText, stepCheckText, stepConnectText, stepIpText,
          stepWifiText, line, resultLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
