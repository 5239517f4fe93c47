/*
 * Supplies CrowdinResources from a RepositoryProvider passed through Providers.wrap and
 * Providers.cache.
 */
package domain;

public final class ResourcesProvider implements Provider {
   private static final ResourcesProvider INSTANCE = new ResourcesProvider();
   private final Provider provider;

   public ResourcesProvider() {
      this.provider = Providers.cache(Providers.wrap(new RepositoryProvider()));
   }

   public static boolean isEnabled() {
      // Always reads through the shared static INSTANCE, not through any separately constructed
      // provider.
      return INSTANCE.getResources().isEnabled();
   }

   public final CrowdinResources getResources() {
      return (CrowdinResources)this.provider.get();
   }

   @Override
   public final Object get() {
      return this.getResources();
   }
}
