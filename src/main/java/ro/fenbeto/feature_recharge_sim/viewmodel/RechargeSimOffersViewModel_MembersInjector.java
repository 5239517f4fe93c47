/*
 * Injects a NoInternetCheckUseCase into an already built RechargeSimOffersViewModel by delegating
 * to ComposeViewModel_MembersInjector's shared static setter, so the offers view model gets its
 * member the same way as other ComposeViewModel subclasses.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class RechargeSimOffersViewModel_MembersInjector implements ZoomImageViewZoomVariables<RechargeSimOffersViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public RechargeSimOffersViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<RechargeSimOffersViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new RechargeSimOffersViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(RechargeSimOffersViewModel instance) {
    // Calls the provider on each injection, so whether instances share one use case depends on how
    // that provider is bound.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
