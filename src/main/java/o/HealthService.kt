package o

/** Where the RCA screens report their health events (for example that the user entered the SDK). */
interface HealthService {
    suspend fun report(event: HealthEvent)
}
