/*
 * Adapts a stored no-argument function as a Function0, so invoking it runs that function through
 * execute.
 */
package app

internal class CallbackLambda(private val function: () -> Unit) :
    Function0<Unit> {

    override fun invoke() = execute()

    fun execute() = function()
}
