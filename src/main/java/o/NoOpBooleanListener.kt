/*
 * Stateless singleton Boolean listener that ignores the value it receives.
 */
package o

internal object NoOpBooleanListener : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {}
}
