/*
 * Builds PensionExternalFundsViewModel instances from two held sources. get takes the funds use
 * case from one source to construct the view model, then takes a NoInternetCheckUseCase from the
 * other and sets it through ComposeViewModel_MembersInjector before returning. The static create
 * and newInstance expose the same construction without an existing factory. Each get call reads
 * both sources again and returns a new view model.
 */
package ro.fenbeto.pensions.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.PensionExternalFundsUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class PensionExternalFundsViewModel_Factory implements breakIfDocTypeMissing<PensionExternalFundsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<PensionExternalFundsUseCase> getPensionExternalFundsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionExternalFundsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<PensionExternalFundsUseCase> getPensionExternalFundsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPensionExternalFundsUseCaseProvider = getPensionExternalFundsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionExternalFundsViewModel get() {
    // The constructor takes only the funds use case, so the view model lacks its no-internet check
    // until the injection on the next line runs.
    PensionExternalFundsViewModel instance = newInstance(getPensionExternalFundsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PensionExternalFundsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<PensionExternalFundsUseCase> getPensionExternalFundsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionExternalFundsViewModel_Factory(getPensionExternalFundsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only calls the constructor; the no-internet check use case is not set here, get does that
   * step.
   */
  public static PensionExternalFundsViewModel newInstance(PensionExternalFundsUseCase getPensionExternalFundsUseCase) {
    return new PensionExternalFundsViewModel(getPensionExternalFundsUseCase);
  }
}
