/*
 * Flips the held boolean each time it is called and ignores the value passed in.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ToggleAction(
    private val state: ValueHolder<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) { state.set(state.get().not()) }
}
