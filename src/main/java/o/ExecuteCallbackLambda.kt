/*
 * When invoked, hands the function to the executor inside InvokeCallbackLambda.
 */
package o

internal class ExecuteCallbackLambda(
    val executor: ActionExecutor,
    val function: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        this.executor.execute(InvokeCallbackLambda(this.function))
    }
}
