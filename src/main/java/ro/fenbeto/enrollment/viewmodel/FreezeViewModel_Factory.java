/*
 * Builds FreezeViewModel in two steps: it constructs the view model with a
 * GetFreezeScreenDataUseCase value, then passes that instance to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase with a NoInternetCheckUseCase
 * value. Both values come from CapturePresenterstartDocumentVideoRecordingTimer6 holders that are
 * stored once through create or the constructor. Each get() produces a new instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.GetFreezeScreenDataUseCase;
import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FreezeViewModel_Factory implements breakIfDocTypeMissing<FreezeViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFreezeScreenDataUseCase> getFreezeScreenDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FreezeViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFreezeScreenDataUseCase> getFreezeScreenDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getFreezeScreenDataUseCaseProvider = getFreezeScreenDataUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FreezeViewModel get() {
    // Construction must come first, because the injection call on the next line needs an existing
    // instance.
    FreezeViewModel instance = newInstance(getFreezeScreenDataUseCaseProvider.get());
    // This is the same call that FreezeViewModel_MembersInjector.injectMembers makes, done inline
    // here so get() returns an instance that already has this value set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static FreezeViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFreezeScreenDataUseCase> getFreezeScreenDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FreezeViewModel_Factory(getFreezeScreenDataUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the constructor dependency, so a caller who uses newInstance directly gets a view
   * model that has not received the injectNoInternetCheckUseCase call.
   */
  public static FreezeViewModel newInstance(
      GetFreezeScreenDataUseCase getFreezeScreenDataUseCase) {
    return new FreezeViewModel(getFreezeScreenDataUseCase);
  }
}
