/*
 * Builds LoanOriginationDeclarationsViewModel instances. get constructs one with a
 * SaveStepUseCase, then sets its network-check and last-step use cases through the shared member
 * injectors. The three providers are stored at construction and queried again on every get, in the
 * order save step, network check, last step.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import shared.NoInternetCheckUseCase;
import domain.SaveStepUseCase;
import shared.ValueFactory;
import shared.ValueProvider;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationDeclarationsViewModel_Factory implements ValueFactory<LoanOriginationDeclarationsViewModel> {
  private final ValueProvider<SaveStepUseCase> saveStepUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationDeclarationsViewModel_Factory(
      ValueProvider<SaveStepUseCase> saveStepUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.saveStepUseCaseProvider = saveStepUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationDeclarationsViewModel get() {
    // The constructor runs before the two injected members are set, so they are not yet available
    // while it executes.
    LoanOriginationDeclarationsViewModel instance = newInstance(saveStepUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationDeclarationsViewModel_Factory create(
      ValueProvider<SaveStepUseCase> saveStepUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationDeclarationsViewModel_Factory(saveStepUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Only the constructor dependency is supplied here; an instance made this way has its injected
   * members unset.
   */
  public static LoanOriginationDeclarationsViewModel newInstance(
      SaveStepUseCase saveStepUseCase) {
    return new LoanOriginationDeclarationsViewModel(saveStepUseCase);
  }
}
