/*
 * Creates FxNegotiatedHistoryViewModel instances from two providers. The
 * GetFxNegotiatedRequestsUseCase goes into the constructor, and the no-internet check use case is
 * set afterwards through ComposeViewModel_MembersInjector. Each get() queries both providers and
 * returns a new instance. The static create() and newInstance() let callers build the factory, or
 * a view model without the field injection.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.GetFxNegotiatedRequestsUseCase;
import o.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxNegotiatedHistoryViewModel_Factory implements breakIfDocTypeMissing<FxNegotiatedHistoryViewModel> {
  /**
   * Supplies the GetFxNegotiatedRequestsUseCase that get() passes to the constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFxNegotiatedRequestsUseCase> getTransactionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FxNegotiatedHistoryViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFxNegotiatedRequestsUseCase> getTransactionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getTransactionsUseCaseProvider = getTransactionsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FxNegotiatedHistoryViewModel get() {
    // Constructor injection must come first, because the field injection on the next line needs an
    // existing instance.
    FxNegotiatedHistoryViewModel instance = newInstance(getTransactionsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static FxNegotiatedHistoryViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFxNegotiatedRequestsUseCase> getTransactionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxNegotiatedHistoryViewModel_Factory(getTransactionsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Sets only the constructor dependency; a caller using this directly must inject the no-internet
   * use case itself, as get() does.
   */
  public static FxNegotiatedHistoryViewModel newInstance(GetFxNegotiatedRequestsUseCase getTransactionsUseCase) {
    return new FxNegotiatedHistoryViewModel(getTransactionsUseCase);
  }
}
