/*
 * A named key that merges two values of T with its combiner; applyTo stores a value in a
 * StateOwner under this key.
 */
package o

class SavedStateHandle<T>(
    private val name: String,
    private val combiner: (T, T) -> T
) {
    private var flagged: Boolean = false

    /**
     * The marker is ignored; the combiner keeps the first non-null value.
     */
    constructor(name: String, marker: Byte) : this(
        name,
        FirstNonNullCombiner as (T, T) -> T
    )

    constructor(name: String) : this(
        name,
        0.toByte()
    ) {
        flagged = true
    }

    constructor(name: String, flagged: Boolean, combiner: (T, T) -> T) : this(
        name,
        combiner
    ) {
        this.flagged = flagged
    }

    fun merge(o: T, o2: T): T = combiner(
        o,
        o2
    )

    fun applyTo(parent: StateOwner, layout: T) {
        parent.put(
            this,
            layout
        )
    }

    override fun toString(): String = "AccessibilityKey: $name"

    fun isFlagged(): Boolean = flagged

    fun read(): String = name
}
