/*
 * Builds LoanOriginationAgreementsViewModel instances for dependency injection. get() asks three
 * providers for the use cases the constructor needs, then sets two more members through the member
 * injectors of ComposeViewModel and LoanOriginationViewModel. create only wraps five providers in
 * a new factory and resolves nothing until get() runs. newInstance runs the constructor alone, so
 * a caller that uses it must inject the two members itself.
 */
package ro.fenbeto.loans.viewmodel;

import common.CheckClientEligibilityUseCase;
import shared.CheckForNetworkUseCase;
import common.GetLastStepUseCase;
import common.GetTermsAndConditionsKeyUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * The type argument fixes get() to return LoanOriginationAgreementsViewModel; get() is the only
 * overridden method here.
 */
public final class LoanOriginationAgreementsViewModel_Factory implements breakIfDocTypeMissing<LoanOriginationAgreementsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckClientEligibilityUseCase> checkClientEligibilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsKeyUseCase> getTermsAndConditionsKeyUseCaseProvider;

  /**
   * This has the same CheckForNetworkUseCase type as checkForNetworkUseCaseProvider but is kept as
   * its own field, because its value goes to member injection after construction rather than to
   * the constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  /**
   * The five providers are only stored; none is asked for a value until get() is called.
   */
  public LoanOriginationAgreementsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckClientEligibilityUseCase> checkClientEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsKeyUseCase> getTermsAndConditionsKeyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.checkClientEligibilityUseCaseProvider = checkClientEligibilityUseCaseProvider;
    this.getTermsAndConditionsKeyUseCaseProvider = getTermsAndConditionsKeyUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationAgreementsViewModel get() {
    // Each call to get() asks every provider once, in field order, and builds one view model. The
    // constructor must run first because both injectors need the finished instance to write into.
    LoanOriginationAgreementsViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), checkClientEligibilityUseCaseProvider.get(), getTermsAndConditionsKeyUseCaseProvider.get());
    // Constructor injection happens before this step, so the constructor cannot yet see the
    // no-internet check use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The last-step use case is set last. Code that reads it must run after get() returns, not
    // during construction.
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationAgreementsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckClientEligibilityUseCase> checkClientEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsKeyUseCase> getTermsAndConditionsKeyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationAgreementsViewModel_Factory(checkForNetworkUseCaseProvider, checkClientEligibilityUseCaseProvider, getTermsAndConditionsKeyUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Only the three constructor arguments are applied here. The no-internet check and last-step
   * members are left for the injectors.
   */
  public static LoanOriginationAgreementsViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase,
      CheckClientEligibilityUseCase checkClientEligibilityUseCase,
      GetTermsAndConditionsKeyUseCase getTermsAndConditionsKeyUseCase) {
    return new LoanOriginationAgreementsViewModel(checkForNetworkUseCase, checkClientEligibilityUseCase, getTermsAndConditionsKeyUseCase);
  }
}
