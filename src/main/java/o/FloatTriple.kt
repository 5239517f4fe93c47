/*
 * Declares a three-float value type. First use of the companion evaluates begin, which touches
 * Registry so that its init registers the list mapper and reader.
 */
package o

interface FloatTriple {
    var delta: Float

    object Registry {
        init {
            ListSaverFactory.create(FloatTripleListMapper, FloatTripleReader)
        }
    }

    fun setBeta(f: Float)

    val gamma: Float

    val beta: Float

    val alpha: Float

    companion object {
        val begin: Boolean = begin()

        fun begin(): Boolean {
            // Referencing the object runs its initializer
            Registry
            return true
        }
    }
}
