/*
 * Holds a serializable context built from the endpoint, truststore, password and correlation data,
 * and enqueues PSService work that carries it. Instances come only from the companion factories.
 * overrideInit also stores the given bytes in the global Config before returning. startPSService
 * attaches the current stack trace to the context and puts it under the same extra key that
 * PSReceiver and PSService read.
 */
package c.a

import android.content.Context
import android.content.Intent
import sdk.phonestate.internal.config.Config
import app.core.RawBytes
import sdk.phonestate.internal.logging.LogTag
import sdk.phonestate.internal.logging.Logger
import o.setRequiredNetworkRequest

class ServiceHelper private constructor(private val context: Context, configurationEndpoint : String,
                                        truststore: Int, truststorePassword: String,
                                        correlationData: Map<String, String>)
{

    private val caContext : CAContext

    init {
        // The correlation data is copied into a new HashMap, so later changes to the caller's map
        // do not reach the context.
        caContext = CAContext(configurationEndpoint, truststore, truststorePassword, HashMap(correlationData))
    }

    private fun areDPCLoaded() : Boolean
    {
        // Always true, so startPSService always enqueues.
        return true
    }

    fun startPSService()
    {
        if (areDPCLoaded()) {
            // Enqueues with job id 12 and an explicit intent aimed at PSService.
            setRequiredNetworkRequest.enqueueWork(this.context, PSService::class.java, 12,
                Intent(this.context, PSService::class.java)
                    .apply { caContext.setStackTraceElements(Exception().stackTrace);
                        putExtra("c.a.1", this@ServiceHelper.caContext) })
            Logger.info("Enqueued work", "PSS")
        }
    }

    companion object {
        private val TAG = LogTag.SERVICE_HELPER

        @JvmStatic
        fun init(context: Context, endpoint: String, truststore: Int, truststorePassword: String,
                 logLevel: LogLevel, correlationData: Map<String, String>) : ServiceHelper
        { return ServiceHelper(context, endpoint, truststore, truststorePassword, correlationData) }

        @JvmStatic
        fun overrideInit(context: Context, endpoint: String, truststore: Int,
                         truststorePassword: String, logLevel: LogLevel, data: ByteArray,
                         correlationData: Map<String, String>) : ServiceHelper {
            val helper = ServiceHelper(context, endpoint, truststore, truststorePassword, correlationData)
            // Sets a process-wide value after the helper is built. Each call replaces any earlier
            // bytes.
            Config.rawBytes = RawBytes(data)
            return helper
        }

        /**
         * Builds the helper the same way as the overload that also takes a log level.
         */
        @JvmStatic
        fun init(context: Context, endpoint: String, truststore: Int, truststorePassword: String,
                 correlationData: Map<String, String>) : ServiceHelper
        { return ServiceHelper(context, endpoint, truststore, truststorePassword, correlationData) }

    }
}
