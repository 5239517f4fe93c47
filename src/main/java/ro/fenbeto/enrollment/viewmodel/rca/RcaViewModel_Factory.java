/*
 * Builds RcaViewModel instances for the dependency graph. The token use case goes in through the
 * constructor, and the no-internet check use case is then set on the finished object by the shared
 * ComposeViewModel member injector. Each get() call asks both providers again, so whether
 * instances are shared depends on the providers.
 */
package ro.fenbeto.enrollment.viewmodel.rca;

import domain.GetRcaTokenUseCase;
import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class RcaViewModel_Factory implements breakIfDocTypeMissing<RcaViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetRcaTokenUseCase> getRcaTokenUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public RcaViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetRcaTokenUseCase> getRcaTokenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getRcaTokenUseCaseProvider = getRcaTokenUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public RcaViewModel get() {
    // Construction must come first because the member injector writes into an existing instance;
    // reversing the steps leaves nothing to inject into.
    RcaViewModel instance = newInstance(getRcaTokenUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static RcaViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRcaTokenUseCase> getRcaTokenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new RcaViewModel_Factory(getRcaTokenUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Covers only the constructor step, so a caller using it directly must run the member injection
   * itself, as get() does.
   */
  public static RcaViewModel newInstance(GetRcaTokenUseCase getRcaTokenUseCase) {
    return new RcaViewModel(getRcaTokenUseCase);
  }
}
