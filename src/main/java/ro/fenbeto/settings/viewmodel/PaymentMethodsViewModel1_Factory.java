/*
 * Builds PaymentMethodsViewModel1 instances on demand from seven stored providers. Six providers
 * feed the constructor through newInstance. The seventh supplies a NoInternetCheckUseCase, which
 * is set on the finished instance afterwards through ComposeViewModel_MembersInjector. Every call
 * to get resolves all seven providers again, so whether two view models share a use case depends
 * only on how each provider behaves. newInstance skips the member step and suits callers that
 * already hold resolved use cases.
 */
package ro.fenbeto.settings.viewmodel;

import common.CheckNfcSupportedUseCase;
import core.DependencyFactory;
import core.DependencyProvider;
import app.DisableNfcCheckUseCase;
import o.GetPaymentExperienceUseCase;
import shared.NoInternetCheckUseCase;
import domain.SendPosPaymentMethodUseCase;
import domain.SetPaymentExperienceUseCase;
import app.ShouldDisplayNfcDialogUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Holds providers rather than use cases, so nothing is resolved until get is called.
 */
public final class PaymentMethodsViewModel1_Factory implements DependencyFactory<PaymentMethodsViewModel1> {
  private final DependencyProvider<ShouldDisplayNfcDialogUseCase>
      shouldDisplayNfcDialogUseCaseProvider;

  private final DependencyProvider<DisableNfcCheckUseCase> disableNfcCheckUseCaseProvider;

  private final DependencyProvider<SetPaymentExperienceUseCase>
      setPaymentExperienceUseCase1Provider;

  private final DependencyProvider<GetPaymentExperienceUseCase>
      getPaymentExperienceUseCase1Provider;

  private final DependencyProvider<CheckNfcSupportedUseCase> checkNfcSupportedUseCaseProvider;

  private final DependencyProvider<SendPosPaymentMethodUseCase> sendPosPaymentMethodUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the seven providers without calling them and without null checks, so a null
   * provider fails later inside get.
   */
  public PaymentMethodsViewModel1_Factory(
      DependencyProvider<ShouldDisplayNfcDialogUseCase> shouldDisplayNfcDialogUseCaseProvider,
      DependencyProvider<DisableNfcCheckUseCase> disableNfcCheckUseCaseProvider,
      DependencyProvider<SetPaymentExperienceUseCase> setPaymentExperienceUseCase1Provider,
      DependencyProvider<GetPaymentExperienceUseCase> getPaymentExperienceUseCase1Provider,
      DependencyProvider<CheckNfcSupportedUseCase> checkNfcSupportedUseCaseProvider,
      DependencyProvider<SendPosPaymentMethodUseCase> sendPosPaymentMethodUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.shouldDisplayNfcDialogUseCaseProvider = shouldDisplayNfcDialogUseCaseProvider;
    this.disableNfcCheckUseCaseProvider = disableNfcCheckUseCaseProvider;
    this.setPaymentExperienceUseCase1Provider = setPaymentExperienceUseCase1Provider;
    this.getPaymentExperienceUseCase1Provider = getPaymentExperienceUseCase1Provider;
    this.checkNfcSupportedUseCaseProvider = checkNfcSupportedUseCaseProvider;
    this.sendPosPaymentMethodUseCaseProvider = sendPosPaymentMethodUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PaymentMethodsViewModel1 get() {
    // Java evaluates the arguments left to right, so the six providers are resolved in this order.
    // The order must match the view model constructor's parameter order. The no-internet provider
    // is left out here on purpose, because that use case is not a constructor argument.
    PaymentMethodsViewModel1 instance = newInstance(shouldDisplayNfcDialogUseCaseProvider.get(), disableNfcCheckUseCaseProvider.get(), setPaymentExperienceUseCase1Provider.get(), getPaymentExperienceUseCase1Provider.get(), checkNfcSupportedUseCaseProvider.get(), sendPosPaymentMethodUseCaseProvider.get());
    // Injection happens after construction, so the view model's constructor cannot yet use
    // NoInternetCheckUseCase. If this line is removed, that member stays unset.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that takes the same seven providers in the same order.
   */
  public static PaymentMethodsViewModel1_Factory create(
      DependencyProvider<ShouldDisplayNfcDialogUseCase> shouldDisplayNfcDialogUseCaseProvider,
      DependencyProvider<DisableNfcCheckUseCase> disableNfcCheckUseCaseProvider,
      DependencyProvider<SetPaymentExperienceUseCase> setPaymentExperienceUseCase1Provider,
      DependencyProvider<GetPaymentExperienceUseCase> getPaymentExperienceUseCase1Provider,
      DependencyProvider<CheckNfcSupportedUseCase> checkNfcSupportedUseCaseProvider,
      DependencyProvider<SendPosPaymentMethodUseCase> sendPosPaymentMethodUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PaymentMethodsViewModel1_Factory(shouldDisplayNfcDialogUseCaseProvider, disableNfcCheckUseCaseProvider, setPaymentExperienceUseCase1Provider, getPaymentExperienceUseCase1Provider, checkNfcSupportedUseCaseProvider, sendPosPaymentMethodUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without the member injection step. A caller using this directly must set
   * NoInternetCheckUseCase itself, for example with PaymentMethodsViewModel1_MembersInjector.
   */
  public static PaymentMethodsViewModel1 newInstance(ShouldDisplayNfcDialogUseCase shouldDisplayNfcDialogUseCase,
      DisableNfcCheckUseCase disableNfcCheckUseCase, SetPaymentExperienceUseCase setPaymentExperienceUseCase1,
      GetPaymentExperienceUseCase getPaymentExperienceUseCase1,
      CheckNfcSupportedUseCase checkNfcSupportedUseCase, SendPosPaymentMethodUseCase sendPosPaymentMethodUseCase) {
    return new PaymentMethodsViewModel1(shouldDisplayNfcDialogUseCase, disableNfcCheckUseCase, setPaymentExperienceUseCase1, getPaymentExperienceUseCase1, checkNfcSupportedUseCase, sendPosPaymentMethodUseCase);
  }
}
