/*
 * String callback that discards its argument and does nothing.
 */
package o

internal object StringNoOp : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
