package app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import o.BundleTransport
import o.InstallReferrerServiceStub

/**
 * Reads the install referrer from the store's referrer service: [startConnection] binds to the service and
 * tells the listener how that ended, [referrerDetails] asks the bound service for this app's details and
 * [endConnection] unbinds.
 */
class ReferrerClient private constructor(context: Context) {

    private val appContext: Context = context.applicationContext ?: context
    private var state = STATE_DISCONNECTED
    private var service: BundleTransport? = null
    private var connection: ServiceConnection? = null

    /** Whether the service is bound, so that [referrerDetails] can be called. */
    fun isReady(): Boolean = state == STATE_CONNECTED && service != null && connection != null

    /** Binds to the store's referrer service; [listener] is told the outcome. */
    fun startConnection(listener: ReferrerStateListener) {
        if (isReady()) {
            listener.onSetupFinished(OK)
            return
        }
        if (state == STATE_CONNECTING || state == STATE_CLOSED) {
            // A connection is being set up already, or this client was closed for good.
            listener.onSetupFinished(DEVELOPER_ERROR)
            return
        }
        val intent = Intent(SERVICE_ACTION).setComponent(ComponentName(STORE_PACKAGE, SERVICE_CLASS))
        val services = appContext.packageManager.queryIntentServices(intent, 0)
        val serviceInfo = services.firstOrNull()?.serviceInfo
        if (serviceInfo == null || serviceInfo.packageName != STORE_PACKAGE || serviceInfo.name == null ||
            !isStoreCompatible()
        ) {
            state = STATE_DISCONNECTED
            listener.onSetupFinished(SERVICE_UNAVAILABLE)
            return
        }
        val newConnection = ReferrerServiceConnection(listener)
        if (appContext.bindService(Intent(intent), newConnection, Context.BIND_AUTO_CREATE)) {
            connection = newConnection
            state = STATE_CONNECTING
        } else {
            state = STATE_DISCONNECTED
            listener.onSetupFinished(SERVICE_UNAVAILABLE)
        }
    }

    /** Unbinds from the service; the client cannot be connected again afterwards. */
    fun endConnection() {
        state = STATE_CLOSED
        connection?.let { appContext.unbindService(it) }
        connection = null
        service = null
    }

    /** This app's install referrer details, asked from the bound service. */
    fun referrerDetails(): ReferrerDetails {
        val boundService = service
        if (!isReady() || boundService == null) {
            throw IllegalStateException("Service not connected. Please start a connection before using the service.")
        }
        val request = Bundle()
        request.putString(KEY_PACKAGE_NAME, appContext.packageName)
        try {
            return ReferrerDetails(boundService.exchangeBundle(request))
        } catch (e: RemoteException) {
            state = STATE_DISCONNECTED
            throw e
        }
    }

    // The referrer service is there from this store version on.
    private fun isStoreCompatible(): Boolean = try {
        @Suppress("DEPRECATION")
        appContext.packageManager.getPackageInfo(STORE_PACKAGE, PackageManager.GET_META_DATA).versionCode >= MIN_STORE_VERSION
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private inner class ReferrerServiceConnection(
        private val listener: ReferrerStateListener,
    ) : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = InstallReferrerServiceStub.asInterface(binder)
            state = STATE_CONNECTED
            listener.onSetupFinished(OK)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
            state = STATE_DISCONNECTED
            listener.onServiceDisconnected()
        }
    }

    /** Builds a [ReferrerClient] for a context. */
    class Builder internal constructor(private val context: Context) {
        fun build(): ReferrerClient = ReferrerClient(context)
    }

    companion object {
        /** Response codes given to [ReferrerStateListener.onSetupFinished]. */
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2
        const val DEVELOPER_ERROR = 3

        private const val STATE_DISCONNECTED = 0
        private const val STATE_CONNECTING = 1
        private const val STATE_CONNECTED = 2
        private const val STATE_CLOSED = 3

        private const val STORE_PACKAGE = "com.android.vending"
        private const val SERVICE_CLASS = "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
        private const val SERVICE_ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
        private const val KEY_PACKAGE_NAME = "package_name"
        private const val MIN_STORE_VERSION = 80837300

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
