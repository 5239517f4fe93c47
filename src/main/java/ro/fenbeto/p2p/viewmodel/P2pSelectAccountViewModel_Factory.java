/*
 * Dagger factory that builds P2pSelectAccountViewModel from four providers. Get calls the
 * constructor with three use cases, then injects the network check use case from the fourth
 * provider through the shared ComposeViewModel injector.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.GetAccountsByCurrencyUseCase;
import core.GetEnrolledAndPresentmentAccountsUseCase;
import dagger.internal.Factory;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class P2pSelectAccountViewModel_Factory implements Factory<P2pSelectAccountViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAndPresentmentAccountsUseCase> getEnrolledAndPresentmentAccountsUseCaseProvider;

  /**
   * This provider and noInternetCheckUseCaseProvider share a type but serve different roles: this
   * one feeds the constructor, the other the member injection.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public P2pSelectAccountViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAndPresentmentAccountsUseCase> getEnrolledAndPresentmentAccountsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getAccountsByCurrencyUseCaseProvider = getAccountsByCurrencyUseCaseProvider;
    this.getEnrolledAndPresentmentAccountsUseCaseProvider = getEnrolledAndPresentmentAccountsUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public P2pSelectAccountViewModel get() {
    // Construction comes first and member injection second, so the constructor cannot use the
    // injected use case.
    P2pSelectAccountViewModel instance = newInstance(getAccountsByCurrencyUseCaseProvider.get(), getEnrolledAndPresentmentAccountsUseCaseProvider.get(), checkForNetworkUseCase1Provider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds a new factory each call, unlike the singleton key factory.
   */
  public static P2pSelectAccountViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAndPresentmentAccountsUseCase> getEnrolledAndPresentmentAccountsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new P2pSelectAccountViewModel_Factory(getAccountsByCurrencyUseCaseProvider, getEnrolledAndPresentmentAccountsUseCaseProvider, checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  /**
   * Runs only the constructor; a caller using this directly must inject the network check use case
   * itself.
   */
  public static P2pSelectAccountViewModel newInstance(GetAccountsByCurrencyUseCase getAccountsByCurrencyUseCase,
      GetEnrolledAndPresentmentAccountsUseCase getEnrolledAndPresentmentAccountsUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase1) {
    return new P2pSelectAccountViewModel(getAccountsByCurrencyUseCase, getEnrolledAndPresentmentAccountsUseCase, checkForNetworkUseCase1);
  }
}
