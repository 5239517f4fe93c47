/*
 * Supplies a KeyUsageHolder from a RepositoryModule. get() and getKeyUsage() both go through the
 * static provideKeyUsage, which checks the module's result with ProvisionChecks.checkNotNull.
 */
package o;

import shared.ProvisionChecks;

import ro.fenbeto.repository.di.RepositoryModule;

public final class KeyUsageProvider implements ValueProvider<KeyUsageHolder> {
   private RepositoryModule repositoryModule;

   @Override
   public KeyUsageHolder get() {
      return this.getKeyUsage();
   }

   public KeyUsageHolder getKeyUsage() {
      RepositoryModule module = this.repositoryModule;
      return provideKeyUsage(module);
   }

   public static KeyUsageHolder provideKeyUsage(RepositoryModule module) {
      return ProvisionChecks.checkNotNull(module.provideKeyUsage());
   }
}
