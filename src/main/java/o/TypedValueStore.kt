/*
 * Looks up a typed value by key in the long or double map, chosen by the key's value type.
 */
package o

class TypedValueStore(
    private val longValues: Map<String, Long>,
    private val doubleValues: Map<String, Double>,
    private val launches: Set<LaunchFlag>
) {
    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(impl: ValueKey<out T>): T? {
        // The value type also acts as a converter: the raw number under key() goes through it to
        // produce T. A missing key yields null without calling it.
        return when (impl.valueType()) {
            is ValueKey.ValueType.LongType -> {
                longValues[impl.key()]
                    ?.let {
                        (impl.valueType() as (Long) -> T)(it) }
            }
            is ValueKey.ValueType.DoubleType -> {
                doubleValues[impl.key()]
                    ?.let { (impl.valueType() as (Double) -> T)(it) }
            }
        }
    }

}
