/*
 * Creates PensionsViewDocumentViewModel instances for injection. get() builds one with a
 * GetPensionDocumentByTypeUseCase passed to its constructor, then injects a NoInternetCheckUseCase
 * into the finished object. Both providers come in through create() or the constructor and are
 * queried on every get(), so each instance receives whatever they return at that moment.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.GetPensionDocumentByTypeUseCase;
import shared.InjectionFactory;
import shared.InjectionProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionsViewDocumentViewModel_Factory implements InjectionFactory<PensionsViewDocumentViewModel> {
  private final InjectionProvider<GetPensionDocumentByTypeUseCase> getPensionDocumentByTypeUseCaseProvider;

  private final InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionsViewDocumentViewModel_Factory(
      InjectionProvider<GetPensionDocumentByTypeUseCase> getPensionDocumentByTypeUseCaseProvider,
      InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPensionDocumentByTypeUseCaseProvider = getPensionDocumentByTypeUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionsViewDocumentViewModel get() {
    // The document use case is a constructor argument, so it must be fetched before the object
    // exists; the other use case is fetched only afterwards.
    PensionsViewDocumentViewModel instance = newInstance(getPensionDocumentByTypeUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PensionsViewDocumentViewModel_Factory create(
      InjectionProvider<GetPensionDocumentByTypeUseCase> getPensionDocumentByTypeUseCaseProvider,
      InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionsViewDocumentViewModel_Factory(getPensionDocumentByTypeUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model from an explicitly given use case without consulting any provider; the
   * result has had no NoInternetCheckUseCase injected.
   */
  public static PensionsViewDocumentViewModel newInstance(
      GetPensionDocumentByTypeUseCase getPensionDocumentByTypeUseCase) {
    return new PensionsViewDocumentViewModel(getPensionDocumentByTypeUseCase);
  }
}
