/*
 * Builds SavingsTabViewModel instances from nine dependency providers. The constructor and
 * create() only store the providers, and nothing is fetched until get() runs. get() resolves eight
 * providers in a fixed order and passes them to newInstance, which calls the SavingsTabViewModel
 * constructor. It then resolves the ninth and hands it to ComposeViewModel_MembersInjector, so the
 * returned object has both its constructor arguments and that member set.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.DERGraphicString;
import o.DefiniteLengthInputStream;
import o.EncryptedSecretKeyData;
import shared.GetSavingsDataUseCase;
import common.GetSharedCustomersUseCase;
import shared.ReportingMetricsUseCase;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.WorkflowIntentLauncher;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsTabViewModel_Factory implements breakIfDocTypeMissing<SavingsTabViewModel> {
  /**
   * Each provider field is final and set once in the constructor. get() calls get() on every one
   * of them per invocation, so each new view model receives whatever those providers hand out at
   * that moment.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSavingsDataUseCase> getSavingsDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncher> checkForWalletTourUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DERGraphicString> checkSavingsFeatureFlagsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DefiniteLengthInputStream> getCurrenciesListUseCaseProvider;

  /**
   * This provider and noInternetCheckUseCaseProvider share the type
   * RetryWorkflowViewDescriptorStringResIdsCreator, so the compiler cannot catch them being
   * swapped; only argument position tells them apart in the constructor, create() and get().
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSharedCustomersUseCase> getSharedCustomersUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<EncryptedSecretKeyData> getSavingsFiscalYearsUseCaseProvider;

  /**
   * Resolved last, after the view model already exists, unlike the other eight providers.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

  public SavingsTabViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSavingsDataUseCase> getSavingsDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncher> checkForWalletTourUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DERGraphicString> checkSavingsFeatureFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DefiniteLengthInputStream> getCurrenciesListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSharedCustomersUseCase> getSharedCustomersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<EncryptedSecretKeyData> getSavingsFiscalYearsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    this.getSavingsDataUseCaseProvider = getSavingsDataUseCaseProvider;
    this.checkForWalletTourUseCaseProvider = checkForWalletTourUseCaseProvider;
    this.checkSavingsFeatureFlagsUseCaseProvider = checkSavingsFeatureFlagsUseCaseProvider;
    this.getCurrenciesListUseCaseProvider = getCurrenciesListUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.getSharedCustomersUseCaseProvider = getSharedCustomersUseCaseProvider;
    this.getSavingsFiscalYearsUseCaseProvider = getSavingsFiscalYearsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingsTabViewModel get() {
    // Arguments go in constructor order; noInternetCheckUseCaseProvider is left out here because
    // newInstance takes only eight parameters, and it is supplied in the next step.
    SavingsTabViewModel instance = newInstance(getSavingsDataUseCaseProvider.get(), checkForWalletTourUseCaseProvider.get(), checkSavingsFeatureFlagsUseCaseProvider.get(), getCurrenciesListUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), reportingMetricsUseCaseProvider.get(), getSharedCustomersUseCaseProvider.get(), getSavingsFiscalYearsUseCaseProvider.get());
    // Runs after construction, so the SavingsTabViewModel constructor cannot see this member; the
    // instance is returned only after it is set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same nine parameters in the same order; it makes
   * a new factory on each call and shares nothing between them.
   */
  public static SavingsTabViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSavingsDataUseCase> getSavingsDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncher> checkForWalletTourUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DERGraphicString> checkSavingsFeatureFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DefiniteLengthInputStream> getCurrenciesListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSharedCustomersUseCase> getSharedCustomersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<EncryptedSecretKeyData> getSavingsFiscalYearsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    return new SavingsTabViewModel_Factory(getSavingsDataUseCaseProvider, checkForWalletTourUseCaseProvider, checkSavingsFeatureFlagsUseCaseProvider, getCurrenciesListUseCaseProvider, checkForNetworkUseCaseProvider, reportingMetricsUseCaseProvider, getSharedCustomersUseCaseProvider, getSavingsFiscalYearsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls the constructor directly with eight values and does not inject noInternetCheckUseCase. A
   * caller using this path needs a separate injection, such as
   * SavingsTabViewModel_MembersInjector.injectMembers, to match what get() returns.
   */
  public static SavingsTabViewModel newInstance(GetSavingsDataUseCase getSavingsDataUseCase,
      WorkflowIntentLauncher checkForWalletTourUseCase,
      DERGraphicString checkSavingsFeatureFlagsUseCase,
      DefiniteLengthInputStream getCurrenciesListUseCase,
      RetryWorkflowViewDescriptorStringResIdsCreator checkForNetworkUseCase,
      ReportingMetricsUseCase reportingMetricsUseCase,
      GetSharedCustomersUseCase getSharedCustomersUseCase, EncryptedSecretKeyData getSavingsFiscalYearsUseCase) {
    return new SavingsTabViewModel(getSavingsDataUseCase, checkForWalletTourUseCase, checkSavingsFeatureFlagsUseCase, getCurrenciesListUseCase, checkForNetworkUseCase, reportingMetricsUseCase, getSharedCustomersUseCase, getSavingsFiscalYearsUseCase);
  }
}
