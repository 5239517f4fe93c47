package o

import core.AppEvents
import ro.fenbeto.commons.CommonApp

/** Publishes app-wide events on the application's event flow. */
object EventBus {
    fun write(event: AppEvents.Event) {
        CommonApp.instance.publishEvent(event)
    }
}
