/*
 * Fills in FundDetailViewModel's injected members after construction. It holds a provider of
 * CheckForNetworkUseCase, and each injectMembers call takes a value from it and passes that value
 * with the instance to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create is a
 * static factory that does the same as the constructor.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.CheckForNetworkUseCase;

public final class FundDetailViewModel_MembersInjector implements ZoomImageViewZoomVariables<FundDetailViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public FundDetailViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<FundDetailViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new FundDetailViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FundDetailViewModel instance) {
    // get is called on every injection, so whether instances share one use case depends on the
    // provider passed in.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
