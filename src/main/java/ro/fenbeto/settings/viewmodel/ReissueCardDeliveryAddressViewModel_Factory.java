/*
 * Builds ReissueCardDeliveryAddressViewModel from five use-case providers. The providers are
 * stored at construction and all resolved on each get call, then passed to the view model
 * constructor through newInstance. No member injection follows, so the instance returned by get
 * needs no further setup. create and the constructor are equivalent ways to make the factory.
 * newInstance lets callers that already hold the five use cases build the view model without
 * providers.
 */
package ro.fenbeto.settings.viewmodel;

import domain.CheckForNetworkUseCase;
import core.DependencyFactory;
import core.DependencyProvider;
import domain.GetCardDeliveryTncLinkUseCase;
import domain.GetCardReissuedDeliveryDataUseCase;
import shared.GetEligibleProductsUseCase;
import domain.SendReissuedCardConsentUseCase;

/**
 * Each field is a provider, so use cases are only created when get runs.
 */
public final class ReissueCardDeliveryAddressViewModel_Factory implements DependencyFactory<ReissueCardDeliveryAddressViewModel> {
  private final DependencyProvider<GetCardDeliveryTncLinkUseCase> getCardDeliveryTncLinkUseCaseProvider;

  private final DependencyProvider<GetCardReissuedDeliveryDataUseCase> getCardReissuedDeliveryDataUseCaseProvider;

  private final DependencyProvider<SendReissuedCardConsentUseCase> sendReissuedCardConsentUseCaseProvider;

  private final DependencyProvider<GetEligibleProductsUseCase> getEligibleProductsUseCaseProvider;

  private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  /**
   * Only assigns the five providers, without resolving or checking them, so a null provider would
   * fail inside get.
   */
  public ReissueCardDeliveryAddressViewModel_Factory(
      DependencyProvider<GetCardDeliveryTncLinkUseCase> getCardDeliveryTncLinkUseCaseProvider,
      DependencyProvider<GetCardReissuedDeliveryDataUseCase> getCardReissuedDeliveryDataUseCaseProvider,
      DependencyProvider<SendReissuedCardConsentUseCase> sendReissuedCardConsentUseCaseProvider,
      DependencyProvider<GetEligibleProductsUseCase> getEligibleProductsUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.getCardDeliveryTncLinkUseCaseProvider = getCardDeliveryTncLinkUseCaseProvider;
    this.getCardReissuedDeliveryDataUseCaseProvider = getCardReissuedDeliveryDataUseCaseProvider;
    this.sendReissuedCardConsentUseCaseProvider = sendReissuedCardConsentUseCaseProvider;
    this.getEligibleProductsUseCaseProvider = getEligibleProductsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public ReissueCardDeliveryAddressViewModel get() {
    // Arguments are evaluated left to right, so the providers resolve in this order. The order
    // must match newInstance's parameter order, because two swapped providers of different types
    // would not compile, but the sequence of resolution would change.
    return newInstance(getCardDeliveryTncLinkUseCaseProvider.get(), getCardReissuedDeliveryDataUseCaseProvider.get(), sendReissuedCardConsentUseCaseProvider.get(), getEligibleProductsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the five providers in the same order.
   */
  public static ReissueCardDeliveryAddressViewModel_Factory create(
      DependencyProvider<GetCardDeliveryTncLinkUseCase> getCardDeliveryTncLinkUseCaseProvider,
      DependencyProvider<GetCardReissuedDeliveryDataUseCase> getCardReissuedDeliveryDataUseCaseProvider,
      DependencyProvider<SendReissuedCardConsentUseCase> sendReissuedCardConsentUseCaseProvider,
      DependencyProvider<GetEligibleProductsUseCase> getEligibleProductsUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new ReissueCardDeliveryAddressViewModel_Factory(getCardDeliveryTncLinkUseCaseProvider, getCardReissuedDeliveryDataUseCaseProvider, sendReissuedCardConsentUseCaseProvider, getEligibleProductsUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * Plain construction from resolved use cases. It is also used by get, so both paths yield the
   * same kind of instance.
   */
  public static ReissueCardDeliveryAddressViewModel newInstance(
      GetCardDeliveryTncLinkUseCase getCardDeliveryTncLinkUseCase,
      GetCardReissuedDeliveryDataUseCase getCardReissuedDeliveryDataUseCase,
      SendReissuedCardConsentUseCase sendReissuedCardConsentUseCase, GetEligibleProductsUseCase getEligibleProductsUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new ReissueCardDeliveryAddressViewModel(getCardDeliveryTncLinkUseCase, getCardReissuedDeliveryDataUseCase, sendReissuedCardConsentUseCase, getEligibleProductsUseCase, checkForNetworkUseCase);
  }
}
