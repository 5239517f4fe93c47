/*
 * Supplies a getStartingIndex use case: get returns createOffersUseCaseWithUtil's result, while
 * the static provideOffersUseCaseWithUtil builds one from the module, a PEMUtil and a digest.
 */
package o;

import ro.fenbeto.offers.di.module.OffersUseCaseModule;

public final class OffersUseCaseWithUtilProvider implements breakIfDocTypeMissing<getStartingIndex> {
  private OffersUseCaseModule module;

  private CapturePresenterstartDocumentVideoRecordingTimer6<PEMUtil> utilProvider;

  @Override
  public Object get() {
    return createOffersUseCaseWithUtil();
  }

  public getStartingIndex createOffersUseCaseWithUtil() {
    OffersUseCaseModule module = this.module;
    CapturePresenterstartDocumentVideoRecordingTimer6<PEMUtil> utilProvider = this.utilProvider;
    throw new NullPointerException();
  }

  /**
   * Both util and digestProvider go to the module's ActivityViewModelLazyKt, whose result passes
   * through IconCompatParcelizer before it is returned; instance must be non-null.
   */
  public static getStartingIndex provideOffersUseCaseWithUtil(OffersUseCaseModule instance, PEMUtil util,
      HarakaDigest256 digestProvider) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.ActivityViewModelLazyKt(util, digestProvider));
  }
}
