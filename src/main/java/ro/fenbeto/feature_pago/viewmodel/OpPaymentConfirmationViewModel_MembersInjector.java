/*
 * Injects members into an already-constructed OpPaymentConfirmationViewModel. The injector keeps
 * one provider and, on each injectMembers call, fetches a NetworkCheckUseCase from it and passes
 * the instance to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, which sets the
 * view model's inherited member.
 */
package ro.fenbeto.feature_pago.viewmodel;

import shared.FieldInjector;
import o.NetworkCheckUseCase;
import o.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OpPaymentConfirmationViewModel_MembersInjector implements FieldInjector<OpPaymentConfirmationViewModel> {
  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public OpPaymentConfirmationViewModel_MembersInjector(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<OpPaymentConfirmationViewModel> create(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new OpPaymentConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(OpPaymentConfirmationViewModel instance) {
    // get() runs on every injection, so whether view models share one use case depends entirely on
    // the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
