/*
 * A no-op string callback: every string passed in is discarded.
 */
package o

internal object IgnoreString : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
