package o

import core.AppEvents
import kotlinx.coroutines.CoroutineScope

import ro.fenbeto.commons.CommonApp

/**
 * Emits the captured event to the application-wide shared event flow.
 */
internal class EmitAppEventAction (

    private val value: AppEvents.Event

    ) {
        suspend fun emitValue(scope: CoroutineScope): Any? {
            return CommonApp.instance.getFlowA().emit(value)
        }
    }
