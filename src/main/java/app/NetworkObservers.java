/*
 * Chooses the connectivity monitor for the caller. It creates a NetworkConnectivityMonitor only
 * when a ConnectivityManager is available and ACCESS_NETWORK_STATE is granted, and uses an
 * EmptyNetworkObserver otherwise or when construction throws, so the result is never null.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import coil.util.Logger;

public final class NetworkObservers {
   public static final ConnectivityMonitor create(Context context, ConnectivityMonitor.Listener listener, Logger logger) {
      ConnectivityManager manager = ContextCompat.getSystemService(context, ConnectivityManager.class);
      ConnectivityMonitor observer;
      // The manager must be present and the permission granted before a real monitor is created.
      if (manager != null && Permissions.isGranted(context, "android.permission.ACCESS_NETWORK_STATE")) {
         try {
            observer = new NetworkConnectivityMonitor(manager, listener);
         } catch (Exception e) {
            if (logger != null) {
               // the failure is wrapped but not reported anywhere
               new RuntimeException("Failed to register network observer.", e);
            }
            observer = new EmptyNetworkObserver();
         }
      } else {
         observer = new EmptyNetworkObserver();
      }
      return observer;
   }
}
