/*
 * Builds RechargeSimTransactionDetailsViewModel from five providers. Four of them supply
 * constructor arguments, and the fifth fills the noInternetCheckUseCase field through
 * ComposeViewModel_MembersInjector once the object exists. get runs both steps in turn on every
 * call, while create and newInstance expose the construction for callers that wire the pieces
 * themselves.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel;

import shared.BindingFactory;
import shared.BindingProvider;
import shared.CheckForNetworkUseCase;
import common.CheckPaymentAvailabilityUseCase;
import common.GetEnrolledCardsUseCase;
import shared.SaveRechargeSimOfferUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class RechargeSimTransactionDetailsViewModel_Factory implements BindingFactory<RechargeSimTransactionDetailsViewModel> {
  private final BindingProvider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider;

  private final BindingProvider<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider;

  /**
   * Two providers share the type CheckForNetworkUseCase. This one feeds the constructor, and
   * noInternetCheckUseCaseProvider feeds the injected field, so the two can hold separate
   * instances.
   */
  private final BindingProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final BindingProvider<SaveRechargeSimOfferUseCase> saveRechargeSimOfferUseCaseProvider;

  private final BindingProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public RechargeSimTransactionDetailsViewModel_Factory(
      BindingProvider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      BindingProvider<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider,
      BindingProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      BindingProvider<SaveRechargeSimOfferUseCase> saveRechargeSimOfferUseCaseProvider,
      BindingProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getEnrolledCardsUseCaseProvider = getEnrolledCardsUseCaseProvider;
    this.checkPaymentAvailabilityUseCaseProvider = checkPaymentAvailabilityUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.saveRechargeSimOfferUseCaseProvider = saveRechargeSimOfferUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public RechargeSimTransactionDetailsViewModel get() {
    // The provider values are read in constructor-parameter order, and a new view model is built
    // on every get call.
    RechargeSimTransactionDetailsViewModel instance = newInstance(getEnrolledCardsUseCaseProvider.get(), checkPaymentAvailabilityUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), saveRechargeSimOfferUseCaseProvider.get());
    // Field injection runs only after the constructor returns, so the constructor cannot use
    // noInternetCheckUseCase.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Unlike the singleton key factory, each call here creates a new factory that holds the given
   * providers.
   */
  public static RechargeSimTransactionDetailsViewModel_Factory create(
      BindingProvider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      BindingProvider<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider,
      BindingProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      BindingProvider<SaveRechargeSimOfferUseCase> saveRechargeSimOfferUseCaseProvider,
      BindingProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new RechargeSimTransactionDetailsViewModel_Factory(getEnrolledCardsUseCaseProvider, checkPaymentAvailabilityUseCaseProvider, checkForNetworkUseCase1Provider, saveRechargeSimOfferUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only the constructor runs here, so a caller using newInstance directly must inject
   * noInternetCheckUseCase itself, as get does.
   */
  public static RechargeSimTransactionDetailsViewModel newInstance(
      GetEnrolledCardsUseCase getEnrolledCardsUseCase, CheckPaymentAvailabilityUseCase checkPaymentAvailabilityUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      SaveRechargeSimOfferUseCase saveRechargeSimOfferUseCase) {
    return new RechargeSimTransactionDetailsViewModel(getEnrolledCardsUseCase, checkPaymentAvailabilityUseCase, checkForNetworkUseCase, saveRechargeSimOfferUseCase);
  }
}
