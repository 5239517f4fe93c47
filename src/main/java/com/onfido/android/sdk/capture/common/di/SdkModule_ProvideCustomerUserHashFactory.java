/*
 * Supplies the customer user hash String for dependency injection: get() resolves an
 * OnfidoTokenProvider and passes it, with the held SdkModule, to provideCustomerUserHash, which
 * asks the module and passes the result through Preconditions.checkNotNull.
 */
package com.onfido.android.sdk.capture.common.di;

import com.onfido.android.sdk.capture.internal.token.OnfidoTokenProvider;
import com.onfido.javax.inject.Provider;

import shared.Factory;
import shared.Preconditions;

public final class SdkModule_ProvideCustomerUserHashFactory implements Factory<String> {
  private final SdkModule module;

  private final Provider<OnfidoTokenProvider> tokenProvider;

  @Override
  public String get() {
    // The token provider is resolved and the module is queried again on every call, so this
    // factory keeps no copy of the hash.
    return provideCustomerUserHash(module, tokenProvider.get());
  }

  public static SdkModule_ProvideCustomerUserHashFactory create(SdkModule module,
      Provider<OnfidoTokenProvider> tokenProvider) {
    return new SdkModule_ProvideCustomerUserHashFactory(module, tokenProvider);
  }

  public static String provideCustomerUserHash(SdkModule instance,
      OnfidoTokenProvider tokenProvider) {
    return Preconditions.checkNotNull(instance.provideCustomerUserHash(tokenProvider));
  }

  public SdkModule_ProvideCustomerUserHashFactory(SdkModule module,
      Provider<OnfidoTokenProvider> tokenProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
  }
}
