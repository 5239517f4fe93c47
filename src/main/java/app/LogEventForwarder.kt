/*
 * Relays log callbacks to an EventEmitter: each LogEvent's entry goes to onNext, and each
 * LogErrorEvent is converted by ErrorConverter and passed to onError.
 */
package app

class LogEventForwarder(private val observer: EventEmitter<EventLog.Entry>) : EventListeners.Callback() {

    override fun onLogEvent(logEvent: LogEvent) {
        observer.onNext(logEvent.getEntry())
    }

    override fun onLogErrorEvent(logErrorEvent: LogErrorEvent) {
        observer.onError(ErrorConverter.convert(logErrorEvent) as Throwable)
    }
}
