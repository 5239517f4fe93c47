/*
 * Yields a sortCerts: get hands the stored module to the static provide, which passes the result
 * of the module's invoke through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpiSHA384 implements breakIfDocTypeMissing<sortCerts> {
  private RepoSourceModule repoSourceModule;

  @Override
  public sortCerts get() {
    return provide(repoSourceModule);
  }

  public static sortCerts provide(RepoSourceModule instance) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.invoke());
  }
}
