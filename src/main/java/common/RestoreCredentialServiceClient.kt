/*
 * Connects to the remote restore-credential service on behalf of RestoreCredentialApiClient.
 * BaseServiceClient does the connection work. This subclass only supplies the values it asks for:
 * the feature list, flags, the start action and interface descriptor strings, a minimum APK
 * version, and the conversion of the bound IBinder into a RestoreCredentialService.
 */
package common

import android.content.Context
import android.os.IBinder
import android.os.Looper
import app.Feature
import o.BaseServiceClient
import o.ConnectionCallbacks

/**
 * Constructor arguments are forwarded in order, with the fixed value 381 inserted after the
 * looper.
 */
class RestoreCredentialServiceClient(
    context: Context,
    looper: Looper,
    callbacks: ClientSettings,
    credentialRetrievedInterceptor: ConnectionCallbacks,
    onConnectionFailedListener: OnConnectionFailedListener
) :
    BaseServiceClient<RestoreCredentialService>(
        context,
        looper,
        381,
        callbacks,
        credentialRetrievedInterceptor,
        onConnectionFailedListener
    ) {

    override fun getApiFeatures(): Array<Feature> =
        RestoreCredentialFeatures.ALL_FEATURES

    /**
     * The standard AIDL asInterface returns the local implementation when the binder is in this
     * process and a proxy otherwise.
     */
    override fun toRemoteService(iBinder: IBinder): RestoreCredentialService =
        RestoreCredentialService.Stub.asInterface(iBinder)

    override fun usesClientTelemetry(): Boolean = true

    override fun getUseDynamicLookup(): Boolean = true

    override fun getStartServiceAction(): String = "com.google.android.gms.auth.blockstore.restorecredential.service.START_RESTORE_CRED"

    override fun getServiceDescriptor(): String = "com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService"

    override fun getMinApkVersion(): Int = 17895000
}
