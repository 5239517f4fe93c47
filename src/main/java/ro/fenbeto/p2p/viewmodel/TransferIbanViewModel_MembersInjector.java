/*
 * Fills in the members of a TransferIbanViewModel that already exists: injectMembers takes a
 * NoInternetCheckUseCase from the stored provider and passes it, with the instance, to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.p2p.viewmodel;

import common.DependencyInjector;
import common.DependencyProvider;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferIbanViewModel_MembersInjector implements DependencyInjector<TransferIbanViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransferIbanViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static DependencyInjector<TransferIbanViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransferIbanViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TransferIbanViewModel instance) {
    // The provider is asked again on each call, so injecting two view models makes two provider
    // requests; whether they get the same object is up to that provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
