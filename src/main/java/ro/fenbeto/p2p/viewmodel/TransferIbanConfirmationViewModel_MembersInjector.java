/*
 * Performs member injection on an existing TransferIbanConfirmationViewModel. injectMembers
 * fetches a NetworkUseCase from the stored provider on each call and hands it to
 * ComposeViewModel_MembersInjector, the same step the factory's get() runs after construction.
 * create() only wraps the provider in a new injector.
 */
package ro.fenbeto.p2p.viewmodel;

import domain.MembersInjector;
import domain.NetworkUseCase;
import domain.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferIbanConfirmationViewModel_MembersInjector implements MembersInjector<TransferIbanConfirmationViewModel> {
  private final Provider<NetworkUseCase> noInternetCheckUseCaseProvider;

  public TransferIbanConfirmationViewModel_MembersInjector(
      Provider<NetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<TransferIbanConfirmationViewModel> create(
      Provider<NetworkUseCase> noInternetCheckUseCaseProvider) {
    return new TransferIbanConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TransferIbanConfirmationViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
