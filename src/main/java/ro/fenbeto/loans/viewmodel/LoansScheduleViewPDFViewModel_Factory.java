/*
 * Builds the PDF schedule view model in two stages. get passes the first provider's use case to
 * the constructor, then sets the second provider's value through the shared ComposeViewModel
 * member injection before returning. Both providers have the same type, so their order in the
 * constructor and in create decides which value goes to the constructor and which to the member.
 */
package ro.fenbeto.loans.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansScheduleViewPDFViewModel_Factory implements breakIfDocTypeMissing<LoansScheduleViewPDFViewModel> {
  /**
   * Supplies the constructor argument; queried once for each get call.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  /**
   * Supplies the value set after construction by the member injection helper.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public LoansScheduleViewPDFViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public LoansScheduleViewPDFViewModel get() {
    // Construction has to come first because the member injection on the next line needs an
    // existing instance; each get returns a new view model.
    LoansScheduleViewPDFViewModel instance = newInstance(checkForNetworkUseCase1Provider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static LoansScheduleViewPDFViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new LoansScheduleViewPDFViewModel_Factory(checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  public static LoansScheduleViewPDFViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase1) {
    // Skips both providers and the member injection, so an instance made here lacks the injected
    // use case unless the caller injects it.
    return new LoansScheduleViewPDFViewModel(checkForNetworkUseCase1);
  }
}
