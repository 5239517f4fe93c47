/*
 * Builds PensionEmailValidationViewModel from three providers held in final fields. get passes the
 * email and transfer use cases to newInstance, which calls the constructor. It then injects
 * NoInternetCheckUseCase through ComposeViewModel_MembersInjector, so construction always happens
 * before that injection. create is a static wrapper around the constructor.
 */
package ro.fenbeto.pensions.viewmodel;

import common.GetPensionEmailUseCase;
import common.NoInternetCheckUseCase;
import common.RequestTransferExternalPensionUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionEmailValidationViewModel_Factory implements breakIfDocTypeMissing<PensionEmailValidationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionEmailUseCase> getPensionEmailUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestTransferExternalPensionUseCase> requestTransferExternalPensionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionEmailValidationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionEmailUseCase> getPensionEmailUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestTransferExternalPensionUseCase> requestTransferExternalPensionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPensionEmailUseCaseProvider = getPensionEmailUseCaseProvider;
    this.requestTransferExternalPensionUseCaseProvider = requestTransferExternalPensionUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionEmailValidationViewModel get() {
    // Each get asks both providers again and returns a new view model.
    PensionEmailValidationViewModel instance = newInstance(getPensionEmailUseCaseProvider.get(), requestTransferExternalPensionUseCaseProvider.get());
    // This injection runs after construction, so the constructor cannot see the no-internet use
    // case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PensionEmailValidationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionEmailUseCase> getPensionEmailUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestTransferExternalPensionUseCase> requestTransferExternalPensionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionEmailValidationViewModel_Factory(getPensionEmailUseCaseProvider, requestTransferExternalPensionUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Performs only construction with the two use cases and no member injection; get adds the
   * NoInternetCheckUseCase afterwards.
   */
  public static PensionEmailValidationViewModel newInstance(
      GetPensionEmailUseCase getPensionEmailUseCase,
      RequestTransferExternalPensionUseCase requestTransferExternalPensionUseCase) {
    return new PensionEmailValidationViewModel(getPensionEmailUseCase, requestTransferExternalPensionUseCase);
  }
}
