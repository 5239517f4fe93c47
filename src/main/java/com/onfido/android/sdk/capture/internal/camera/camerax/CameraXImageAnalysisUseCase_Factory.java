/*
 * Builds CameraXImageAnalysisUseCase objects that depend on a TimeProvider. The factory keeps the
 * Provider, and each get resolves it and passes the value to newInstance; create returns a new
 * factory per call rather than a shared one.
 */
package com.onfido.android.sdk.capture.internal.camera.camerax;

import com.onfido.android.sdk.capture.utils.TimeProvider;
import com.onfido.javax.inject.Provider;

import o.showProofOfAddressFlowWeb;

public final class CameraXImageAnalysisUseCase_Factory implements showProofOfAddressFlowWeb<CameraXImageAnalysisUseCase> {
  private final Provider<TimeProvider> timeProvider;

  public CameraXImageAnalysisUseCase_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public CameraXImageAnalysisUseCase get() {
    // The TimeProvider is resolved per call, not cached in this factory.
    return newInstance(timeProvider.get());
  }

  public static CameraXImageAnalysisUseCase_Factory create(Provider<TimeProvider> timeProvider) {
    return new CameraXImageAnalysisUseCase_Factory(timeProvider);
  }

  public static CameraXImageAnalysisUseCase newInstance(TimeProvider timeProvider) {
    return new CameraXImageAnalysisUseCase(timeProvider);
  }
}
