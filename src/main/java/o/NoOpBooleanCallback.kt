/*
 * Boolean callback that ignores its argument and has no effect.
 */
package o

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
