/*
 * Creates OverdraftIncreaseLimitAgreementsViewModel objects from two providers, one for
 * GetOverdraftIncreaseLimitAnafUrlUseCase from the shared package and one for
 * ProvideUserStepUseCaseOverdraft. Each get() requests an instance from both and passes them to
 * newInstance, which forwards them to the view model constructor in that order.
 */
package ro.fenbeto.overdraft.viewmodel;

import dagger.internal.Factory;
import shared.GetOverdraftIncreaseLimitAnafUrlUseCase;
import o.ProvideUserStepUseCaseOverdraft;
import javax.inject.Provider;

public final class OverdraftIncreaseLimitAgreementsViewModel_Factory implements Factory<OverdraftIncreaseLimitAgreementsViewModel> {
  /**
   * Like the other field, this is final and assigned only in the constructor, so a factory serves
   * the same pair of providers for its whole life.
   */
  private final Provider<GetOverdraftIncreaseLimitAnafUrlUseCase> getOverdraftIncreaseLimitAnafUrlUseCaseProvider;

  private final Provider<ProvideUserStepUseCaseOverdraft> provideUserStepUseCaseOverdraftProvider;

  public OverdraftIncreaseLimitAgreementsViewModel_Factory(
      Provider<GetOverdraftIncreaseLimitAnafUrlUseCase> getOverdraftIncreaseLimitAnafUrlUseCaseProvider,
      Provider<ProvideUserStepUseCaseOverdraft> provideUserStepUseCaseOverdraftProvider) {
    this.getOverdraftIncreaseLimitAnafUrlUseCaseProvider = getOverdraftIncreaseLimitAnafUrlUseCaseProvider;
    this.provideUserStepUseCaseOverdraftProvider = provideUserStepUseCaseOverdraftProvider;
  }

  @Override
  public OverdraftIncreaseLimitAgreementsViewModel get() {
    // The URL use case is fetched before the user step provider is queried. Both calls happen on
    // every get(), so each new view model gets its own lookup from both providers.
    return newInstance(getOverdraftIncreaseLimitAnafUrlUseCaseProvider.get(), provideUserStepUseCaseOverdraftProvider.get());
  }

  public static OverdraftIncreaseLimitAgreementsViewModel_Factory create(
      Provider<GetOverdraftIncreaseLimitAnafUrlUseCase> getOverdraftIncreaseLimitAnafUrlUseCaseProvider,
      Provider<ProvideUserStepUseCaseOverdraft> provideUserStepUseCaseOverdraftProvider) {
    return new OverdraftIncreaseLimitAgreementsViewModel_Factory(getOverdraftIncreaseLimitAnafUrlUseCaseProvider, provideUserStepUseCaseOverdraftProvider);
  }

  public static OverdraftIncreaseLimitAgreementsViewModel newInstance(
      GetOverdraftIncreaseLimitAnafUrlUseCase getOverdraftIncreaseLimitAnafUrlUseCase,
      ProvideUserStepUseCaseOverdraft provideUserStepUseCaseOverdraft) {
    return new OverdraftIncreaseLimitAgreementsViewModel(getOverdraftIncreaseLimitAnafUrlUseCase, provideUserStepUseCaseOverdraft);
  }
}
