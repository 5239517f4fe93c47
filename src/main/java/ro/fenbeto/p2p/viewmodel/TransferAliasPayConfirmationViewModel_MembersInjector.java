/*
 * Injects the NoInternetCheckUseCase field of an already built
 * TransferAliasPayConfirmationViewModel.
 */
package ro.fenbeto.p2p.viewmodel;

import core.FieldInjector;
import shared.NoInternetCheckUseCase;
import core.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferAliasPayConfirmationViewModel_MembersInjector implements FieldInjector<TransferAliasPayConfirmationViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransferAliasPayConfirmationViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<TransferAliasPayConfirmationViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransferAliasPayConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TransferAliasPayConfirmationViewModel instance) {
    // The provider's get() is called on each injection, and the value is handed to the shared
    // ComposeViewModel injector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
