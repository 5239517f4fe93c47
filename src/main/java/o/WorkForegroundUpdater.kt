/*
 * Keeps one registered progress updater, forwards user UI actions to it, and wipes the buffer
 * database resolved from Koin. notifyUserAction does nothing until registerProgressUpdater has
 * been called, and a later registration replaces the earlier one. clearBufferDatabase starts the
 * clearing in a new coroutine and returns at once.
 */
package o

import android.util.Log
import app.pago.rca.sdkApi.listeners.PagoActivityListener as WorkProgressUpdater
import app.pago.buffer.data.db.PagoBufferDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

object WorkForegroundUpdater {

    private var workProgressUpdater: WorkProgressUpdater? = null

    fun notifyUserAction() {
        workProgressUpdater?.userPerformedUIAction()
    }

    fun registerProgressUpdater(
        workProgressUpdater: WorkProgressUpdater
    ) {

        this.workProgressUpdater = workProgressUpdater
    }

    fun clearBufferDatabase() {

        // Resolved from Koin's global context, so Koin must already be started when this is
        // called.
        val database = GlobalContext.get().get<PagoBufferDb>()

        // Clears every table off the calling thread; failures are only logged.
        CoroutineScope(observeLiveValidationBubbleContent.ActivityViewModelLazyKt())
            .launch {
                // Locking on the database instance makes overlapping calls to this method clear
                // one after another.
                synchronized(database) {
                    try {

                        database.clearAllTables()
                    } catch (e: Exception) {

                        val error = e.message
                        Log.e("RoomDatabaseError", "Database is locked: $error")
                    }
                }
            }
    }
}
