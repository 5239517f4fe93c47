/*
 * Builds DefaultImageAnalyzer objects with no dependencies; get and newInstance give a new
 * analyzer per call, while create always returns one shared factory.
 */
package com.onfido.android.sdk.capture.internal.camera.camerax;

import o.showProofOfAddressFlowWeb;

public final class DefaultImageAnalyzer_Factory implements showProofOfAddressFlowWeb<DefaultImageAnalyzer> {
  @Override
  public DefaultImageAnalyzer get() {
    return newInstance();
  }

  public static DefaultImageAnalyzer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultImageAnalyzer newInstance() {
    return new DefaultImageAnalyzer();
  }

  /**
   * INSTANCE is created once, when create first loads this holder.
   */
  static final class InstanceHolder {
    private static final DefaultImageAnalyzer_Factory INSTANCE = new DefaultImageAnalyzer_Factory();

    private InstanceHolder() {}
  }
}
