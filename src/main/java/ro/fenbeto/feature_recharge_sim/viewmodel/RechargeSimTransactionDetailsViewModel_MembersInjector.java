/*
 * Fills members of a RechargeSimTransactionDetailsViewModel. The injector is built with a provider
 * of NoInternetCheckUseCase, takes a value from that provider on every injectMembers call, and
 * passes it with the instance to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class RechargeSimTransactionDetailsViewModel_MembersInjector implements ZoomImageViewZoomVariables<RechargeSimTransactionDetailsViewModel> {
  /**
   * The injector keeps the provider rather than a use case, so every injection asks for a value
   * anew; whether that value is a fresh object is up to the provider.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public RechargeSimTransactionDetailsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * A static factory that does the same as the constructor but returns the injector interface
   * type.
   */
  public static ZoomImageViewZoomVariables<RechargeSimTransactionDetailsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new RechargeSimTransactionDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(RechargeSimTransactionDetailsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
