/*
 * Builds TransferAliasPayDetailsViewModel from four providers. Three values go to the constructor,
 * and the fourth is injected into a field afterwards. create only stores the providers, so nothing
 * is resolved until get().
 */
package ro.fenbeto.p2p.viewmodel;

import o.CardPaymentFlow;
import core.GetAliasPayFeesComposeUseCase;
import core.GetP2pLimitsComposeUseCase;
import shared.NoInternetCheckUseCase;
import core.ValueFactory;
import core.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferAliasPayDetailsViewModel_Factory implements ValueFactory<TransferAliasPayDetailsViewModel> {
  private final ValueProvider<GetAliasPayFeesComposeUseCase> getAliasPayFeesComposeUseCaseProvider;

  private final ValueProvider<GetP2pLimitsComposeUseCase> getP2pLimitsComposeUseCaseProvider;

  private final ValueProvider<CardPaymentFlow> requestCardBalanceUseCase1Provider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransferAliasPayDetailsViewModel_Factory(
      ValueProvider<GetAliasPayFeesComposeUseCase> getAliasPayFeesComposeUseCaseProvider,
      ValueProvider<GetP2pLimitsComposeUseCase> getP2pLimitsComposeUseCaseProvider,
      ValueProvider<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getAliasPayFeesComposeUseCaseProvider = getAliasPayFeesComposeUseCaseProvider;
    this.getP2pLimitsComposeUseCaseProvider = getP2pLimitsComposeUseCaseProvider;
    this.requestCardBalanceUseCase1Provider = requestCardBalanceUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransferAliasPayDetailsViewModel get() {
    // The providers are queried in argument order on every get(), so each call builds a new view
    // model.
    TransferAliasPayDetailsViewModel instance = newInstance(getAliasPayFeesComposeUseCaseProvider.get(), getP2pLimitsComposeUseCaseProvider.get(), requestCardBalanceUseCase1Provider.get());
    // Field injection has to follow construction because it needs the instance.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TransferAliasPayDetailsViewModel_Factory create(
      ValueProvider<GetAliasPayFeesComposeUseCase> getAliasPayFeesComposeUseCaseProvider,
      ValueProvider<GetP2pLimitsComposeUseCase> getP2pLimitsComposeUseCaseProvider,
      ValueProvider<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransferAliasPayDetailsViewModel_Factory(getAliasPayFeesComposeUseCaseProvider, getP2pLimitsComposeUseCaseProvider, requestCardBalanceUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without touching any provider and without injecting the
   * NoInternetCheckUseCase field.
   */
  public static TransferAliasPayDetailsViewModel newInstance(GetAliasPayFeesComposeUseCase getAliasPayFeesComposeUseCase,
      GetP2pLimitsComposeUseCase getP2pLimitsComposeUseCase, CardPaymentFlow requestCardBalanceUseCase1) {
    return new TransferAliasPayDetailsViewModel(getAliasPayFeesComposeUseCase, getP2pLimitsComposeUseCase, requestCardBalanceUseCase1);
  }
}
