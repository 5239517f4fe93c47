/*
 * Yields a doVerify: get hands the stored module to the static provide, which passes the module's
 * BackEventCompat value through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpiSHA1 implements breakIfDocTypeMissing<doVerify> {
  private RepoSourceModule repoSourceModule;

  @Override
  public doVerify get() {
    return provide(repoSourceModule);
  }

  public static doVerify provide(RepoSourceModule instance) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.BackEventCompat());
  }
}
