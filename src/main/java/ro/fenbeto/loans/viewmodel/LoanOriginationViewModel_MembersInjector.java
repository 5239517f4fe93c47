/*
 * Members injector for the generic LoanOriginationViewModel, with parameters for view state, event
 * and side effect. injectMembers sets NoInternetCheckUseCase through the ComposeViewModel injector
 * and GetLastStepUseCase through this class's own static injectGetLastStepUseCase. The
 * UpdateUserInfo injector and the Waiting factory call that static method too, so it is the one
 * place where both of those subclasses get the getLastStepUseCase field written.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import common.NoInternetCheckUseCase;
import shared.ViewState;
import shared.ViewSideEffect;
import shared.ViewEvent;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationViewModel_MembersInjector<VD extends ViewState, Event extends ViewEvent, Effect extends ViewSideEffect> implements ZoomImageViewZoomVariables<LoanOriginationViewModel<VD, Event, Effect>> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  /**
   * Type parameters are inferred from the call site, and the diamond passes them on to the new
   * injector.
   */
  public static <VD extends ViewState, Event extends ViewEvent, Effect extends ViewSideEffect> ZoomImageViewZoomVariables<LoanOriginationViewModel<VD, Event, Effect>> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationViewModel_MembersInjector<>(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationViewModel<VD, Event, Effect> instance) {
    // The base-class field is injected before the field declared on LoanOriginationViewModel, the
    // same order the other injectors use.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }

  public static <VD extends ViewState, Event extends ViewEvent, Effect extends ViewSideEffect> void injectGetLastStepUseCase(
      LoanOriginationViewModel<VD, Event, Effect> instance, GetLastStepUseCase getLastStepUseCase) {
    // A direct field write from another class, so the field cannot be private; whatever value is
    // passed, null included, is stored as given.
    instance.getLastStepUseCase = getLastStepUseCase;
  }
}
