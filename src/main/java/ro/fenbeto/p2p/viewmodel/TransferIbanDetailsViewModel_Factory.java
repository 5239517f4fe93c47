/*
 * Builds TransferIbanDetailsViewModel for Dagger in two steps. get() constructs the view model
 * from the fees and limits use cases via newInstance, then sets the no-internet check through
 * ComposeViewModel_MembersInjector. create() just wraps the three providers in a new factory.
 * newInstance skips member injection.
 */
package ro.fenbeto.p2p.viewmodel;

import dagger.internal.Factory;
import shared.GetInstantPaymentFeesComposeUseCase;
import shared.GetInstantPaymentLimitsComposeUseCase;
import shared.NoInternetCheckUseCase;
import domain.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferIbanDetailsViewModel_Factory implements Factory<TransferIbanDetailsViewModel> {
  private final Provider<GetInstantPaymentFeesComposeUseCase> getInstantPaymentFeesComposeUseCaseProvider;

  private final Provider<GetInstantPaymentLimitsComposeUseCase> getInstantPaymentLimitsComposeUseCaseProvider;

  /**
   * Used only after construction; newInstance never receives this dependency.
   */
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransferIbanDetailsViewModel_Factory(
      Provider<GetInstantPaymentFeesComposeUseCase> getInstantPaymentFeesComposeUseCaseProvider,
      Provider<GetInstantPaymentLimitsComposeUseCase> getInstantPaymentLimitsComposeUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getInstantPaymentFeesComposeUseCaseProvider = getInstantPaymentFeesComposeUseCaseProvider;
    this.getInstantPaymentLimitsComposeUseCaseProvider = getInstantPaymentLimitsComposeUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransferIbanDetailsViewModel get() {
    // Both providers are queried on every call, fees before limits, matching the constructor's
    // parameter order.
    TransferIbanDetailsViewModel instance = newInstance(getInstantPaymentFeesComposeUseCaseProvider.get(), getInstantPaymentLimitsComposeUseCaseProvider.get());
    // Runs after the constructor returns, so the view model's constructor cannot rely on this
    // member being set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TransferIbanDetailsViewModel_Factory create(
      Provider<GetInstantPaymentFeesComposeUseCase> getInstantPaymentFeesComposeUseCaseProvider,
      Provider<GetInstantPaymentLimitsComposeUseCase> getInstantPaymentLimitsComposeUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransferIbanDetailsViewModel_Factory(getInstantPaymentFeesComposeUseCaseProvider, getInstantPaymentLimitsComposeUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Direct construction without member injection. get() uses it, and so can any caller that
   * injects members separately.
   */
  public static TransferIbanDetailsViewModel newInstance(
      GetInstantPaymentFeesComposeUseCase getInstantPaymentFeesComposeUseCase,
      GetInstantPaymentLimitsComposeUseCase getInstantPaymentLimitsCompose) {
    return new TransferIbanDetailsViewModel(getInstantPaymentFeesComposeUseCase, getInstantPaymentLimitsCompose);
  }
}
