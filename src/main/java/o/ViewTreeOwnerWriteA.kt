/*
 * Callback wrapper whose invoke runs the stored action once, by way of invokeWrite.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ViewTreeOwnerWriteA(
    private val action: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    fun invokeWrite() = action()

    override fun invoke() {
        this.invokeWrite()
    }
}
