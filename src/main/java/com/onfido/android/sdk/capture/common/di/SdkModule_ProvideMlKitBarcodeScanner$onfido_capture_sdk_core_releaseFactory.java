package com.onfido.android.sdk.capture.common.di;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import shared.Factory;
import shared.Preconditions;

/**
 * Factory for the barcode scanner, delegating to SdkModule. It holds no dependency other than the
 * module itself.
 */
public final class SdkModule_ProvideMlKitBarcodeScanner$onfido_capture_sdk_core_releaseFactory implements Factory<BarcodeScanner> {
  private final SdkModule module;

  @Override
  public BarcodeScanner get() {
    // Each get() calls the module again. This factory keeps no scanner instance between calls.
    return provideMlKitBarcodeScanner$onfido_capture_sdk_core_release(module);
  }

  public static SdkModule_ProvideMlKitBarcodeScanner$onfido_capture_sdk_core_releaseFactory create(
      SdkModule module) {
    return new SdkModule_ProvideMlKitBarcodeScanner$onfido_capture_sdk_core_releaseFactory(module);
  }

  public static BarcodeScanner provideMlKitBarcodeScanner$onfido_capture_sdk_core_release(
      SdkModule instance) {
    return Preconditions.checkNotNull(instance.provideMlKitBarcodeScanner$onfido_capture_sdk_core_release());
  }

  public SdkModule_ProvideMlKitBarcodeScanner$onfido_capture_sdk_core_releaseFactory(SdkModule module) {
    this.module = module;
  }
}
