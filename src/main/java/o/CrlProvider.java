/*
 * Supplies a CrlHolder from a RepoSourceModule. get() and getCrl() both go through the static
 * provideCrl, which checks the module's result with ProvisionChecks.checkNotNull.
 */
package o;

import shared.ProvisionChecks;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class CrlProvider implements ValueProvider<CrlHolder> {
   private RepoSourceModule repoModule;

   @Override
   public CrlHolder get() {
      return this.getCrl();
   }

   public CrlHolder getCrl() {
      RepoSourceModule module = this.repoModule;
      return provideCrl(module);
   }

   public static CrlHolder provideCrl(RepoSourceModule module) {
      return ProvisionChecks.checkNotNull(module.provideCrl());
   }
}
