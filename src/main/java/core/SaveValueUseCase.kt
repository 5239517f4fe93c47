/*
 * Builds an operation that saves the params' value into the injected store.
 */
package core

class SaveValueUseCase @InjectConstructor constructor(private val store: ValueStore) : UseCase<SaveValueParams, Unit>() {
    override fun buildOperation(): Operation<Unit> = Operation.fromAction {
        store.save(params().value())
    }
}
