/*
 * Event callback for fitness entries that writes the negation of enabled to the flag for name and
 * ignores the event; for example, enabled false stores true.
 */
package app

internal class InverseFlagSetter(private val repository: HealthRepository, private val name: String, private val enabled: Boolean) :
    Function1<UpdateEvent, Unit> {
    override fun invoke(state: UpdateEvent) {
        handle(state)
    }

    fun handle(state: UpdateEvent) {
        repository.database().fitnessEntryDao().updateFlag(name, !enabled)
    }
}
