/*
 * Interactor whose action sets digest's flag to true, then stateHolder's state to false.
 */
package o

class XorPresenter @InjectConstructor constructor(
    private val digest: FlagHolder,
    private val stateHolder: StateHolder
) : Interactor<Unit>() {
    override fun buildAction(): Action<Unit> = Action.Builder.fromBlock(Action.Companion) {
        digest.setFlag(true)
        stateHolder.setState(false)
    }
}
