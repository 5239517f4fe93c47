/*
 * Receives phone-state broadcasts and passes each reported call state, with the current time in
 * milliseconds, to a call-state handler. For each matching broadcast it first builds a new
 * AppModule and AppComponent from the intent's serialized context. Both lateinit fields are set
 * only in initHandlers, so that step must run before the handler is used. Any throwable is caught:
 * it is reported through the error logger once that logger is set, and only debug-logged
 * otherwise.
 */
package c.a

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.core.AppComponent
import sdk.phonestate.internal.core.AppModule
import sdk.phonestate.internal.data.CallStateHandler
import sdk.phonestate.internal.data.DataAdapter
import sdk.phonestate.internal.data.ErrorLogger
import sdk.phonestate.internal.logging.Logger
import java.util.Date
import java.util.Locale

class PSReceiver : BroadcastReceiver() {

    lateinit var callStateHandler : CallStateHandler
    lateinit var logger : ErrorLogger

    /**
     * Runs for every matching broadcast, so it builds new handler wiring each time. The serialized
     * context extra may be absent, and then the module gets null.
     */
    fun initHandlers(context: Context, intent: Intent) {
        val csdContext = intent.getSerializableExtra("c.a.1") as CAContext?
        val module = AppModule(context, csdContext)
        val component = AppComponent(module)
        val adapter: DataAdapter = component.adapterProvider.get() as DataAdapter
        // This local shadows the field and is the logger that CallStateHandler receives. The field
        // gets its own instance from a second provider call.
        val logger : ErrorLogger = component.modelProvider.get()

        callStateHandler = CallStateHandler(
            adapter,
            logger
        )

        // Assigned last, so if any earlier step throws, the field stays uninitialized and the
        // catch block falls back to debug logging.
        this.logger = component.modelProvider.get()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (context == null || intent == null) return

            if (intent.action!=null && intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
                initHandlers(context, intent)

                // A missing extra and a failure while reading it both give null, and either one
                // ends handling without logging.
                val state = try { intent.getStringExtra(TelephonyManager.EXTRA_STATE) } catch (ex : Throwable) { null } ?: return
                Logger.debug("CALL STATE RECEIVED $state", "PSR")
                callStateHandler.onCallState(state, Date().time)
            }
        }
        catch (ex: Throwable) {
            // Accessing an uninitialized lateinit field would throw inside the catch block, so the
            // check is needed.
            if (::logger.isInitialized) {
                logger.report("PSR-s", "An uncaught error occurred in PSReceiver: %s".format(Locale.US, ex.message), ex)
            } else {
                Logger.debug("An uncaught error occurred in PSReceiver: %s".format(Locale.US, ex.message), "PSR")
            }
        }
    }
}
