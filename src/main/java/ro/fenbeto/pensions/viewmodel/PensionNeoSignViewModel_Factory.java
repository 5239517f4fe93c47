/*
 * Builds PensionNeoSignViewModel instances from three injected providers. get constructs the view
 * model with the contract and invalidation use cases, then sets the no-internet-check use case
 * through ComposeViewModel_MembersInjector. Member injection therefore always happens after
 * construction and never inside the constructor. create wraps the three providers in a new
 * factory, while newInstance only calls the constructor and leaves member injection to its caller.
 */
package ro.fenbeto.pensions.viewmodel;

import common.GetPensionContractUseCase;
import common.InvalidatePensionUseCase;
import common.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionNeoSignViewModel_Factory implements breakIfDocTypeMissing<PensionNeoSignViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionContractUseCase> getPensionContractUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<InvalidatePensionUseCase> invalidatePensionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionNeoSignViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionContractUseCase> getPensionContractUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InvalidatePensionUseCase> invalidatePensionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPensionContractUseCaseProvider = getPensionContractUseCaseProvider;
    this.invalidatePensionUseCaseProvider = invalidatePensionUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionNeoSignViewModel get() {
    // Every provider is queried on each call to get, so each call returns a new view model holding
    // whatever the providers return at that moment.
    PensionNeoSignViewModel instance = newInstance(getPensionContractUseCaseProvider.get(), invalidatePensionUseCaseProvider.get());
    // This step must follow construction because it writes into the instance that was just
    // created; skipping it leaves the no-internet-check use case unset.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PensionNeoSignViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionContractUseCase> getPensionContractUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InvalidatePensionUseCase> invalidatePensionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionNeoSignViewModel_Factory(getPensionContractUseCaseProvider, invalidatePensionUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Code that calls newInstance directly must inject NoInternetCheckUseCase itself, as get does,
   * because the constructor receives only the two pension use cases.
   */
  public static PensionNeoSignViewModel newInstance(
      GetPensionContractUseCase getPensionContractUseCase,
      InvalidatePensionUseCase invalidatePensionUseCase) {
    return new PensionNeoSignViewModel(getPensionContractUseCase, invalidatePensionUseCase);
  }
}
