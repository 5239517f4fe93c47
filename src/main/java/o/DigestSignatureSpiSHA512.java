/*
 * Yields an X509CertificateObject: get hands the stored module to the static provide, which takes
 * the module's ActivityViewModelLazyKtviewModels4 value and passes it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpiSHA512 implements breakIfDocTypeMissing<X509CertificateObject> {
  private RepoSourceModule repoSourceModule;

  @Override
  public X509CertificateObject get() {
    return provide(repoSourceModule);
  }

  public static X509CertificateObject provide(RepoSourceModule instance) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.ActivityViewModelLazyKtviewModels4());
  }
}
