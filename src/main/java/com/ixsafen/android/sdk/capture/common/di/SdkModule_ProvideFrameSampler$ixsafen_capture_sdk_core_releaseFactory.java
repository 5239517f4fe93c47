package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.internal.camera.IxsafenImage;
import com.ixsafen.android.sdk.capture.internal.camera.camerax.FrameSampler;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.javax.inject.Provider;

import shared.Factory;
import shared.Preconditions;

/**
 * Factory for the frame sampler over IxsafenImage, delegating to SdkModule. The schedulers provider
 * is resolved on each get().
 */
public final class SdkModule_ProvideFrameSampler$ixsafen_capture_sdk_core_releaseFactory implements Factory<FrameSampler<IxsafenImage>> {
  private final SdkModule module;

  private final Provider<SchedulersProvider> schedulersProvider;

  @Override
  public FrameSampler<IxsafenImage> get() {
    // Nothing is cached here. Each get() calls the module again, so whether samplers are shared
    // depends on the module alone.
    return provideFrameSampler$ixsafen_capture_sdk_core_release(module, schedulersProvider.get());
  }

  public static SdkModule_ProvideFrameSampler$ixsafen_capture_sdk_core_releaseFactory create(
      SdkModule module, Provider<SchedulersProvider> schedulersProvider) {
    return new SdkModule_ProvideFrameSampler$ixsafen_capture_sdk_core_releaseFactory(module, schedulersProvider);
  }

  public static FrameSampler<IxsafenImage> provideFrameSampler$ixsafen_capture_sdk_core_release(
      SdkModule instance, SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNull(instance.provideFrameSampler$ixsafen_capture_sdk_core_release(schedulersProvider));
  }

  public SdkModule_ProvideFrameSampler$ixsafen_capture_sdk_core_releaseFactory(SdkModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }
}
