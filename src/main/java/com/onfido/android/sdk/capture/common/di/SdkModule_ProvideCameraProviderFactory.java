/*
 * Supplies a ListenableFuture of a CameraX ProcessCameraProvider for dependency injection: get()
 * resolves the application Context from its provider and passes it, with the held SdkModule, to
 * provideCameraProvider, which asks the module and passes the result through
 * Preconditions.checkNotNull.
 */
package com.onfido.android.sdk.capture.common.di;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.onfido.javax.inject.Provider;

import shared.Factory;
import shared.Preconditions;

public final class SdkModule_ProvideCameraProviderFactory implements Factory<ListenableFuture<ProcessCameraProvider>> {
  private final SdkModule module;

  private final Provider<Context> applicationContextProvider;

  @Override
  public ListenableFuture<ProcessCameraProvider> get() {
    // The Context is resolved and the module is asked on each call; callers get a future and must
    // wait on it or listen to it before the camera provider can be used.
    return provideCameraProvider(module, applicationContextProvider.get());
  }

  public static SdkModule_ProvideCameraProviderFactory create(SdkModule module,
      Provider<Context> applicationContextProvider) {
    return new SdkModule_ProvideCameraProviderFactory(module, applicationContextProvider);
  }

  public static ListenableFuture<ProcessCameraProvider> provideCameraProvider(SdkModule instance,
      Context applicationContext) {
    return Preconditions.checkNotNull(instance.provideCameraProvider(applicationContext));
  }

  public SdkModule_ProvideCameraProviderFactory(SdkModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }
}
