/*
 * Builds MultipleBillsDetailsViewModel objects from one wrapped GetProviderIconUseCase, unwrapping
 * it on each get() call.
 */
package ro.fenbeto.feature_pago.viewmodel;

import domain.GetProviderIconUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class MultipleBillsDetailsViewModel_Factory implements breakIfDocTypeMissing<MultipleBillsDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderIconUseCase> getProviderIconUseCaseProvider;

  public MultipleBillsDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderIconUseCase> getProviderIconUseCaseProvider) {
    // Stored unchanged and never checked for null. A null wrapper surfaces only when get() runs.
    this.getProviderIconUseCaseProvider = getProviderIconUseCaseProvider;
  }

  @Override
  public MultipleBillsDetailsViewModel get() {
    // Each call reads the wrapper once and creates a separate view model.
    return newInstance(getProviderIconUseCaseProvider.get());
  }

  public static MultipleBillsDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderIconUseCase> getProviderIconUseCaseProvider) {
    // Static equivalent of the constructor.
    return new MultipleBillsDetailsViewModel_Factory(getProviderIconUseCaseProvider);
  }

  public static MultipleBillsDetailsViewModel newInstance(
      GetProviderIconUseCase getProviderIconUseCase) {
    // Builds the view model from a use case that is already available, skipping the wrapper.
    return new MultipleBillsDetailsViewModel(getProviderIconUseCase);
  }
}
