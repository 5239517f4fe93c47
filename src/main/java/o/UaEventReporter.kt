/*
 * Reports a UaEvent by wrapping its type, payload and the event itself in a UaRecord and executing
 * a UaDispatchTask with a new handler and processor.
 */
package o

object UaEventReporter {

    private val tag = TrackingConfig.tagPrefix + "SwipeableCompose"

    fun report(event: UaEvent<*>) {
        // When tracking is disabled, the event is dropped without building a record or dispatching
        // anything.
        if (TrackingConfig.enabled.get()) {
            val handler = UaEventHandler(UaEnvironment.current)
            val processor = UaEventProcessor()
            val record = UaRecord(event.eventType(), event.payload(), event)
            if (TrackingConfig.debugLogging) {
                DebugLog.log(
                    arrayOf(tag, "onUA: $record"),
                    1869790749, -1869790749, System.currentTimeMillis().toInt()
                )
            }
            UaRuntime.instance.prepare()
            UaDispatchTask(handler, processor, record, null, false).execute()
        }
    }
}
