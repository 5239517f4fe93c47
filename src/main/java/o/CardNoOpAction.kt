/*
 * An action whose invocation has no effect, for slots that require an action.
 */
package o

object CardNoOpAction : () -> Unit {
    override fun invoke() {}
}
