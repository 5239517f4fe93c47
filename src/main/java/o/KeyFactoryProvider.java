/*
 * Supplies a KeyFactory from a RepoSourceModule. get() and getKeyFactory() both go through the
 * static provideKeyFactory, which checks the module's result with ProvisionChecks.checkNotNull.
 */
package o;

import shared.ProvisionChecks;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class KeyFactoryProvider implements ValueProvider<KeyFactory> {
   private RepoSourceModule repoModule;

   @Override
   public KeyFactory get() {
      return this.getKeyFactory();
   }

   public KeyFactory getKeyFactory() {
      RepoSourceModule module = this.repoModule;
      return provideKeyFactory(module);
   }

   public static KeyFactory provideKeyFactory(RepoSourceModule module) {
      return ProvisionChecks.checkNotNull(module.provideKeyFactory());
   }
}
