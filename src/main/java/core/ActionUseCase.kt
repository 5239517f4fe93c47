/*
 * Forwards the three parts of an ActionParams to ActionRepository.perform and returns the
 * repository's result flow unchanged; map and defaultValue yield Unit, so no data is produced.
 */
package core

class ActionUseCase @InjectConstructor constructor(private val util: ActionRepository) : FlowUseCase<ActionParams, Void, Unit>() {
    companion object {
        init {
            val id = ActionRepository.ID
        }
    }

    protected override fun defaultValue() {

    }

    protected override fun execute(descriptor: ActionParams): kotlinx.coroutines.flow.Flow<ResultState<Void>> {
        return util.perform(descriptor.first(), descriptor.second(), descriptor.third())
    }

    protected override fun map(v: Void) {

    }
}
