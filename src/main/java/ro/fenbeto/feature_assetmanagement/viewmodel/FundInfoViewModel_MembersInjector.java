/*
 * Performs FundInfoViewModel's member injection after construction: on each injectMembers call it
 * fetches a NetworkCheckUseCase from the stored provider and passes it, with the instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import dagger.MembersInjector;
import shared.NetworkCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundInfoViewModel_MembersInjector implements MembersInjector<FundInfoViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public FundInfoViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<FundInfoViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FundInfoViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FundInfoViewModel instance) {
    // The provider is queried on every call, not once, so each instance gets whatever the provider
    // returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
