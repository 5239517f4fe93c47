/*
 * Yields a convertField: get hands the stored module to the static provide, which passes the
 * module's ComponentActivity value through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer before returning it.
 */
package o;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpiSHA512_256 implements breakIfDocTypeMissing<convertField> {
  private RepoSourceModule repoSourceModule;

  @Override
  public convertField get() {
    return provide(repoSourceModule);
  }

  public static convertField provide(RepoSourceModule instance) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.ComponentActivity());
  }
}
