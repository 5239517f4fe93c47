/*
 * Boolean callback that discards its argument and does nothing.
 */
package o

internal object BooleanIgnorer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
