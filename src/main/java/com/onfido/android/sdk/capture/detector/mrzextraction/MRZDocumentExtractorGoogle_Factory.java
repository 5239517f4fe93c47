/*
 * Builds MRZDocumentExtractorGoogle objects from a TextRecognizerProvider reached through a
 * Provider. The constructor only stores the Provider; get resolves it at call time and passes the
 * result to newInstance, and create returns a new factory on every call.
 */
package com.onfido.android.sdk.capture.detector.mrzextraction;

import com.onfido.javax.inject.Provider;

import o.showProofOfAddressFlowWeb;

public final class MRZDocumentExtractorGoogle_Factory implements showProofOfAddressFlowWeb<MRZDocumentExtractorGoogle> {
  private final Provider<TextRecognizerProvider> textRecognizerProvider;

  public MRZDocumentExtractorGoogle_Factory(
      Provider<TextRecognizerProvider> textRecognizerProvider) {
    this.textRecognizerProvider = textRecognizerProvider;
  }

  @Override
  public MRZDocumentExtractorGoogle get() {
    // The Provider is asked on each get rather than once at construction, so each extractor
    // receives whatever value it returns at that moment.
    return newInstance(textRecognizerProvider.get());
  }

  public static MRZDocumentExtractorGoogle_Factory create(
      Provider<TextRecognizerProvider> textRecognizerProvider) {
    return new MRZDocumentExtractorGoogle_Factory(textRecognizerProvider);
  }

  public static MRZDocumentExtractorGoogle newInstance(TextRecognizerProvider textRecognizerProvider) {
    return new MRZDocumentExtractorGoogle(textRecognizerProvider);
  }
}
