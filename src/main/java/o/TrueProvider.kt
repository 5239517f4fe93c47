/*
 * A shared predicate that returns true every time it is invoked.
 */
package o

internal object TrueProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return value()
    }

    fun value(): Boolean = true
}
