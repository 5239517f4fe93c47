/*
 * Event callback that writes the negation of enabled to the health entry flag for name, without
 * reading the event; for example, enabled true stores false.
 */
package app

internal class FlagSetter(private val repository: HealthRepository, private val name: String, private val enabled: Boolean) : Function1<UpdateEvent, Unit> {
    override fun invoke(state: UpdateEvent) {
        handle(state)
    }

    fun handle(state: UpdateEvent) {
        repository.database().healthEntryDao()
            .updateFlag(name, !enabled)
    }
}
