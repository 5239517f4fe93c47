/*
 * A Number? callback whose invoke ignores the value and does nothing.
 */
package app

internal object NoOpNumberCallback : (Number?) -> Unit {
    override fun invoke(value: Number?) {
    }
}
