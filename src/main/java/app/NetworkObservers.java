package app;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkObservers {
   public static final NetworkObserver create(Context context, NetworkObserver.Listener listener, Logger logger) {
      ConnectivityManager manager = ContextServices.getSystemService(context, ConnectivityManager.class);
      NetworkObserver observer;
      if (manager != null && Permissions.isGranted(context, "android.permission.ACCESS_NETWORK_STATE")) {
         try {
            observer = new ConnectivityNetworkObserver(manager, listener);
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
