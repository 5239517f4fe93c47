/*
 * Factory that produces ECUtil1 by calling read() on a RepoSourceModule; get() delegates to
 * write(), which passes the held module to fromModule.
 */
package o;

import shared.ProvidesChecks;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class CipherSpiPKCS1v1_5Padding_PrivateOnly implements InstanceFactory<ECUtil1> {
   private RepoSourceModule module;

   @Override
   public Object get() {
      return this.write();
   }

   public ECUtil1 write() {
      RepoSourceModule module = this.module;
      return fromModule(module);
   }

   public static ECUtil1 fromModule(RepoSourceModule module) {
      // checkNotNull rejects a null result from the module.
      return ProvidesChecks.checkNotNull(module.read());
   }
}
