/*
 * Builds OverdraftContactDetailsViewModel objects for Dagger's dependency graph from four
 * providers of use cases. The factory keeps the providers, not what they produce. Each get() asks
 * all four providers for an instance and hands the results to newInstance, which calls the view
 * model constructor with them in the same order. create wraps the constructor, and newInstance can
 * be used on its own when the four use cases are already in hand.
 */
package ro.fenbeto.overdraft.viewmodel;

import dagger.internal.Factory;
import o.GetContactInfoUseCase;
import domain.CheckForNetworkUseCase;
import domain.SendOverdraftStepUseCase;
import o.StopOverdraftProcessUseCase;
import javax.inject.Provider;

public final class OverdraftContactDetailsViewModel_Factory implements Factory<OverdraftContactDetailsViewModel> {
  /**
   * Filled from the constructor parameter named getContactInfoUseCaseImplProvider, so a rename
   * must touch both names.
   */
  private final Provider<GetContactInfoUseCase> getGetContactInfoUseCaseImplProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseImplProvider;

  private final Provider<SendOverdraftStepUseCase> sendOverdraftStepUseCaseProvider;

  private final Provider<StopOverdraftProcessUseCase> stopOverdraftProcessUseCaseProvider;

  public OverdraftContactDetailsViewModel_Factory(
      Provider<GetContactInfoUseCase> getContactInfoUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseImplProvider,
      Provider<SendOverdraftStepUseCase> sendOverdraftStepUseCaseProvider,
      Provider<StopOverdraftProcessUseCase> stopOverdraftProcessUseCaseProvider) {
    // The providers are stored without checks, so a null one fails with NullPointerException only
    // when get() dereferences it.
    this.getGetContactInfoUseCaseImplProvider = getContactInfoUseCaseImplProvider;
    this.checkForNetworkUseCaseImplProvider = checkForNetworkUseCaseImplProvider;
    this.sendOverdraftStepUseCaseProvider = sendOverdraftStepUseCaseProvider;
    this.stopOverdraftProcessUseCaseProvider = stopOverdraftProcessUseCaseProvider;
  }

  @Override
  public OverdraftContactDetailsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // once each per call. A second get() queries them all again and returns a new view model.
    return newInstance(
        getGetContactInfoUseCaseImplProvider.get(), checkForNetworkUseCaseImplProvider.get(), sendOverdraftStepUseCaseProvider.get(), stopOverdraftProcessUseCaseProvider.get());
  }

  public static OverdraftContactDetailsViewModel_Factory create(
      Provider<GetContactInfoUseCase> getContactInfoUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseImplProvider,
      Provider<SendOverdraftStepUseCase> sendOverdraftStepUseCaseProvider,
      Provider<StopOverdraftProcessUseCase> stopOverdraftProcessUseCaseProvider) {
    return new OverdraftContactDetailsViewModel_Factory(getContactInfoUseCaseImplProvider, checkForNetworkUseCaseImplProvider, sendOverdraftStepUseCaseProvider, stopOverdraftProcessUseCaseProvider);
  }

  public static OverdraftContactDetailsViewModel newInstance(
      GetContactInfoUseCase getContactInfoUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      SendOverdraftStepUseCase sendOverdraftStepUseCase,
      StopOverdraftProcessUseCase stopOverdraftProcessUseCase) {
    return new OverdraftContactDetailsViewModel(getContactInfoUseCase, checkForNetworkUseCase, sendOverdraftStepUseCase, stopOverdraftProcessUseCase);
  }
}
