/*
 * Configures a RemoteServiceClient for a Play services identity credential service. It returns a
 * fixed service id, minimum version, interface descriptor, start action and feature list. It turns
 * the bound IBinder into an IdentityCredentialService through its Stub, and createServiceInterface
 * hands that on as a plain IInterface.
 */
package o

import domain.ConnectionFailedListener
import android.content.Context
import android.os.IBinder
import android.os.IInterface
import android.os.Looper

class IdentityCredentialClient(context: Context, looper: Looper, callbacks: ClientCallbacks, connectionCallbacks: ConnectedCallbacks, connectionFailedListener: ConnectionFailedListener) : RemoteServiceClient(context, looper, 352, callbacks, connectionCallbacks, connectionFailedListener) {

    override fun minimumVersion(): Int {
        return 17895000
    }

    override fun serviceDescriptor(): String {
        return "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService"
    }

    override fun getApiFeatures(): Array<ApiFeature> {
        return IdentityFeatures.features
    }

    override fun requiresDynamicLookup(): Boolean {
        return true
    }

    /**
     * Returns the intent action string that is used to start the service.
     */
    override fun await(): String {
        return "com.google.android.gms.identitycredentials.service.START"
    }

    override fun isTelemetryEnabled(): Boolean {
        return true
    }

    /**
     * Wraps the raw binder in the typed service interface through the generated Stub.
     */
    protected fun getServiceInterface(binder: IBinder): IdentityCredentialService {
        return IdentityCredentialService.Stub.fromBinder(binder)
    }

    override fun createServiceInterface(binder: IBinder): IInterface {
        return getServiceInterface(binder) as IInterface
    }

    companion object
}
