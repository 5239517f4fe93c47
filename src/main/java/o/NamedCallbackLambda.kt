/*
 * A no-argument function that, when invoked, passes its stored name to the string callback.
 */
package o

import kotlin.jvm.internal.Lambda

internal class NamedCallbackLambda(
    private val result: (String) -> Unit,
    private val name: String
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        invokeWith()
    }

    fun invokeWith() {
        result.invoke(name)
    }
}
