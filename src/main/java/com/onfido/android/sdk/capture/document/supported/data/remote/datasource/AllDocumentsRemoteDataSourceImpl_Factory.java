/*
 * Builds AllDocumentsRemoteDataSourceImpl objects from two dependencies, an OnfidoApiService and a
 * SupportedDocumentMapper, each reached through a Provider. create wraps both Providers in a new
 * factory, and get asks each Provider for a value and hands the pair to newInstance, which passes
 * them to the constructor in the same order.
 */
package com.onfido.android.sdk.capture.document.supported.data.remote.datasource;

import com.onfido.android.sdk.capture.document.supported.data.SupportedDocumentMapper;
import com.onfido.android.sdk.capture.network.OnfidoApiService;
import com.onfido.javax.inject.Provider;

import o.showProofOfAddressFlowWeb;

public final class AllDocumentsRemoteDataSourceImpl_Factory implements showProofOfAddressFlowWeb<AllDocumentsRemoteDataSourceImpl> {
  private final Provider<OnfidoApiService> apiServiceProvider;

  private final Provider<SupportedDocumentMapper> documentMapperProvider;

  public AllDocumentsRemoteDataSourceImpl_Factory(Provider<OnfidoApiService> apiServiceProvider,
      Provider<SupportedDocumentMapper> documentMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.documentMapperProvider = documentMapperProvider;
  }

  @Override
  public AllDocumentsRemoteDataSourceImpl get() {
    // Both Providers are asked again on each get, so every data source receives whatever values
    // they return at that call.
    return newInstance(apiServiceProvider.get(), documentMapperProvider.get());
  }

  public static AllDocumentsRemoteDataSourceImpl_Factory create(
      Provider<OnfidoApiService> apiServiceProvider,
      Provider<SupportedDocumentMapper> documentMapperProvider) {
    return new AllDocumentsRemoteDataSourceImpl_Factory(apiServiceProvider, documentMapperProvider);
  }

  public static AllDocumentsRemoteDataSourceImpl newInstance(OnfidoApiService apiService,
      SupportedDocumentMapper documentMapper) {
    return new AllDocumentsRemoteDataSourceImpl(apiService, documentMapper);
  }
}
