/*
 * Injects dependencies into an already constructed NegotiatedDepositsWaitingViewModel.
 * injectMembers reads a NetworkCheckUseCase from the stored provider and passes it to
 * ComposeViewModel_MembersInjector, which holds the shared injection for compose view models.
 */
package ro.fenbeto.deposits.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NetworkCheckUseCase;

public final class NegotiatedDepositsWaitingViewModel_MembersInjector implements ZoomImageViewZoomVariables<NegotiatedDepositsWaitingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public NegotiatedDepositsWaitingViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Static entry point that returns the injector as its interface type rather than the concrete
   * class.
   */
  public static ZoomImageViewZoomVariables<NegotiatedDepositsWaitingViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new NegotiatedDepositsWaitingViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(NegotiatedDepositsWaitingViewModel instance) {
    // The provider is queried on every injection, not at construction time, so each instance
    // receives whatever the provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
