package com.onfido.android.sdk.capture.common.di;

import com.onfido.android.sdk.capture.utils.mlmodel.OnfidoDocumentDetectorFactory;

import shared.Factory;
import shared.Preconditions;

/**
 * Factory for the document detector factory, delegating to SdkModule. It needs no dependencies
 * besides the module.
 */
public final class SdkModule_ProvideOnfidoDocumentDetectorFactory$onfido_capture_sdk_core_releaseFactory implements Factory<OnfidoDocumentDetectorFactory> {
  private final SdkModule module;

  @Override
  public OnfidoDocumentDetectorFactory get() {
    // Each get() asks the module again. No detector factory is stored here between calls.
    return provideOnfidoDocumentDetectorFactory$onfido_capture_sdk_core_release(module);
  }

  public static SdkModule_ProvideOnfidoDocumentDetectorFactory$onfido_capture_sdk_core_releaseFactory create(
      SdkModule module) {
    return new SdkModule_ProvideOnfidoDocumentDetectorFactory$onfido_capture_sdk_core_releaseFactory(module);
  }

  public static OnfidoDocumentDetectorFactory provideOnfidoDocumentDetectorFactory$onfido_capture_sdk_core_release(
      SdkModule instance) {
    return Preconditions.checkNotNull(instance.provideOnfidoDocumentDetectorFactory$onfido_capture_sdk_core_release());
  }

  public SdkModule_ProvideOnfidoDocumentDetectorFactory$onfido_capture_sdk_core_releaseFactory(SdkModule module) {
    this.module = module;
  }
}
