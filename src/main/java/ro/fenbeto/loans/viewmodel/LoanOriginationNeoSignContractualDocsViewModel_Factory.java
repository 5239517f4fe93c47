/*
 * Creates the contractual-documents view model in two stages: three use cases are passed to its
 * constructor, and two more are then set as inherited fields. get drives both stages, pulling a
 * value from each provider on every call. newInstance performs only the constructor stage, and
 * create only wires providers into a new factory.
 */
package ro.fenbeto.loans.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import o.GetContractualDocsUseCase;
import common.GetLastStepUseCase;
import o.SendNeoSignContractualDocsStatusUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationNeoSignContractualDocsViewModel_Factory implements breakIfDocTypeMissing<LoanOriginationNeoSignContractualDocsViewModel> {
  /**
   * This provider and noInternetCheckUseCaseProvider share a type but are held apart, so the
   * constructor argument and the injected field may come from different providers and be different
   * objects.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetContractualDocsUseCase> getContractualDocsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendNeoSignContractualDocsStatusUseCase> sendNeoSignContractualDocsStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationNeoSignContractualDocsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetContractualDocsUseCase> getContractualDocsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendNeoSignContractualDocsStatusUseCase> sendNeoSignContractualDocsStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.getContractualDocsUseCaseProvider = getContractualDocsUseCaseProvider;
    this.sendNeoSignContractualDocsStatusUseCaseProvider = sendNeoSignContractualDocsStatusUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationNeoSignContractualDocsViewModel get() {
    // Construction has to finish before field injection, since the two inject calls need the built
    // instance; each get call yields a new view model, with every provider queried once.
    LoanOriginationNeoSignContractualDocsViewModel instance = newInstance(checkForNetworkUseCase1Provider.get(), getContractualDocsUseCaseProvider.get(), sendNeoSignContractualDocsStatusUseCaseProvider.get());
    // These setters belong to the base classes' injectors, so the factory fills the inherited
    // fields the constructor does not take.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationNeoSignContractualDocsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetContractualDocsUseCase> getContractualDocsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendNeoSignContractualDocsStatusUseCase> sendNeoSignContractualDocsStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    // No providers are queried here; values are requested only when get runs, so a factory can be
    // created before its dependencies are ready.
    return new LoanOriginationNeoSignContractualDocsViewModel_Factory(checkForNetworkUseCase1Provider, getContractualDocsUseCaseProvider, sendNeoSignContractualDocsStatusUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  public static LoanOriginationNeoSignContractualDocsViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetContractualDocsUseCase getContractualDocsUseCase,
      SendNeoSignContractualDocsStatusUseCase sendNeoSignContractualDocsStatusUseCase) {
    // Only the constructor dependencies are set, so a caller of newInstance directly must inject
    // the no-internet check and last-step use cases itself, as get does.
    return new LoanOriginationNeoSignContractualDocsViewModel(checkForNetworkUseCase, getContractualDocsUseCase, sendNeoSignContractualDocsStatusUseCase);
  }
}
