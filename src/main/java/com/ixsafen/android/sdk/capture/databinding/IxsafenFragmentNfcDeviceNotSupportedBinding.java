package com.ixsafen.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsafen.android.sdk.capture.R;
import com.ixsafen.android.sdk.capture.ui.widget.IxsafenButton;

import o.getPendingIntent;
import o.tryDelegateConstrainedWorkSpec;

/**
 * Holds the views of ixsafen_fragment_nfc_device_not_supported. Every field is non-null once built,
 * because bind throws rather than construct with a missing view.
 */
public final class IxsafenFragmentNfcDeviceNotSupportedBinding implements tryDelegateConstrainedWorkSpec {
  public final IxsafenButton btnExit;

  public final ImageView icon;

  public final IxsafenWatermarkLayoutBinding ixsafenInclude3;

  public final TextView subtitle;

  public final TextView title;

  private final LinearLayout rootView;

  private IxsafenFragmentNfcDeviceNotSupportedBinding(LinearLayout rootView,
      IxsafenButton btnExit, ImageView icon,
      IxsafenWatermarkLayoutBinding ixsafenInclude3, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.icon = icon;
    this.ixsafenInclude3 = ixsafenInclude3;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IxsafenFragmentNfcDeviceNotSupportedBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IxsafenFragmentNfcDeviceNotSupportedBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, which bind expects, is returned. Attaching happens
    // below.
    View root = inflater.inflate(R.layout.ixsafen_fragment_nfc_device_not_supported, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IxsafenFragmentNfcDeviceNotSupportedBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnExit;
      IxsafenButton btnExit = (IxsafenButton) getPendingIntent.read(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) getPendingIntent.read(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ixsafenInclude3;
      View ixsafenInclude3 = getPendingIntent.read(rootView, id);
      if (ixsafenInclude3 == null) {
        break missingId;
      }
      // The included layout gets its own binding, which may throw for its own views before
      // subtitle and title are checked.
      IxsafenWatermarkLayoutBinding binding_ixsafenInclude3 = IxsafenWatermarkLayoutBinding.bind(ixsafenInclude3);

      id = R.id.subtitle;
      TextView subtitle = (TextView) getPendingIntent.read(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) getPendingIntent.read(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a LinearLayout.
      return new IxsafenFragmentNfcDeviceNotSupportedBinding((LinearLayout) rootView, btnExit, icon,
          binding_ixsafenInclude3, subtitle, title);
    }
    // Only a break reaches here, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
