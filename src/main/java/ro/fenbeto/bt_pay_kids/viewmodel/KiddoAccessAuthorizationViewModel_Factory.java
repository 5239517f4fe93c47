/*
 * Builds KiddoAccessAuthorizationViewModel instances. get constructs one with a
 * SendKiddoAccessAuthorizationUseCase taken from its provider, then sets its
 * NoInternetCheckUseCase through ComposeViewModel_MembersInjector. Both dependencies come from
 * providers given at construction, and create and newInstance are static shortcuts for building
 * the factory and the bare view model.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;
import shared.SendKiddoAccessAuthorizationUseCase;

public final class KiddoAccessAuthorizationViewModel_Factory implements breakIfDocTypeMissing<KiddoAccessAuthorizationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendKiddoAccessAuthorizationUseCase> sendKiddoAccessAuthorizationUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoAccessAuthorizationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendKiddoAccessAuthorizationUseCase> sendKiddoAccessAuthorizationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.sendKiddoAccessAuthorizationUseCaseProvider = sendKiddoAccessAuthorizationUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public KiddoAccessAuthorizationViewModel get() {
    // Constructor injection must come first, because the member written on the next line can only
    // be set once the object exists.
    KiddoAccessAuthorizationViewModel instance = newInstance(sendKiddoAccessAuthorizationUseCaseProvider.get());
    // Without this step the returned view model would have no NoInternetCheckUseCase, since
    // newInstance passes only the send use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static KiddoAccessAuthorizationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendKiddoAccessAuthorizationUseCase> sendKiddoAccessAuthorizationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoAccessAuthorizationViewModel_Factory(sendKiddoAccessAuthorizationUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model with its constructor argument alone, so code that calls this directly
   * must inject NoInternetCheckUseCase itself, as get does.
   */
  public static KiddoAccessAuthorizationViewModel newInstance(SendKiddoAccessAuthorizationUseCase sendKiddoAccessAuthorizationUseCase) {
    return new KiddoAccessAuthorizationViewModel(sendKiddoAccessAuthorizationUseCase);
  }
}
