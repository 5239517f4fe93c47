package com.onfido.android.sdk.capture.common.di;

import com.onfido.android.sdk.capture.internal.camera.OnfidoImage;
import com.onfido.android.sdk.capture.internal.camera.camerax.FrameSampler;
import com.onfido.android.sdk.capture.internal.util.SchedulersProvider;
import com.onfido.javax.inject.Provider;

import shared.Factory;
import shared.Preconditions;

/**
 * Factory for the frame sampler over OnfidoImage, delegating to SdkModule. The schedulers provider
 * is resolved on each get().
 */
public final class SdkModule_ProvideFrameSampler$onfido_capture_sdk_core_releaseFactory implements Factory<FrameSampler<OnfidoImage>> {
  private final SdkModule module;

  private final Provider<SchedulersProvider> schedulersProvider;

  @Override
  public FrameSampler<OnfidoImage> get() {
    // Nothing is cached here. Each get() calls the module again, so whether samplers are shared
    // depends on the module alone.
    return provideFrameSampler$onfido_capture_sdk_core_release(module, schedulersProvider.get());
  }

  public static SdkModule_ProvideFrameSampler$onfido_capture_sdk_core_releaseFactory create(
      SdkModule module, Provider<SchedulersProvider> schedulersProvider) {
    return new SdkModule_ProvideFrameSampler$onfido_capture_sdk_core_releaseFactory(module, schedulersProvider);
  }

  public static FrameSampler<OnfidoImage> provideFrameSampler$onfido_capture_sdk_core_release(
      SdkModule instance, SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNull(instance.provideFrameSampler$onfido_capture_sdk_core_release(schedulersProvider));
  }

  public SdkModule_ProvideFrameSampler$onfido_capture_sdk_core_releaseFactory(SdkModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }
}
