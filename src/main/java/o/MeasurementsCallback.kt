/*
 * Takes a position and size pair, unwraps each to its packed Long, and writes position, then size,
 * into two state holders through PaymentInfoScreen.
 */
package o

import kotlin.jvm.internal.Lambda

internal class MeasurementsCallback(
    private val sinkA: StateHolder<PackedPosition>,
    private val sinkB: StateHolder<PackedSize>
) : Lambda<Unit>(2), (PackedPosition, PackedSize) -> Unit {

    override fun invoke(position: PackedPosition, size: PackedSize) {
        combine(position.packedValue(), size.packedValue())
    }

    fun combine(position: Long, size: Long) {
        PaymentInfoScreen.setPosition(sinkA, position)
        PaymentInfoScreen.setSize(sinkB, size)
    }
}
