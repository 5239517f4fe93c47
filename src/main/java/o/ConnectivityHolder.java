/*
 * Static accessors send availability, enabled, enable and connection queries through one shared
 * instance to a NetworkType taken from a ProviderFactory.memoize-wrapped provider built from
 * ConnectivityModule. RemoteActionCompatParcelizer returns that same NetworkType, so the holder
 * can itself serve as a provider.
 */
package o;

import domain.ProviderFactory;

public final class ConnectivityHolder implements getTemporalInterval {
   private static final ConnectivityHolder INSTANCE = new ConnectivityHolder();
   private final getTemporalInterval delegate = ProviderFactory.memoize(ProviderFactory.create(new ConnectivityModule()));

   public ConnectivityHolder() {
   }

   public static boolean isAvailable() {
      return INSTANCE.getNetworkType().isAvailable();
   }

   public static boolean isEnabled() {
      return INSTANCE.getNetworkType().isEnabled();
   }

   public static boolean enable() {
      INSTANCE.getNetworkType().enable();
      // Always reports true, whatever the NetworkType's enable call did.
      return true;
   }

   public static boolean isConnected() {
      return INSTANCE.getNetworkType().isConnected();
   }

   public final NetworkType getNetworkType() {
      return (NetworkType) this.delegate.RemoteActionCompatParcelizer();
   }

   @Override
   public final Object RemoteActionCompatParcelizer() {
      return this.getNetworkType();
   }
}
