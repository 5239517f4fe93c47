/*
 * Yields a BaseKeyFactorySpi: get hands the stored module to the static provide, which passes the
 * module's access001 value through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer
 * before returning it.
 */
package o;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpiSHA512_224 implements breakIfDocTypeMissing<BaseKeyFactorySpi> {
  private RepoSourceModule repoSourceModule;

  @Override
  public BaseKeyFactorySpi get() {
    return provide(repoSourceModule);
  }

  public static BaseKeyFactorySpi provide(RepoSourceModule instance) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.access001());
  }
}
