/*
 * Sets the wrapped MutableValue to true each time this no-argument lambda is invoked.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ReadTrueLambda(
    private val target: MutableValue<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        setTrue()
    }

    fun setTrue() {
        target.update(true)
    }
}
