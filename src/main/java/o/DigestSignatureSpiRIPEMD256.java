/*
 * Yields an isTheExpectedFooter: get hands the stored module to the static provide, which takes
 * the module's ActivityViewModelLazyKtviewModels2 value and passes it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpiRIPEMD256 implements breakIfDocTypeMissing<isTheExpectedFooter> {
  private RepoSourceModule repoSourceModule;

  @Override
  public isTheExpectedFooter get() {
    return provide(repoSourceModule);
  }

  public static isTheExpectedFooter provide(RepoSourceModule instance) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.ActivityViewModelLazyKtviewModels2());
  }
}
