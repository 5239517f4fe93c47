/*
 * Yields a SignatureCreator: get hands the stored module to the static provide, which passes the
 * module's viewModelsdefault value through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer before returning it.
 */
package o;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpiSHA224 implements breakIfDocTypeMissing<SignatureCreator> {
  private RepoSourceModule repoSourceModule;

  @Override
  public SignatureCreator get() {
    return provide(repoSourceModule);
  }

  public static SignatureCreator provide(RepoSourceModule instance) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.viewModelsdefault());
  }
}
