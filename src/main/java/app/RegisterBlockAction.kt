/*
 * Invoking calls register, which hands the executor a task that sends the block's event callback
 * the next-step flow event.
 */
package app

class RegisterBlockAction(
    private val module: ActionExecutor,
    private val block: EventBlock
) : Function0<Unit> {

    override fun invoke() {
        register()
    }

    fun register() {
        module.execute {
            block.eventCallback().invoke(ScreenEvent.Flow.Step.Next)
        }
    }
}
