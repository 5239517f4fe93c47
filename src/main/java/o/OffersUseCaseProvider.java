/*
 * Supplies a doInit use case: get returns createOffersUseCase's result, and provideOffersUseCase
 * builds one by passing the digest to the module's read and handing the result to
 * IconCompatParcelizer.
 */
package o;

import ro.fenbeto.offers.di.module.OffersUseCaseModule;

public final class OffersUseCaseProvider implements breakIfDocTypeMissing<doInit> {
  private CapturePresenterstartDocumentVideoRecordingTimer6<HarakaDigest256> digestProvider;

  private OffersUseCaseModule module;

  @Override
  public Object get() {
    return createOffersUseCase();
  }

  public doInit createOffersUseCase() {
    OffersUseCaseModule module = this.module;
    CapturePresenterstartDocumentVideoRecordingTimer6<HarakaDigest256> digestProvider = this.digestProvider;
    throw new NullPointerException();
  }

  /**
   * Static path that uses no instance fields; instance must be non-null because read is called on
   * it.
   */
  public static doInit provideOffersUseCase(OffersUseCaseModule instance, HarakaDigest256 digestProvider) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.read(digestProvider));
  }
}
