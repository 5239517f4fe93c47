/*
 * Builds CardInstallmentsViewModel instances from a LoadCardUseCase and a
 * GetCardInstallmentsUseCase. The providers are stored by the constructor or by create, and are
 * resolved only when get is called. get then passes both values to newInstance, which is the only
 * place the view model's constructor is called.
 */
package ro.fenbeto.enrollment.viewmodel;

import javax.inject.Provider;
import domain.GetCardInstallmentsUseCase;
import domain.LoadCardUseCase;
import dagger.internal.Factory;

public final class CardInstallmentsViewModel_Factory implements Factory<CardInstallmentsViewModel> {
  private final Provider<LoadCardUseCase> loadCardUseCaseProvider;

  private final Provider<GetCardInstallmentsUseCase> getCardInstallmentsUseCaseProvider;

  public CardInstallmentsViewModel_Factory(Provider<LoadCardUseCase> loadCardUseCaseProvider,
      Provider<GetCardInstallmentsUseCase> getCardInstallmentsUseCaseProvider) {
    this.loadCardUseCaseProvider = loadCardUseCaseProvider;
    this.getCardInstallmentsUseCaseProvider = getCardInstallmentsUseCaseProvider;
  }

  @Override
  public CardInstallmentsViewModel get() {
    // Java evaluates the arguments left to right, so the load-card provider is resolved before the
    // installments provider on every call.
    return newInstance(loadCardUseCaseProvider.get(), getCardInstallmentsUseCaseProvider.get());
  }

  public static CardInstallmentsViewModel_Factory create(
      Provider<LoadCardUseCase> loadCardUseCaseProvider,
      Provider<GetCardInstallmentsUseCase> getCardInstallmentsUseCaseProvider) {
    return new CardInstallmentsViewModel_Factory(loadCardUseCaseProvider, getCardInstallmentsUseCaseProvider);
  }

  /**
   * The two parameters have different types, so a call that swaps them fails to compile.
   */
  public static CardInstallmentsViewModel newInstance(LoadCardUseCase loadCardUseCase,
      GetCardInstallmentsUseCase getCardInstallmentsUseCase) {
    return new CardInstallmentsViewModel(loadCardUseCase, getCardInstallmentsUseCase);
  }
}
