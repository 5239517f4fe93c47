/*
 * Yields a trimZeroes: get hands the stored module to the static provide, which passes the
 * module's Cancellable value through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpiSHA3_384 implements breakIfDocTypeMissing<trimZeroes> {
  private RepoSourceModule repoSourceModule;

  @Override
  public trimZeroes get() {
    return provide(repoSourceModule);
  }

  public static trimZeroes provide(RepoSourceModule instance) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.Cancellable());
  }
}
