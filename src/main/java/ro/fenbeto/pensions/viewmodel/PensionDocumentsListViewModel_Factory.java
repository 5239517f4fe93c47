/*
 * Builds PensionDocumentsListViewModel instances: get() passes the documents-list use case to the
 * constructor, then injects NoInternetCheckUseCase into the new instance. newInstance covers
 * construction alone, without member injection.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.DependencyProvider;
import shared.NoInternetCheckUseCase;
import shared.PensionDocumentsListUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionDocumentsListViewModel_Factory implements ValueProvider<PensionDocumentsListViewModel> {
  private final DependencyProvider<PensionDocumentsListUseCase> getPensionDocumentsListUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionDocumentsListViewModel_Factory(
      DependencyProvider<PensionDocumentsListUseCase> getPensionDocumentsListUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPensionDocumentsListUseCaseProvider = getPensionDocumentsListUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionDocumentsListViewModel get() {
    // Each get() call builds a new view model and asks both providers again.
    PensionDocumentsListViewModel instance = newInstance(getPensionDocumentsListUseCaseProvider.get());
    // Injection happens after construction, so the constructor cannot rely on this use case being
    // set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call; the two providers are kept, not resolved, until get().
   */
  public static PensionDocumentsListViewModel_Factory create(
      DependencyProvider<PensionDocumentsListUseCase> getPensionDocumentsListUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionDocumentsListViewModel_Factory(getPensionDocumentsListUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static PensionDocumentsListViewModel newInstance(
      PensionDocumentsListUseCase getPensionDocumentsListUseCase) {
    return new PensionDocumentsListViewModel(getPensionDocumentsListUseCase);
  }
}
