/*
 * Builds AliasPayListViewModel from a fetch-alias-list use case and a delete-alias use case, each
 * held behind a provider. get asks both providers on every call and passes the results to
 * newInstance, so each call yields a new view model. create wraps the constructor, and newInstance
 * builds one directly from ready use cases.
 */
package ro.fenbeto.aliaspay.viewmodel;

import domain.DeleteAliasUseCase;
import domain.FetchAliasListUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class AliasPayListViewModel_Factory implements breakIfDocTypeMissing<AliasPayListViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchAliasListUseCase> fetchAliasListUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DeleteAliasUseCase> deleteAliasUseCaseProvider;

  public AliasPayListViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchAliasListUseCase> fetchAliasListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteAliasUseCase> deleteAliasUseCaseProvider) {
    this.fetchAliasListUseCaseProvider = fetchAliasListUseCaseProvider;
    this.deleteAliasUseCaseProvider = deleteAliasUseCaseProvider;
  }

  @Override
  public AliasPayListViewModel get() {
    // Providers are read in constructor-argument order, fetch first and then delete.
    return newInstance(fetchAliasListUseCaseProvider.get(), deleteAliasUseCaseProvider.get());
  }

  public static AliasPayListViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchAliasListUseCase> fetchAliasListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteAliasUseCase> deleteAliasUseCaseProvider) {
    return new AliasPayListViewModel_Factory(fetchAliasListUseCaseProvider, deleteAliasUseCaseProvider);
  }

  /**
   * Skips the providers entirely.
   */
  public static AliasPayListViewModel newInstance(FetchAliasListUseCase fetchAliasListUseCase,
      DeleteAliasUseCase deleteAliasUseCase) {
    return new AliasPayListViewModel(fetchAliasListUseCase, deleteAliasUseCase);
  }
}
