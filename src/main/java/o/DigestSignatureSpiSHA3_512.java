/*
 * Yields an X509CRLImpl3: get hands the stored module to the static provide, which takes the
 * module's ActivityViewModelLazyKtviewModels3 value and passes it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpiSHA3_512 implements breakIfDocTypeMissing<X509CRLImpl3> {
  private RepoSourceModule repoSourceModule;

  @Override
  public X509CRLImpl3 get() {
    return provide(repoSourceModule);
  }

  public static X509CRLImpl3 provide(RepoSourceModule instance) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.ActivityViewModelLazyKtviewModels3());
  }
}
