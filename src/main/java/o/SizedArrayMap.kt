/*
 * Applies a ComponentSpec to each component of whole vectors: for each index i it gets that
 * index's spec from specs and calls it with component i of the three argument vectors. valueAt,
 * velocityAt and endVelocity create their result vector on the first call, then overwrite and
 * return that same instance, so a result the caller keeps changes on the next call. duration takes
 * the maximum over all components.
 */
package o

class SizedArrayMap<V : ComponentVector>(
    private val specs: ComponentSpecs
) : VectorSpec<V> {
    private lateinit var valueVector: V
    private lateinit var velocityVector: V
    private lateinit var endVelocityVector: V

    /** Uses the same spec for every component. */
    constructor(spec: ComponentSpec) : this(object : ComponentSpecs {
        override fun get(index: Int): ComponentSpec {
            return spec
        }
    })

    override fun valueAt(time: Long, first: V, second: V, third: V): V {
        if (!::valueVector.isInitialized) {
            valueVector = ComponentVectors.newInstance(first)
        }
        // The loop bound is the cached vector's size, fixed by the first call, not the size of the
        // current arguments.
        val size = valueVector.size()
        for (i in 0 until size) {
            valueVector.set(i, specs.get(i).valueAt(time, first.get(i), second.get(i), third.get(i)))
        }
        return valueVector
    }

    override fun velocityAt(time: Long, first: V, second: V, third: V): V {
        if (!::velocityVector.isInitialized) {
            velocityVector = ComponentVectors.newInstance(third)
        }
        val size = velocityVector.size()
        for (i in 0 until size) {
            velocityVector.set(i, specs.get(i).velocityAt(time, first.get(i), second.get(i), third.get(i)))
        }
        return velocityVector
    }

    override fun endVelocity(first: V, second: V, third: V): V {
        if (!::endVelocityVector.isInitialized) {
            endVelocityVector = ComponentVectors.newInstance(third)
        }
        val size = endVelocityVector.size()
        for (i in 0 until size) {
            endVelocityVector.set(i, specs.get(i).endVelocity(first.get(i), second.get(i), third.get(i)))
        }
        return endVelocityVector
    }

    /** The longest duration among all components. */
    override fun duration(first: V, second: V, third: V): Long {
        // Starting at zero means zero-length vectors give 0; component durations of 300 and 500
        // give 500.
        var longest = 0L
        for (next in 0 until first.size()) {
            longest = maxOf(
                longest,
                specs.get(next).duration(first.get(next), second.get(next), third.get(next))
            )
        }
        return longest
    }
}
