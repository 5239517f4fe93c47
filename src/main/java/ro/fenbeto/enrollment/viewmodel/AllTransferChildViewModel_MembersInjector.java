/*
 * Injects the no-internet check use case into an already constructed AllTransferChildViewModel: it
 * reads the use case from a provider kept since construction and hands it to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencyProvider;
import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AllTransferChildViewModel_MembersInjector implements InstanceInjector<AllTransferChildViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AllTransferChildViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<AllTransferChildViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AllTransferChildViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AllTransferChildViewModel instance) {
    // get() runs on every injection, so each instance receives what the provider returns at that
    // moment; no value is stored here.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
