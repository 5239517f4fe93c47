/*
 * Injects members into an already built TransferIbanDetailsViewModel. The provider passed at
 * construction is asked for a NoInternetCheckUseCase on each injection, and
 * ComposeViewModel_MembersInjector sets that value on the instance.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferIbanDetailsViewModel_MembersInjector implements InstanceInjector<TransferIbanDetailsViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransferIbanDetailsViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<TransferIbanDetailsViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransferIbanDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TransferIbanDetailsViewModel instance) {
    // get is called on every injection, so each instance receives whatever the provider yields at
    // that moment, not a value captured at construction.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
