/*
 * Builds MRZDocumentExtractorEmpty objects that need no dependencies; get and newInstance each
 * return a new extractor per call, while create always returns the one shared factory.
 */
package com.onfido.android.sdk.capture.detector.mrzextraction;

import o.MRZDocumentExtractorEmpty;
import o.showProofOfAddressFlowWeb;

public final class MRZDocumentExtractorEmpty_Factory implements showProofOfAddressFlowWeb<MRZDocumentExtractorEmpty> {
  @Override
  public MRZDocumentExtractorEmpty get() {
    return newInstance();
  }

  public static MRZDocumentExtractorEmpty_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MRZDocumentExtractorEmpty newInstance() {
    return new MRZDocumentExtractorEmpty();
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE exactly once, the first time create
   * reads it.
   */
  static final class InstanceHolder {
    private static final MRZDocumentExtractorEmpty_Factory INSTANCE = new MRZDocumentExtractorEmpty_Factory();

    private InstanceHolder() {}
  }
}
