/*
 * Builds PagoBillViewerViewModel instances for the dependency graph: the constructor stores a
 * DownloadPdfUseCase provider, and each get call pulls a value from it and passes it to
 * newInstance.
 */
package ro.fenbeto.feature_pago.viewmodel;

import shared.BindingFactory;
import shared.DependencyProvider;
import shared.DownloadPdfUseCase;

public final class PagoBillViewerViewModel_Factory implements BindingFactory<PagoBillViewerViewModel> {
  private final DependencyProvider<DownloadPdfUseCase> downloadPdfUseCaseProvider;

  public PagoBillViewerViewModel_Factory(
      DependencyProvider<DownloadPdfUseCase> downloadPdfUseCaseProvider) {
    this.downloadPdfUseCaseProvider = downloadPdfUseCaseProvider;
  }

  @Override
  public PagoBillViewerViewModel get() {
    return newInstance(downloadPdfUseCaseProvider.get());
  }

  public static PagoBillViewerViewModel_Factory create(
      DependencyProvider<DownloadPdfUseCase> downloadPdfUseCaseProvider) {
    return new PagoBillViewerViewModel_Factory(downloadPdfUseCaseProvider);
  }

  /**
   * Constructs the view model directly from a ready use case, so it can be built without going
   * through a provider.
   */
  public static PagoBillViewerViewModel newInstance(DownloadPdfUseCase downloadPdfUseCase) {
    return new PagoBillViewerViewModel(downloadPdfUseCase);
  }
}
