/*
 * Pairs a base spec with a mode and a long key: build turns the base spec into a group and wraps
 * it with both, and equality and hashing combine all three fields.
 */
package app

class CompositeSpec<T> private constructor(
    val source: BaseSpec<T>,
    val started: Mode,
    private val key: Long
) : Spec<T> {

    override fun <V : ValueVector> build(converter: Converter<T, V>): BuiltSpec<V> {
        val group = source.buildBase(converter)
        val started = started
        val key = key
        return CompositeBuiltSpec<V>(group, started, key, 0.toByte()) as BuiltSpec<V>
    }

    override fun equals(other: Any?): Boolean {
        var equal = false
        if (other is CompositeSpec<*>) {
            // The mode must be the very same instance, and the key is compared through KeyOps
            // rather than with ==.
            if (other.source == source
                && other.started === started
                && KeyOps.equal(other.key, key)
            ) {
                equal = true
            }
        }
        return equal
    }

    override fun hashCode(): Int {
        // Uses KeyOps.hash so the key's share of the hash matches KeyOps.equal.
        return (source.hashCode() * 31 + started.hashCode()) * 31 + KeyOps.hash(key)
    }

    constructor(source: BaseSpec<T>, started: Mode, key: Long, marker: Byte) : this(source, started, key)
}
