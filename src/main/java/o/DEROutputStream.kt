/*
 * Passes what the current params read to the injected writer's send and returns that outcome.
 */
package o

class DEROutputStream @InjectConstructor constructor(
    private val write: DSTU7564Mappings
) : SyncUseCase<DERSequenceGenerator, Unit>() {

    /**
     * Execute sync with params.
     */
    override fun execute(): Outcome<Unit> {
        return write.send(params().read())
    }

}
