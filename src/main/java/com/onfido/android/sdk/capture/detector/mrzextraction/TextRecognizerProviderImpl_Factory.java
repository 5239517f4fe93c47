/*
 * Builds TextRecognizerProviderImpl objects with no dependencies; get delegates to newInstance for
 * a new object on each call, and create always returns one shared factory.
 */
package com.onfido.android.sdk.capture.detector.mrzextraction;

import o.showProofOfAddressFlowWeb;

public final class TextRecognizerProviderImpl_Factory implements showProofOfAddressFlowWeb<TextRecognizerProviderImpl> {
  @Override
  public TextRecognizerProviderImpl get() {
    return newInstance();
  }

  public static TextRecognizerProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextRecognizerProviderImpl newInstance() {
    return new TextRecognizerProviderImpl();
  }

  /**
   * Loading this holder on the first create call sets INSTANCE exactly once.
   */
  static final class InstanceHolder {
    private static final TextRecognizerProviderImpl_Factory INSTANCE = new TextRecognizerProviderImpl_Factory();

    private InstanceHolder() {}
  }
}
