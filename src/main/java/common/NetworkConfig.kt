/*
 * Holds network settings (dispatcher, host URL, three flags, and lists of interceptors, handlers
 * and listeners) as read-only properties. The private constructor means instances come only from
 * the nested Builder. The Builder starts from defaults, takes chained setter calls that each
 * return the Builder itself, and passes its current state to a new instance in build.
 */
package common

import app.pago.core.config.PagoSDKManager
import okhttp3.Dispatcher
import okhttp3.Interceptor

class NetworkConfig private constructor(
    val dispatcher: Dispatcher?,
    val hostUrl: String,
    val isSecure: Boolean,
    val isDebug: Boolean,
    val isEnabled: Boolean,
    val interceptors: List<Interceptor>,
    val networkInterceptors: List<Interceptor>,
    val handlers: List<Handlers.Handler>,
    val listeners: List<Listeners.Listener>
) : Configured {
    class Builder {
        private var dispatcher: Dispatcher? = null
        /**
         * Read from the SDK configurator when the Builder is created, and no setter here overrides
         * it.
         */
        private var hostUrl: String = PagoSDKManager.pagoConfigurator.config.hostUrl
        /**
         * All three flags start true, and no setter in this Builder changes them.
         */
        private var isSecure: Boolean = true
        private var isDebug: Boolean = true
        private var isEnabled: Boolean = true
        private val interceptors: MutableList<Interceptor> = mutableListOf()
        private val networkInterceptors: MutableList<Interceptor> = mutableListOf()
        private val handlers: MutableList<Handlers.Handler> = mutableListOf()
        private val listeners: MutableList<Listeners.Listener> = mutableListOf()

        fun dispatcher(dispatcher: Dispatcher) = apply { this.dispatcher = dispatcher }

        /**
         * Appends rather than replaces, so repeated calls accumulate interceptors in call order.
         */
        fun addInterceptors(interceptors: List<Interceptor>) =
            apply { this.interceptors.addAll(interceptors) }

        fun build() = NetworkConfig(
            dispatcher = dispatcher,
            hostUrl = hostUrl,
            isSecure = isSecure,
            isDebug = isDebug,
            isEnabled = isEnabled,
            interceptors = interceptors,
            networkInterceptors = networkInterceptors,
            handlers = handlers,
            listeners = listeners
        )
    }
}
