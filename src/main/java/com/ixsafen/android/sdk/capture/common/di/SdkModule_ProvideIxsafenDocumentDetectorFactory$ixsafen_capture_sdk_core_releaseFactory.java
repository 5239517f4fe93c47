package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.utils.mlmodel.IxsafenDocumentDetectorFactory;

import shared.Factory;
import shared.Preconditions;

/**
 * Factory for the document detector factory, delegating to SdkModule. It needs no dependencies
 * besides the module.
 */
public final class SdkModule_ProvideIxsafenDocumentDetectorFactory$ixsafen_capture_sdk_core_releaseFactory implements Factory<IxsafenDocumentDetectorFactory> {
  private final SdkModule module;

  @Override
  public IxsafenDocumentDetectorFactory get() {
    // Each get() asks the module again. No detector factory is stored here between calls.
    return provideIxsafenDocumentDetectorFactory$ixsafen_capture_sdk_core_release(module);
  }

  public static SdkModule_ProvideIxsafenDocumentDetectorFactory$ixsafen_capture_sdk_core_releaseFactory create(
      SdkModule module) {
    return new SdkModule_ProvideIxsafenDocumentDetectorFactory$ixsafen_capture_sdk_core_releaseFactory(module);
  }

  public static IxsafenDocumentDetectorFactory provideIxsafenDocumentDetectorFactory$ixsafen_capture_sdk_core_release(
      SdkModule instance) {
    return Preconditions.checkNotNull(instance.provideIxsafenDocumentDetectorFactory$ixsafen_capture_sdk_core_release());
  }

  public SdkModule_ProvideIxsafenDocumentDetectorFactory$ixsafen_capture_sdk_core_releaseFactory(SdkModule module) {
    this.module = module;
  }
}
