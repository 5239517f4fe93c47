/*
 * Creates CardBenefitsViewModel objects from three providers, for the card data, benefit loading
 * and benefit email use cases. get() asks each provider for a value and passes them to newInstance
 * in constructor order. Unlike the CardBenefitsViewModel1 factory, no member injection follows
 * construction. create() builds a new factory each time instead of returning a shared one.
 */
package ro.fenbeto.settings.viewmodel;

import common.GetCardDataUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.LoadCardBenefitsUseCase;
import shared.SendBenefitEmailUseCase;

public final class CardBenefitsViewModel_Factory implements InstanceFactory<CardBenefitsViewModel> {
  private final InstanceProvider<GetCardDataUseCase> getCardDataUseCaseProvider;

  private final InstanceProvider<LoadCardBenefitsUseCase> loadCardBenefitsUseCaseProvider;

  private final InstanceProvider<SendBenefitEmailUseCase> sendBenefitEmailUseCaseProvider;

  public CardBenefitsViewModel_Factory(
      InstanceProvider<GetCardDataUseCase> getCardDataUseCaseProvider,
      InstanceProvider<LoadCardBenefitsUseCase> loadCardBenefitsUseCaseProvider,
      InstanceProvider<SendBenefitEmailUseCase> sendBenefitEmailUseCaseProvider) {
    this.getCardDataUseCaseProvider = getCardDataUseCaseProvider;
    this.loadCardBenefitsUseCaseProvider = loadCardBenefitsUseCaseProvider;
    this.sendBenefitEmailUseCaseProvider = sendBenefitEmailUseCaseProvider;
  }

  @Override
  public CardBenefitsViewModel get() {
    // The providers are called in argument order on every get(), so each call produces a separate
    // view model.
    return newInstance(getCardDataUseCaseProvider.get(), loadCardBenefitsUseCaseProvider.get(), sendBenefitEmailUseCaseProvider.get());
  }

  public static CardBenefitsViewModel_Factory create(
      InstanceProvider<GetCardDataUseCase> getCardDataUseCaseProvider,
      InstanceProvider<LoadCardBenefitsUseCase> loadCardBenefitsUseCaseProvider,
      InstanceProvider<SendBenefitEmailUseCase> sendBenefitEmailUseCaseProvider) {
    return new CardBenefitsViewModel_Factory(getCardDataUseCaseProvider, loadCardBenefitsUseCaseProvider, sendBenefitEmailUseCaseProvider);
  }

  /**
   * The plain constructor call, usable when the three use cases are already at hand without
   * providers.
   */
  public static CardBenefitsViewModel newInstance(GetCardDataUseCase getCardDataUseCase,
      LoadCardBenefitsUseCase loadCardBenefitsUseCase, SendBenefitEmailUseCase sendBenefitEmailUseCase) {
    return new CardBenefitsViewModel(getCardDataUseCase, loadCardBenefitsUseCase, sendBenefitEmailUseCase);
  }
}
