/*
 * Builds an OverdraftAgreementsViewModel from two use cases wherever a Factory of that view model
 * is requested. create wraps two providers in a factory, get draws one value from each provider
 * and hands both to newInstance, and newInstance calls the view model's constructor directly.
 */
package ro.fenbeto.overdraft.viewmodel;

import dagger.internal.Factory;
import common.AnafDocumentsUrlUseCase;
import domain.Provider;
import domain.SendOverdraftStepUseCase;

public final class OverdraftAgreementsViewModel_Factory implements Factory<OverdraftAgreementsViewModel> {
  /**
   * Supplies the first constructor argument and stays fixed for the life of the factory, since it
   * is final and set only in the constructor.
   */
  private final Provider<AnafDocumentsUrlUseCase> getOverdraftAnafDocumentsUrlUseCaseProvider;

  private final Provider<SendOverdraftStepUseCase> sendOverdraftStepUseCaseProvider;

  public OverdraftAgreementsViewModel_Factory(
      Provider<AnafDocumentsUrlUseCase> getOverdraftAnafDocumentsUrlUseCaseProvider,
      Provider<SendOverdraftStepUseCase> sendOverdraftStepUseCaseProvider) {
    this.getOverdraftAnafDocumentsUrlUseCaseProvider = getOverdraftAnafDocumentsUrlUseCaseProvider;
    this.sendOverdraftStepUseCaseProvider = sendOverdraftStepUseCaseProvider;
  }

  @Override
  public OverdraftAgreementsViewModel get() {
    // Each call asks both providers again, so whether separate view models share use-case
    // instances depends on what those providers return.
    return newInstance(getOverdraftAnafDocumentsUrlUseCaseProvider.get(), sendOverdraftStepUseCaseProvider.get());
  }

  public static OverdraftAgreementsViewModel_Factory create(
      Provider<AnafDocumentsUrlUseCase> getOverdraftAnafDocumentsUrlUseCaseProvider,
      Provider<SendOverdraftStepUseCase> sendOverdraftStepUseCaseProvider) {
    return new OverdraftAgreementsViewModel_Factory(getOverdraftAnafDocumentsUrlUseCaseProvider, sendOverdraftStepUseCaseProvider);
  }

  public static OverdraftAgreementsViewModel newInstance(
      AnafDocumentsUrlUseCase getOverdraftAnafDocumentsUrlUseCase,
      SendOverdraftStepUseCase sendOverdraftStepUseCase) {
    return new OverdraftAgreementsViewModel(getOverdraftAnafDocumentsUrlUseCase, sendOverdraftStepUseCase);
  }
}
