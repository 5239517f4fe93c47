/*
 * Supplies a ConstraintsHolder from a RepoSourceModule. get() and getConstraints() both route
 * through the static provideConstraints, which asks the module and passes the result through
 * ProvisionChecks.checkNotNull.
 */
package o;

import shared.ProvisionChecks;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class ConstraintsProvider implements ValueProvider<ConstraintsHolder> {
   private RepoSourceModule repoModule;

   @Override
   public ConstraintsHolder get() {
      return this.getConstraints();
   }

   public ConstraintsHolder getConstraints() {
      RepoSourceModule module = this.repoModule;
      return provideConstraints(module);
   }

   public static ConstraintsHolder provideConstraints(RepoSourceModule module) {
      return ProvisionChecks.checkNotNull(module.provideConstraints());
   }
}
