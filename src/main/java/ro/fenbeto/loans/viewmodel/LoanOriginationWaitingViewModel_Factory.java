/*
 * Builds LoanOriginationWaitingViewModel for Hilt. get first creates the instance through
 * newInstance, passing CheckForNetworkUseCase to the constructor, and then sets the same two
 * fields the members injectors set: NoInternetCheckUseCase and GetLastStepUseCase. Constructor
 * injection has to come first because fields can only be set on an existing object. Each
 * dependency comes from its own provider when get runs.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import common.NoInternetCheckUseCase;
import shared.CheckForNetworkUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationWaitingViewModel_Factory implements breakIfDocTypeMissing<LoanOriginationWaitingViewModel> {
  /**
   * The constructor's only argument; the other two providers serve field injection after
   * construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationWaitingViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationWaitingViewModel get() {
    // Each provider's get is called per invocation, so every call to get returns a new view model
    // instance.
    LoanOriginationWaitingViewModel instance = newInstance(checkForNetworkUseCase1Provider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationWaitingViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationWaitingViewModel_Factory(checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Runs only the constructor; callers that use it directly must inject NoInternetCheckUseCase and
   * GetLastStepUseCase themselves, as get does.
   */
  public static LoanOriginationWaitingViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase1) {
    return new LoanOriginationWaitingViewModel(checkForNetworkUseCase1);
  }
}
