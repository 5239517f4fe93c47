/*
 * Creates transaction details view models. get builds one with the no-argument constructor through
 * newInstance, then sets the network-check use case with the shared ComposeViewModel injection
 * helper. The provider is queried once per call, and each get returns a new instance.
 */
package ro.fenbeto.loans.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansTransactionDetailsViewModel_Factory implements breakIfDocTypeMissing<LoansTransactionDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public LoansTransactionDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public LoansTransactionDetailsViewModel get() {
    LoansTransactionDetailsViewModel instance = newInstance();
    // Injection must follow construction because it sets a member on the existing object.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static LoansTransactionDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new LoansTransactionDetailsViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * Uses no provider, so the returned instance has no network-check use case until something
   * injects it.
   */
  public static LoansTransactionDetailsViewModel newInstance() {
    return new LoansTransactionDetailsViewModel();
  }
}
