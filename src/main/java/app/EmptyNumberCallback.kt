/*
 * A Number? callback that ignores its argument and does nothing.
 */
package app

internal object EmptyNumberCallback : (Number?) -> Unit {
    override fun invoke(value: Number?) {
    }
}
