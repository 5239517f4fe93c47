/*
 * Wraps a click callback so it can be traced: with TrackingSettings.enabled off, invoke just calls
 * it; otherwise each call builds a new ActionRecorder and ActionEventSink, wraps the callback in a
 * click target, calls ActionTracker.prepare and lets a trace run the callback and return its
 * result. LabeledClickFunction callbacks supply their own details and label, and any other
 * callback is described by the constructor label and stored initializer.
 */
package app

class TrackedClickHandler(
    private val function: () -> Any?,
    private var initializer: ActionContext?,
    private val label: String
) : () -> Any? {
    /**
     * Tag for debug log entries, built from TrackingSettings.tagPrefix once when each handler is
     * constructed.
     */
    private val tag: String = "${TrackingSettings.tagPrefix}ClickableCompose"

    override fun invoke(): Any? {
        val result: Any?
        if (!TrackingSettings.enabled.get()) {
            result = function.invoke()
        } else {
            if (initializer == null) {
                val tracker = ActionTracker
                initializer = null
            }
            val recorder = ActionRecorder(RecorderConfig)
            val eventSink = ActionEventSink()
            if (function is LabeledClickFunction) {
                val details: ClickDetails = function.details()
                val context = initializer
                val clickLabel: String = function.label()
                val target = LabeledClickTarget(details, context, clickLabel)
                // The target's description is logged only when debugLogging is set, and before the
                // trace starts.
                if (TrackingSettings.debugLogging) {
                    DebugLog.log(arrayOf<Any?>(tag, target.toString()), 1869790749, -1869790749,
                        System.currentTimeMillis().toInt())
                }
                ActionTracker.prepare()
                result = LabeledClickTrace(recorder, eventSink, target, null).run(function)
            } else {
                val target = ClickTarget(label, initializer, function)
                if (TrackingSettings.debugLogging) {
                    DebugLog.log(arrayOf<Any?>(tag, target.toString()), 1869790749, -1869790749,
                        System.currentTimeMillis().toInt())
                }
                ActionTracker.prepare()
                result = ClickTrace(recorder, eventSink, target, null).run(function)
            }
        }
        return result
    }
}
