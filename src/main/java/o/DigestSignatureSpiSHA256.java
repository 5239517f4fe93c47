/*
 * Yields an isRevoked: get hands the stored module to the static provide, which takes the module's
 * ActivityViewModelLazyKtviewModelsfactoryPromise1 value and passes it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpiSHA256 implements breakIfDocTypeMissing<isRevoked> {
  private RepoSourceModule repoSourceModule;

  @Override
  public isRevoked get() {
    return provide(repoSourceModule);
  }

  public static isRevoked provide(RepoSourceModule instance) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.ActivityViewModelLazyKtviewModelsfactoryPromise1());
  }
}
