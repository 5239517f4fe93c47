/*
 * Sets the shared Boolean holder to false through the ObjectRef whenever invoked.
 */
package o

import kotlin.jvm.internal.Ref

internal class FalseSetter(
    private val ref: Ref.ObjectRef<MutableValue<Boolean>>
) : () -> Unit {
    override fun invoke() {
        ref.element.set(false)
    }
}
