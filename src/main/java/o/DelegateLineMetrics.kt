/*
 * Answers line-metric queries for a measure node by forwarding each one to the node's delegate,
 * including its position in the parent.
 */
package o

/**
 * Every override needs ownerProxyAsset.delegate() to be non-null; the !! throws
 * NullPointerException otherwise.
 */
class DelegateLineMetrics(owner: LineOwner) : LineMetrics(owner, 0.toByte()) {
    override fun lineValues(ownerProxyAsset: MeasureNode): Map<LineKey, Int> =
        ownerProxyAsset.delegate()!!.measureResult().lineValues()

    override fun lineValue(ownerProxyAsset: MeasureNode, key: LineKey): Int =
        ownerProxyAsset.delegate()!!.valueFor(key)

    override fun positionInParent(ownerProxyAsset: MeasureNode, timeoutMs: Long): Long {
        // The delegate's integer x and y become a float offset, passed with timeoutMs as the two
        // dispatch arguments; the result is cast to Long.
        val owner = ownerProxyAsset.delegate()!!.position()
        // Adds the given offset to the delegate's position
        return (OffsetArithmetic.dispatch(
            arrayOf<Any?>(
                FloatOffsets.of(IntOffsets.x(owner), IntOffsets.y(owner)),
                timeoutMs
            ),
            -2011932681,
            2011932683,
            System.currentTimeMillis().toInt()
        ) as Long)
    }
}
