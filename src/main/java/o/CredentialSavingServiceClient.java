package o;

import app.Feature;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client for the credential-saving identity service, reached through the action and descriptor
 * below.
 */
public final class CredentialSavingServiceClient extends ServiceClient {
   /**
    * The same Bundle instance is returned on every createGetServiceParams call, so changes to it
    * carry over to later calls.
    */
   private final Bundle serviceParams = new Bundle();

   public CredentialSavingServiceClient(Context context, Looper looper, ClientCallbacks callbacks, ClientListener listener, ClientOptions options, ClientErrorHandler errorHandler) {
      super(context, looper, 223, listener, options, errorHandler);
   }

   @Override
   public final Feature[] getApiFeatures() {
      return FeatureArrays.FEATURES;
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      CredentialSavingProxy proxy;
      // A null binder yields a null interface.
      if (binder == null) {
         proxy = null;
      } else {
         // This string must match getServiceDescriptor. A local interface is only found when the
         // service runs in this process; otherwise the remote binder is wrapped in a proxy.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
         if (localInterface instanceof CredentialSavingProxy) {
            proxy = (CredentialSavingProxy)localInterface;
         } else {
            proxy = new CredentialSavingProxy(binder);
         }
      }

      return proxy;
   }

   @Override
   public final boolean requiresGooglePlayServices() {
      return true;
   }

   @Override
   public final boolean supportsAutoConnect() {
      return true;
   }

   @Override
   public final String getServiceAction() {
      return "com.google.android.gms.auth.api.identity.service.credentialsaving.START";
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService";
   }

   @Override
   public final int getMinApkVersion() {
      return 17895000;
   }

   @Override
   public final Bundle createGetServiceParams() {
      return this.serviceParams;
   }
}
