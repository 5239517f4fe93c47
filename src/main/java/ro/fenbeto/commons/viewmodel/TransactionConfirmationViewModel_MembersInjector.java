/*
 * Fills in the network-check dependency of an already constructed
 * TransactionConfirmationViewModel. Dagger calls injectMembers after construction, and the work is
 * handed to ComposeViewModel_MembersInjector, so the field belongs to that parent view model's
 * injection code.
 */
package ro.fenbeto.commons.viewmodel;

import domain.MembersInjector;
import shared.NoInternetCheckUseCase;
import domain.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransactionConfirmationViewModel_MembersInjector implements MembersInjector<TransactionConfirmationViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransactionConfirmationViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<TransactionConfirmationViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransactionConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TransactionConfirmationViewModel instance) {
    // A fresh get() runs on every call, so whether instances share one use case depends on how the
    // provider is bound, not on this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
