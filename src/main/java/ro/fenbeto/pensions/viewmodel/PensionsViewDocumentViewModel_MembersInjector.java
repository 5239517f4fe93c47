/*
 * Injects the NoInternetCheckUseCase field into PensionsViewDocumentViewModel: the provider is
 * kept at construction, and each injectMembers call takes a value from it and passes it to the
 * injector in ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.FieldInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionsViewDocumentViewModel_MembersInjector implements FieldInjector<PensionsViewDocumentViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionsViewDocumentViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<PensionsViewDocumentViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionsViewDocumentViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionsViewDocumentViewModel instance) {
    // The provider is queried on each injection, so every instance gets whatever the provider
    // returns at the time of that call.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
