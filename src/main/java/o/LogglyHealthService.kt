package o

import app.pago.networking.logLoggly

/** Reports the RCA part's health events through the SDK's remote log ([logLoggly]): the part and the event. */
class LogglyHealthService : HealthService {
    override suspend fun report(event: HealthEvent) {
        logLoggly("${event.source}: ${event.name}")
    }
}
