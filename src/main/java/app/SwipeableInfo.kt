/*
 * Holds a swipe's from and to states and its source, exposing them only as strings, where a null
 * state becomes "null".
 */
package app

class SwipeableInfo(
    private val fromState: Any?,
    private val toState: Any?,
    private val source: Any,
) {
    fun fromStateString(): String = fromState.toString()
    fun toStateString(): String = toState.toString()
    /**
     * Reports the source's runtime class name, not the source's own string form.
     */
    fun sourceName(): String = source::class.java.name
    override fun toString(): String = "SwipeableInfo{fromState=${fromStateString()}, toState=${toStateString()}, source=${sourceName()}}"
}
