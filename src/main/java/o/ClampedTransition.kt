/*
 * Scales optional minimum and maximum provider values by a factor, and falls back to bounds taken
 * from the packed incoming constraints wherever a provider is missing or reports Int.MAX_VALUE. It
 * then resolves the resulting range through names and builds a result at the range's lower and
 * upper sizes, placing the content at the origin. The setters replace scale and providers between
 * measure calls.
 */
package o

class ClampedTransition(
    private var scale: Float,
    private var minProvider: ValueProvider<Int>?,
    private var maxProvider: ValueProvider<Int>?
) : ModifierChain.TransitionBase(), MeasureNode {
    override fun measure(host: SharedTransition, names: SharedNames, packed: Long): o.TransitionResult {
        val base = minProvider
        // Int.MAX_VALUE marks an unset size, so it is never scaled; otherwise a value of 10 at
        // scale 2 becomes Rounding.toInt(20f).
        val mn = if (base == null || base.value == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Rounding.toInt(base.value.toFloat() * scale)
        }
        val baseMax = maxProvider
        val mx = if (baseMax == null || baseMax.value == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Rounding.toInt(baseMax.value.toFloat() * scale)
        }
        // Sizes without a provider fall back to the incoming bounds
        val e1 = if (mn == Int.MAX_VALUE) DefaultBounds.fallbackLow(packed) else mn
        val e2 = if (mx == Int.MAX_VALUE) DefaultBounds.fallbackHigh(packed) else mx
        // The range takes four values: when a side is unset it gets the fallbackLow or
        // fallbackHigh value and the low or high value from the packed bounds, and when it is set
        // the same scaled size fills both of its slots.
        val req = RangeFactory.create(e1,
            if (mn == Int.MAX_VALUE) DefaultBounds.low(packed) else mn,
            e2,
            if (mx == Int.MAX_VALUE) DefaultBounds.high(packed) else mx
        )
        val rr = names.resolve(req)
        return host.build(rr.lower(), rr.upper()) { ctx -> ctx.place(rr, 0, 0) }
    }
    fun setMinProvider(p: ValueProvider<Int>?) { minProvider = p }
    fun setMaxProvider(p: ValueProvider<Int>?) { maxProvider = p }
    fun setScale(s: Float) { scale = s }
}
