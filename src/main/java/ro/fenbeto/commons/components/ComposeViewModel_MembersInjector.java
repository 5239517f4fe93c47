/*
 * Fills the noInternetCheckUseCase field of an already-built ComposeViewModel. The constructor, or
 * create, stores one provider. injectMembers asks that provider for a value and passes it to the
 * static injectNoInternetCheckUseCase, which writes the field. OnboardingViewModel_MembersInjector
 * also calls that static setter for the same field.
 */
package ro.fenbeto.commons.components;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NetworkCheckUseCase;
import o.ZoomImageViewZoomVariables;
import shared.NoInternetCheckUseCase;
import shared.ViewEvent;
import shared.ViewSideEffect;
import shared.ViewState;

public final class ComposeViewModel_MembersInjector<VD extends ViewState, Event extends ViewEvent, Effect extends ViewSideEffect> implements ZoomImageViewZoomVariables<ComposeViewModel<VD, Event, Effect>> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public ComposeViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static <VD extends ViewState, Event extends ViewEvent, Effect extends ViewSideEffect> ZoomImageViewZoomVariables<ComposeViewModel<VD, Event, Effect>> create(CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ComposeViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(ComposeViewModel<VD, Event, Effect> instance) {
    // get() runs on every injectMembers call, so the value comes from the provider at injection
    // time, not when the injector was built.
    injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }

  public static <VD extends ViewState, Event extends ViewEvent, Effect extends ViewSideEffect> void injectNoInternetCheckUseCase(
      ComposeViewModel<VD, Event, Effect> instance, NoInternetCheckUseCase noInternetCheckUseCase) {
    // This is a plain field write with no check, so a null value is stored as null and a null
    // instance throws NullPointerException.
    instance.noInternetCheckUseCase = noInternetCheckUseCase;
  }
}
