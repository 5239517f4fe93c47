/*
 * Builds TransferIbanConfirmationViewModel instances for Dagger. The factory holds seven
 * providers. get() takes six of them in constructor order, passes them to newInstance, then sets
 * the seventh on the finished instance through ComposeViewModel_MembersInjector. create() only
 * wraps the same seven providers in a new factory. newInstance() builds the view model with no
 * member injection at all. Each get() call asks every provider again, so whether two view models
 * share use-case objects is decided by the providers, not by this factory.
 */
package ro.fenbeto.p2p.viewmodel;

import o.CardPaymentFlow;
import common.EnrolledCardsUseCase;
import dagger.internal.Factory;
import domain.InstantPaymentUseCase;
import domain.NetworkUseCase;
import domain.PaymentFeeUseCase;
import domain.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferIbanConfirmationViewModel_Factory implements Factory<TransferIbanConfirmationViewModel> {
  private final Provider<EnrolledCardsUseCase> getEnrolledCardsUseCaseProvider;

  /**
   * Supplies the CardPaymentFlow that newInstance receives as its cardPayment argument.
   */
  private final Provider<CardPaymentFlow> requestCardBalanceUseCase1Provider;

  private final Provider<NetworkUseCase> checkForNetworkUseCaseProvider;

  private final Provider<PaymentFeeUseCase> getPaymentFeeBalanceAndLimitsProvider;

  private final Provider<InstantPaymentUseCase> initiateInstantPaymentUseCaseProvider;

  /**
   * A second NetworkUseCase provider, fed into the last constructor slot (checkForNetwork).
   * Because it is a separate field, that slot can receive a different object than the third one.
   */
  private final Provider<NetworkUseCase> checkForNetworkUseCase1Provider;

  /**
   * Never passed to the constructor; get() uses it only after construction to set the member
   * field.
   */
  private final Provider<NetworkUseCase> noInternetCheckUseCaseProvider;

  public TransferIbanConfirmationViewModel_Factory(
      Provider<EnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      Provider<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      Provider<NetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<PaymentFeeUseCase> getPaymentFeeBalanceAndLimitsProvider,
      Provider<InstantPaymentUseCase> initiateInstantPaymentUseCaseProvider,
      Provider<NetworkUseCase> checkForNetworkUseCase1Provider,
      Provider<NetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getEnrolledCardsUseCaseProvider = getEnrolledCardsUseCaseProvider;
    this.requestCardBalanceUseCase1Provider = requestCardBalanceUseCase1Provider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getPaymentFeeBalanceAndLimitsProvider = getPaymentFeeBalanceAndLimitsProvider;
    this.initiateInstantPaymentUseCaseProvider = initiateInstantPaymentUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransferIbanConfirmationViewModel get() {
    // Provider order must match newInstance's parameter order. Three parameters share the
    // NetworkUseCase type, so swapping those providers would still compile but hand the wrong use
    // case to each slot.
    TransferIbanConfirmationViewModel instance = newInstance(getEnrolledCardsUseCaseProvider.get(), requestCardBalanceUseCase1Provider.get(), checkForNetworkUseCaseProvider.get(), getPaymentFeeBalanceAndLimitsProvider.get(), initiateInstantPaymentUseCaseProvider.get(), checkForNetworkUseCase1Provider.get());
    // Member injection runs only after the constructor returns, so the constructor cannot use the
    // no-internet check use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TransferIbanConfirmationViewModel_Factory create(
      Provider<EnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      Provider<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      Provider<NetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<PaymentFeeUseCase> getPaymentFeeBalanceAndLimitsProvider,
      Provider<InstantPaymentUseCase> initiateInstantPaymentUseCaseProvider,
      Provider<NetworkUseCase> checkForNetworkUseCase1Provider,
      Provider<NetworkUseCase> noInternetCheckUseCaseProvider) {
    return new TransferIbanConfirmationViewModel_Factory(getEnrolledCardsUseCaseProvider, requestCardBalanceUseCase1Provider, checkForNetworkUseCaseProvider, getPaymentFeeBalanceAndLimitsProvider, initiateInstantPaymentUseCaseProvider, checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  /**
   * A plain constructor call with no member injection. Callers using it directly must set the
   * no-internet check themselves, as get() and the members injector do.
   */
  public static TransferIbanConfirmationViewModel newInstance(
      EnrolledCardsUseCase getEnrolledCardsUseCase,
      CardPaymentFlow cardPayment,
      NetworkUseCase checkForNetworkUseCase,
      PaymentFeeUseCase getPaymentFeeBalanceAndLimits,
      InstantPaymentUseCase initiateInstantPaymentUseCase,
      NetworkUseCase checkForNetwork) {
    return new TransferIbanConfirmationViewModel(getEnrolledCardsUseCase, cardPayment, checkForNetworkUseCase, getPaymentFeeBalanceAndLimits, initiateInstantPaymentUseCase, checkForNetwork);
  }
}
