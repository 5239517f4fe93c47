/*
 * Builds SupportedDocumentMapper objects with no dependencies; get returns a fresh mapper from
 * newInstance on each call, and create always returns a single shared factory.
 */
package com.onfido.android.sdk.capture.document.supported.data;

import o.showProofOfAddressFlowWeb;

public final class SupportedDocumentMapper_Factory implements showProofOfAddressFlowWeb<SupportedDocumentMapper> {
  @Override
  public SupportedDocumentMapper get() {
    return newInstance();
  }

  public static SupportedDocumentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportedDocumentMapper newInstance() {
    return new SupportedDocumentMapper();
  }

  /**
   * The nested holder defers creating INSTANCE until create first touches it.
   */
  static final class InstanceHolder {
    private static final SupportedDocumentMapper_Factory INSTANCE = new SupportedDocumentMapper_Factory();

    private InstanceHolder() {}
  }
}
