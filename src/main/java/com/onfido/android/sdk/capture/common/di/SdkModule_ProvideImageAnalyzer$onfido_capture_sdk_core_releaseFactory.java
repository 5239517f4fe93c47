package com.onfido.android.sdk.capture.common.di;

import com.onfido.android.sdk.capture.internal.camera.OnfidoImage;
import com.onfido.android.sdk.capture.internal.camera.camerax.ImageAnalyzer;

import shared.Factory;
import shared.Preconditions;

/**
 * Factory for the image analyzer over OnfidoImage. It needs only the module, with no other
 * dependencies to resolve.
 */
public final class SdkModule_ProvideImageAnalyzer$onfido_capture_sdk_core_releaseFactory implements Factory<ImageAnalyzer<OnfidoImage>> {
  private final SdkModule module;

  @Override
  public ImageAnalyzer<OnfidoImage> get() {
    // Nothing is cached here. Each get() asks the module, so any reuse of the analyzer is decided
    // there.
    return provideImageAnalyzer$onfido_capture_sdk_core_release(module);
  }

  public static SdkModule_ProvideImageAnalyzer$onfido_capture_sdk_core_releaseFactory create(
      SdkModule module) {
    return new SdkModule_ProvideImageAnalyzer$onfido_capture_sdk_core_releaseFactory(module);
  }

  public static ImageAnalyzer<OnfidoImage> provideImageAnalyzer$onfido_capture_sdk_core_release(
      SdkModule instance) {
    return Preconditions.checkNotNull(instance.provideImageAnalyzer$onfido_capture_sdk_core_release());
  }

  public SdkModule_ProvideImageAnalyzer$onfido_capture_sdk_core_releaseFactory(SdkModule module) {
    this.module = module;
  }
}
