/*
 * Injects the NoInternetCheckUseCase dependency into an existing PensionDetailsViewModel,
 * delegating the field assignment to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.DependencyProvider;
import shared.ModelMembersInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionDetailsViewModel_MembersInjector implements ModelMembersInjector<PensionDetailsViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionDetailsViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Unlike the key factory, this returns a new injector on every call.
   */
  public static ModelMembersInjector<PensionDetailsViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionDetailsViewModel instance) {
    // The provider is asked for a value on each injection, so repeated calls may inject different
    // use-case instances, depending on the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
