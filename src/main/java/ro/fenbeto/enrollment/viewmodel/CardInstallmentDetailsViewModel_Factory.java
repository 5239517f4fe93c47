/*
 * Builds CardInstallmentDetailsViewModel instances through Dagger's Factory interface, giving each
 * one a CloseInstallmentUseCase. get resolves the provider and then goes through newInstance,
 * which only calls the constructor.
 */
package ro.fenbeto.enrollment.viewmodel;

import javax.inject.Provider;
import dagger.internal.Factory;
import domain.CloseInstallmentUseCase;

public final class CardInstallmentDetailsViewModel_Factory implements Factory<CardInstallmentDetailsViewModel> {
  private final Provider<CloseInstallmentUseCase> closeInstallmentUseCaseProvider;

  public CardInstallmentDetailsViewModel_Factory(
      Provider<CloseInstallmentUseCase> closeInstallmentUseCaseProvider) {
    this.closeInstallmentUseCaseProvider = closeInstallmentUseCaseProvider;
  }

  @Override
  public CardInstallmentDetailsViewModel get() {
    // A new view model is built on every call; whether the close-installment use case is shared
    // between them is decided by the provider.
    return newInstance(closeInstallmentUseCaseProvider.get());
  }

  public static CardInstallmentDetailsViewModel_Factory create(
      Provider<CloseInstallmentUseCase> closeInstallmentUseCaseProvider) {
    return new CardInstallmentDetailsViewModel_Factory(closeInstallmentUseCaseProvider);
  }

  public static CardInstallmentDetailsViewModel newInstance(
      CloseInstallmentUseCase closeInstallmentUseCase) {
    return new CardInstallmentDetailsViewModel(closeInstallmentUseCase);
  }
}
