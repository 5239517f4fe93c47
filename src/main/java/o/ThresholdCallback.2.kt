package o

class ThresholdCallback internal constructor(
    private val result: ValueHolder<Boolean>,
) : ScrollConnection {
    override fun onScroll(delta: Long, source: Int): Long {
        if (PackedOffset.y(delta) < -1.0f) {
            result.update(false)
        } else if (PackedOffset.y(delta) > 0.1) {
            result.update(true)
        }
        return PackedOffset.Companion.zero()
    }
}
