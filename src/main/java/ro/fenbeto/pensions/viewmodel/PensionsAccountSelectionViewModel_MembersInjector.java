/*
 * Injects fields into an already constructed PensionsAccountSelectionViewModel. The provider
 * passed to the constructor or to create is stored. Each injectMembers call takes a
 * NoInternetCheckUseCase from that provider and hands it to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import o.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionsAccountSelectionViewModel_MembersInjector implements InstanceInjector<PensionsAccountSelectionViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionsAccountSelectionViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<PensionsAccountSelectionViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionsAccountSelectionViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionsAccountSelectionViewModel instance) {
    // The provider's get runs on every injection, so whether view models share one use case
    // depends on how that provider is scoped.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
