/*
 * Supplies a CertificateHolder from a RepoSourceModule. get() and getCertificate() both route
 * through the static provideCertificate, which asks the module and passes the result through
 * ProvisionChecks.checkNotNull.
 */
package o;

import shared.ProvisionChecks;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class CertificateProvider implements ValueProvider<CertificateHolder> {
   private RepoSourceModule repoModule;

   @Override
   public CertificateHolder get() {
      return this.getCertificate();
   }

   public CertificateHolder getCertificate() {
      RepoSourceModule module = this.repoModule;
      return provideCertificate(module);
   }

   public static CertificateHolder provideCertificate(RepoSourceModule module) {
      return ProvisionChecks.checkNotNull(module.provideCertificate());
   }
}
