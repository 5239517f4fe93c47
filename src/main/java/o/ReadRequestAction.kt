/*
 * Callback that, when invoked, passes the executor a block sending the access request event.
 */
package o

internal class ReadRequestAction(
    private val module: ActionExecutor,
    private val wrapper: Wrapper
) : () -> Unit {
    override fun invoke() {
        this.module.execute {
            this.wrapper.onEvent(ScreenEvent.Action.Access.Request)
        }
    }
}
