/*
 * Injects the NoInternetCheckUseCase field into an existing AddMoneySelectAccountViewModel,
 * delegating the assignment to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.p2p.viewmodel;

import dagger.MembersInjector;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class AddMoneySelectAccountViewModel_MembersInjector implements MembersInjector<AddMoneySelectAccountViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AddMoneySelectAccountViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<AddMoneySelectAccountViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AddMoneySelectAccountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AddMoneySelectAccountViewModel instance) {
    // The provider is asked for a use case on every injection, so any scoping of that use case is
    // left to the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
