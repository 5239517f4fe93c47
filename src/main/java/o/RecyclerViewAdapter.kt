/*
 * Wraps a ValueDelegate and treats its string value as the identity, so equality, hashing and
 * toString all go through asString().
 */
package o

public class RecyclerViewAdapter(
    private val ids: ValueDelegate,
) {
    /**
     * Builds the delegate by parsing the text with the current provider.
     */
    public constructor(text: String) : this(ValueDelegates.provider().parse(text))

    public fun asString(): String = ids.read()

    override fun equals(other: Any?): Boolean {
        // Two adapters with equal strings compare equal even when they hold different delegates.
        if (other == null || other !is RecyclerViewAdapter) return false
        if (this === other) return true
        return asString() == other.asString()
    }

    override fun hashCode(): Int = asString().hashCode()

    override fun toString(): String = asString()

    public fun delegate(): ValueDelegate = ids

    public companion object {
        public fun read(): RecyclerViewAdapter = ValueDelegates.provider().current().primary()
    }
}
