/*
 * Builds an operation whose action sets the count held by CountStore to zero.
 */
package core

class ResetCountUseCase @InjectConstructor constructor(
    private val countStore: CountStore
) : UseCase<Unit>() {

    override fun buildOperation(): Operation<Unit> {
        return Operation.Factory.fromAction(Operation.Companion) {
            countStore.setCount(0)
        }
    }
}
