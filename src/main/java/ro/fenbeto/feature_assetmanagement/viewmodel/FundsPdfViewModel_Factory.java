/*
 * Builds FundsPdfViewModel from four providers held as fields. get asks three of them for the
 * document use cases and passes these to the constructor through newInstance. It then asks the
 * fourth for a NoInternetCheckUseCase and sets it on the new object by member injection. The
 * constructor and create only store the providers, so nothing is fetched until get is called.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.GetExtrasDocumentUseCase;
import shared.GetFundClientDocumentUseCase;
import shared.GetFundDocumentUseCase;
import shared.NoInternetCheckUseCase;

public final class FundsPdfViewModel_Factory implements breakIfDocTypeMissing<FundsPdfViewModel> {
  /**
   * Each provider field is set once in the constructor and read on every get.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetExtrasDocumentUseCase> getExtrasDocumentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFundClientDocumentUseCase> getFundClientDocumentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFundDocumentUseCase> getFundDocumentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FundsPdfViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetExtrasDocumentUseCase> getExtrasDocumentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFundClientDocumentUseCase> getFundClientDocumentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFundDocumentUseCase> getFundDocumentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getExtrasDocumentUseCaseProvider = getExtrasDocumentUseCaseProvider;
    this.getFundClientDocumentUseCaseProvider = getFundClientDocumentUseCaseProvider;
    this.getFundDocumentUseCaseProvider = getFundDocumentUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FundsPdfViewModel get() {
    // The three document use cases go to the constructor in the order extras, fund client, fund.
    // get is called on each provider once per view model built.
    FundsPdfViewModel instance = newInstance(getExtrasDocumentUseCaseProvider.get(), getFundClientDocumentUseCaseProvider.get(), getFundDocumentUseCaseProvider.get());
    // Member injection runs after construction, so the no-internet use case is not yet set while
    // the constructor runs; it is in place before the instance is returned.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same four providers without calling any of them.
   */
  public static FundsPdfViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetExtrasDocumentUseCase> getExtrasDocumentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFundClientDocumentUseCase> getFundClientDocumentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFundDocumentUseCase> getFundDocumentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FundsPdfViewModel_Factory(getExtrasDocumentUseCaseProvider, getFundClientDocumentUseCaseProvider, getFundDocumentUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs directly from use cases that are already resolved; this path skips member injection
   * and leaves the no-internet use case unset.
   */
  public static FundsPdfViewModel newInstance(GetExtrasDocumentUseCase getExtrasDocumentUseCase,
      GetFundClientDocumentUseCase getFundClientDocumentUseCase,
      GetFundDocumentUseCase getFundDocumentUseCase) {
    return new FundsPdfViewModel(getExtrasDocumentUseCase, getFundClientDocumentUseCase, getFundDocumentUseCase);
  }
}
