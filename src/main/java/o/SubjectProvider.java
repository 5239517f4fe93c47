/*
 * Supplies a SubjectHolder from a RepoSourceModule. get() and getSubject() both go through the
 * static provideSubject, which checks the module's result with ProvisionChecks.checkNotNull.
 */
package o;

import shared.ProvisionChecks;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class SubjectProvider implements ValueProvider<SubjectHolder> {
   private RepoSourceModule repoModule;

   @Override
   public SubjectHolder get() {
      return this.getSubject();
   }

   public SubjectHolder getSubject() {
      RepoSourceModule module = this.repoModule;
      return provideSubject(module);
   }

   public static SubjectHolder provideSubject(RepoSourceModule module) {
      return ProvisionChecks.checkNotNull(module.provideSubject());
   }
}
