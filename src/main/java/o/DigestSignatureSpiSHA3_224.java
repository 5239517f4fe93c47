/*
 * Yields a Keccak: get hands the stored module to the static provide, which takes the module's
 * ActivityViewModelLazyKtviewModelsfactoryPromise2 value and passes it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpiSHA3_224 implements breakIfDocTypeMissing<Keccak> {
  private RepoSourceModule repoSourceModule;

  @Override
  public Keccak get() {
    return provide(repoSourceModule);
  }

  public static Keccak provide(RepoSourceModule instance) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.ActivityViewModelLazyKtviewModelsfactoryPromise2());
  }
}
