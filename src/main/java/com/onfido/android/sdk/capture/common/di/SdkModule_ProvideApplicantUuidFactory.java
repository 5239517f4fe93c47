/*
 * Supplies an ApplicantId for dependency injection: get() resolves an OnfidoTokenProvider from its
 * provider and hands it, with the held SdkModule, to the static provideApplicantUuid, which asks
 * the module and passes the result through Preconditions.checkNotNull.
 */
package com.onfido.android.sdk.capture.common.di;

import com.onfido.android.sdk.capture.internal.token.OnfidoTokenProvider;
import com.onfido.api.client.token.sdk.ApplicantId;
import com.onfido.javax.inject.Provider;

import shared.Factory;
import shared.Preconditions;

public final class SdkModule_ProvideApplicantUuidFactory implements Factory<ApplicantId> {
  private final SdkModule module;

  private final Provider<OnfidoTokenProvider> tokenProvider;

  @Override
  public ApplicantId get() {
    // The token provider is resolved and the module is asked again on every call, so this factory
    // caches nothing between calls.
    return provideApplicantUuid(module, tokenProvider.get());
  }

  public static SdkModule_ProvideApplicantUuidFactory create(SdkModule module,
      Provider<OnfidoTokenProvider> tokenProvider) {
    return new SdkModule_ProvideApplicantUuidFactory(module, tokenProvider);
  }

  public static ApplicantId provideApplicantUuid(SdkModule instance,
      OnfidoTokenProvider tokenProvider) {
    return Preconditions.checkNotNull(instance.provideApplicantUuid(tokenProvider));
  }

  public SdkModule_ProvideApplicantUuidFactory(SdkModule module,
      Provider<OnfidoTokenProvider> tokenProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
  }
}
