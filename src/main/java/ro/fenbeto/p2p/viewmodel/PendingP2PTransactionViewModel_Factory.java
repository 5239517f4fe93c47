/*
 * Builds PendingP2PTransactionViewModel instances in two steps: construction, then field
 * injection. get passes the pending-action and notification use cases to the constructor through
 * newInstance. It then sets the NoInternetCheckUseCase through ComposeViewModel_MembersInjector.
 * Because of that order, the constructor cannot use that use case yet.
 */
package ro.fenbeto.p2p.viewmodel;

import common.DismissPushNotificationUseCase;
import shared.NoInternetCheckUseCase;
import app.SetP2pPendingActionUseCase;
import domain.ValueFactory;
import domain.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PendingP2PTransactionViewModel_Factory implements ValueFactory<PendingP2PTransactionViewModel> {
  private final ValueProvider<SetP2pPendingActionUseCase> setP2pPendingActionUseCaseProvider;

  private final ValueProvider<DismissPushNotificationUseCase> dismissPushNotificationUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PendingP2PTransactionViewModel_Factory(
      ValueProvider<SetP2pPendingActionUseCase> setP2pPendingActionUseCaseProvider,
      ValueProvider<DismissPushNotificationUseCase> dismissPushNotificationUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.setP2pPendingActionUseCaseProvider = setP2pPendingActionUseCaseProvider;
    this.dismissPushNotificationUseCaseProvider = dismissPushNotificationUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PendingP2PTransactionViewModel get() {
    PendingP2PTransactionViewModel instance = newInstance(setP2pPendingActionUseCaseProvider.get(), dismissPushNotificationUseCaseProvider.get());
    // Runs after construction, and each get call takes a fresh value from the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PendingP2PTransactionViewModel_Factory create(
      ValueProvider<SetP2pPendingActionUseCase> setP2pPendingActionUseCaseProvider,
      ValueProvider<DismissPushNotificationUseCase> dismissPushNotificationUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PendingP2PTransactionViewModel_Factory(setP2pPendingActionUseCaseProvider, dismissPushNotificationUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Sets no NoInternetCheckUseCase, so a caller using this directly instead of get must inject
   * that field itself.
   */
  public static PendingP2PTransactionViewModel newInstance(
      SetP2pPendingActionUseCase setP2pPendingActionUseCase,
      DismissPushNotificationUseCase dismissPushNotificationUseCase) {
    return new PendingP2PTransactionViewModel(setP2pPendingActionUseCase, dismissPushNotificationUseCase);
  }
}
