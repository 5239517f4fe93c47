package com.onfido.android.sdk.capture.databinding;

import android.view.View;

import o.tryDelegateConstrainedWorkSpec;

/**
 * Binds the included watermark layout. The screens that include it keep the binding and read no
 * view of it, so it holds only its root.
 */
public final class OnfidoWatermarkLayoutBinding implements tryDelegateConstrainedWorkSpec {
  private final View rootView;

  private OnfidoWatermarkLayoutBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static OnfidoWatermarkLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new OnfidoWatermarkLayoutBinding(rootView);
  }
}
