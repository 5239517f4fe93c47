/*
 * Builds ConnectWithPagoViewModel objects from one wrapped ImportProviderFromPagoUseCase,
 * unwrapping it on every get() call.
 */
package ro.fenbeto.feature_pago.viewmodel;

import domain.ImportProviderFromPagoUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class ConnectWithPagoViewModel_Factory implements breakIfDocTypeMissing<ConnectWithPagoViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ImportProviderFromPagoUseCase> importProviderFromPagoUseCaseProvider;

  public ConnectWithPagoViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<ImportProviderFromPagoUseCase> importProviderFromPagoUseCaseProvider) {
    // Kept as passed, with no null check. A null wrapper fails only inside get().
    this.importProviderFromPagoUseCaseProvider = importProviderFromPagoUseCaseProvider;
  }

  @Override
  public ConnectWithPagoViewModel get() {
    // Each call reads the wrapper once and returns a new view model.
    return newInstance(importProviderFromPagoUseCaseProvider.get());
  }

  public static ConnectWithPagoViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<ImportProviderFromPagoUseCase> importProviderFromPagoUseCaseProvider) {
    // Static form of the constructor.
    return new ConnectWithPagoViewModel_Factory(importProviderFromPagoUseCaseProvider);
  }

  public static ConnectWithPagoViewModel newInstance(
      ImportProviderFromPagoUseCase importProviderFromPagoUseCase) {
    // Builds the view model straight from a ready use case, skipping the wrapper.
    return new ConnectWithPagoViewModel(importProviderFromPagoUseCase);
  }
}
