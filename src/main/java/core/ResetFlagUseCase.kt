/*
 * Provides an operation that, when run, sets the FlagStore flag to false.
 */
package core

class ResetFlagUseCase @InjectConstructor constructor(
    private val dependency: FlagStore
) : OperationUseCase<Unit>() {
    override fun buildOperation(): Operation<Unit> =
        Operation {
            dependency.updateFlag(false)
        }
}
