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
 * Binds onfido_fragment_nfc_document_not_supported, which has the same views as the device variant
 * plus btnPrimary. Fields are never null, since bind throws on the first missing view.
 */
public final class OnfidoFragmentNfcDocumentNotSupportedBinding implements tryDelegateConstrainedWorkSpec {
  public final OnfidoButton btnExit;

  public final OnfidoButton btnPrimary;

  public final ImageView icon;

  public final OnfidoWatermarkLayoutBinding onfidoInclude3;

  public final TextView subtitle;

  public final TextView title;

  private final LinearLayout rootView;

  private OnfidoFragmentNfcDocumentNotSupportedBinding(LinearLayout rootView,
      OnfidoButton btnExit, OnfidoButton btnPrimary, ImageView icon,
      OnfidoWatermarkLayoutBinding onfidoInclude3, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnPrimary = btnPrimary;
    this.icon = icon;
    this.onfidoInclude3 = onfidoInclude3;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OnfidoFragmentNfcDocumentNotSupportedBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnfidoFragmentNfcDocumentNotSupportedBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Passing parent still lets it
    // build the root's layout params.
    View root = inflater.inflate(R.layout.onfido_fragment_nfc_document_not_supported, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnfidoFragmentNfcDocumentNotSupportedBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnExit;
      OnfidoButton btnExit = (OnfidoButton) getPendingIntent.read(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      OnfidoButton btnPrimary = (OnfidoButton) getPendingIntent.read(rootView, id);
      if (btnPrimary == null) {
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
      // The nested binding is built straight away, so a view missing inside the include fails
      // before subtitle or title are looked up.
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

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new OnfidoFragmentNfcDocumentNotSupportedBinding((LinearLayout) rootView, btnExit,
          btnPrimary, icon, binding_onfidoInclude3, subtitle, title);
    }
    // Only a break reaches here, so id holds the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
