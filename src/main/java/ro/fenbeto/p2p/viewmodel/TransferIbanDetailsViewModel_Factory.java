package ro.fenbeto.p2p.viewmodel;

import dagger.internal.Factory;
import domain.InstantPaymentFeesUseCase;
import domain.InstantPaymentLimitsUseCase;
import domain.NetworkUseCase;
import domain.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferIbanDetailsViewModel_Factory implements Factory<TransferIbanDetailsViewModel> {
  private final Provider<InstantPaymentFeesUseCase> getInstantPaymentFeesComposeUseCaseProvider;

  private final Provider<InstantPaymentLimitsUseCase> getInstantPaymentLimitsComposeUseCaseProvider;

  private final Provider<NetworkUseCase> noInternetCheckUseCaseProvider;

  public TransferIbanDetailsViewModel_Factory(
      Provider<InstantPaymentFeesUseCase> getInstantPaymentFeesComposeUseCaseProvider,
      Provider<InstantPaymentLimitsUseCase> getInstantPaymentLimitsComposeUseCaseProvider,
      Provider<NetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getInstantPaymentFeesComposeUseCaseProvider = getInstantPaymentFeesComposeUseCaseProvider;
    this.getInstantPaymentLimitsComposeUseCaseProvider = getInstantPaymentLimitsComposeUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransferIbanDetailsViewModel get() {
    TransferIbanDetailsViewModel instance = newInstance(getInstantPaymentFeesComposeUseCaseProvider.get(), getInstantPaymentLimitsComposeUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TransferIbanDetailsViewModel_Factory create(
      Provider<InstantPaymentFeesUseCase> getInstantPaymentFeesComposeUseCaseProvider,
      Provider<InstantPaymentLimitsUseCase> getInstantPaymentLimitsComposeUseCaseProvider,
      Provider<NetworkUseCase> noInternetCheckUseCaseProvider) {
    return new TransferIbanDetailsViewModel_Factory(getInstantPaymentFeesComposeUseCaseProvider, getInstantPaymentLimitsComposeUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static TransferIbanDetailsViewModel newInstance(
      InstantPaymentFeesUseCase getInstantPaymentFeesComposeUseCase,
      InstantPaymentLimitsUseCase getInstantPaymentLimitsCompose) {
    return new TransferIbanDetailsViewModel(getInstantPaymentFeesComposeUseCase, getInstantPaymentLimitsCompose);
  }
}
