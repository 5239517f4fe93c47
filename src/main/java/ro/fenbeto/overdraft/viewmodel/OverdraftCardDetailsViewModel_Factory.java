/*
 * Builds an OverdraftCardDetailsViewModel from an offer-card use case and an info-model use case.
 * Both are resolved through stored providers only when get is called, then passed to the view
 * model's constructor via newInstance.
 */
package ro.fenbeto.overdraft.viewmodel;

import dagger.internal.Factory;
import common.GetOverdraftInfoModelUseCase;
import common.GetOverdraftOfferCardUseCase;
import domain.Provider;

public final class OverdraftCardDetailsViewModel_Factory implements Factory<OverdraftCardDetailsViewModel> {
  /**
   * Kept in the same order as the constructor parameters it feeds: offer card first, info model
   * second.
   */
  private final Provider<GetOverdraftOfferCardUseCase> getOverdraftOfferCardUseCaseProvider;

  private final Provider<GetOverdraftInfoModelUseCase> getOverdraftInfoModelUseCaseProvider;

  public OverdraftCardDetailsViewModel_Factory(
      Provider<GetOverdraftOfferCardUseCase> getOverdraftOfferCardUseCaseProvider,
      Provider<GetOverdraftInfoModelUseCase> getOverdraftInfoModelUseCaseProvider) {
    this.getOverdraftOfferCardUseCaseProvider = getOverdraftOfferCardUseCaseProvider;
    this.getOverdraftInfoModelUseCaseProvider = getOverdraftInfoModelUseCaseProvider;
  }

  @Override
  public OverdraftCardDetailsViewModel get() {
    // Java evaluates arguments left to right, so on every call the offer-card provider is resolved
    // before the info-model provider.
    return newInstance(getOverdraftOfferCardUseCaseProvider.get(), getOverdraftInfoModelUseCaseProvider.get());
  }

  public static OverdraftCardDetailsViewModel_Factory create(
      Provider<GetOverdraftOfferCardUseCase> getOverdraftOfferCardUseCaseProvider,
      Provider<GetOverdraftInfoModelUseCase> getOverdraftInfoModelUseCaseProvider) {
    return new OverdraftCardDetailsViewModel_Factory(getOverdraftOfferCardUseCaseProvider, getOverdraftInfoModelUseCaseProvider);
  }

  /**
   * Usable without a factory instance when both use cases are already at hand.
   */
  public static OverdraftCardDetailsViewModel newInstance(
      GetOverdraftOfferCardUseCase getOverdraftOfferCardUseCase,
      GetOverdraftInfoModelUseCase getOverdraftInfoModelUseCase) {
    return new OverdraftCardDetailsViewModel(getOverdraftOfferCardUseCase, getOverdraftInfoModelUseCase);
  }
}
