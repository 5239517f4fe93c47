package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.internal.camera.IxsafenImage;
import com.ixsafen.android.sdk.capture.internal.camera.camerax.ImageAnalyzer;

import shared.Factory;
import shared.Preconditions;

/**
 * Factory for the image analyzer over IxsafenImage. It needs only the module, with no other
 * dependencies to resolve.
 */
public final class SdkModule_ProvideImageAnalyzer$ixsafen_capture_sdk_core_releaseFactory implements Factory<ImageAnalyzer<IxsafenImage>> {
  private final SdkModule module;

  @Override
  public ImageAnalyzer<IxsafenImage> get() {
    // Nothing is cached here. Each get() asks the module, so any reuse of the analyzer is decided
    // there.
    return provideImageAnalyzer$ixsafen_capture_sdk_core_release(module);
  }

  public static SdkModule_ProvideImageAnalyzer$ixsafen_capture_sdk_core_releaseFactory create(
      SdkModule module) {
    return new SdkModule_ProvideImageAnalyzer$ixsafen_capture_sdk_core_releaseFactory(module);
  }

  public static ImageAnalyzer<IxsafenImage> provideImageAnalyzer$ixsafen_capture_sdk_core_release(
      SdkModule instance) {
    return Preconditions.checkNotNull(instance.provideImageAnalyzer$ixsafen_capture_sdk_core_release());
  }

  public SdkModule_ProvideImageAnalyzer$ixsafen_capture_sdk_core_releaseFactory(SdkModule module) {
    this.module = module;
  }
}
