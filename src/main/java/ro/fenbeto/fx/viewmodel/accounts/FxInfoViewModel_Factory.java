/*
 * Builds a new FxInfoViewModel on each get() call: newInstance() constructs it with no arguments,
 * then the no-internet check use case is pulled from the stored provider and set through
 * ComposeViewModel_MembersInjector. The static create() simply wraps the constructor.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxInfoViewModel_Factory implements breakIfDocTypeMissing<FxInfoViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FxInfoViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FxInfoViewModel get() {
    FxInfoViewModel instance = newInstance();
    // Member injection has to follow construction because the constructor takes nothing, and the
    // provider is asked once per get() call.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static FxInfoViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxInfoViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static FxInfoViewModel newInstance() {
    return new FxInfoViewModel();
  }
}
