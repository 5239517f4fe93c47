package com.onfido.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.onfido.android.sdk.capture.R;
import com.onfido.android.sdk.capture.ui.widget.OnfidoButton;

import o.getPendingIntent;
import o.tryDelegateConstrainedWorkSpec;

/**
 * Holds the views of onfido_fragment_nfc_device_not_supported. Every field is non-null once built,
 * because bind throws rather than construct with a missing view.
 */
public final class OnfidoFragmentNfcDeviceNotSupportedBinding implements tryDelegateConstrainedWorkSpec {
  public final OnfidoButton btnExit;

  public final ImageView icon;

  public final OnfidoWatermarkLayoutBinding onfidoInclude3;

  public final TextView subtitle;

  public final TextView title;

  private final LinearLayout rootView;

  private OnfidoFragmentNfcDeviceNotSupportedBinding(LinearLayout rootView,
      OnfidoButton btnExit, ImageView icon,
      OnfidoWatermarkLayoutBinding onfidoInclude3, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.icon = icon;
    this.onfidoInclude3 = onfidoInclude3;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OnfidoFragmentNfcDeviceNotSupportedBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnfidoFragmentNfcDeviceNotSupportedBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, which bind expects, is returned. Attaching happens
    // below.
    View root = inflater.inflate(R.layout.onfido_fragment_nfc_device_not_supported, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnfidoFragmentNfcDeviceNotSupportedBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnExit;
      OnfidoButton btnExit = (OnfidoButton) getPendingIntent.read(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) getPendingIntent.read(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.onfidoInclude3;
      View onfidoInclude3 = getPendingIntent.read(rootView, id);
      if (onfidoInclude3 == null) {
        break missingId;
      }
      // The included layout gets its own binding, which may throw for its own views before
      // subtitle and title are checked.
      OnfidoWatermarkLayoutBinding binding_onfidoInclude3 = OnfidoWatermarkLayoutBinding.bind(onfidoInclude3);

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
      return new OnfidoFragmentNfcDeviceNotSupportedBinding((LinearLayout) rootView, btnExit, icon,
          binding_onfidoInclude3, subtitle, title);
    }
    // Only a break reaches here, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
