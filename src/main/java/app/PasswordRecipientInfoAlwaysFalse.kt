/*
 * Predicate over any StateValue that returns false for every input.
 */
package app

internal object PasswordRecipientInfoAlwaysFalse : (StateValue<*>) -> Boolean {
    override fun invoke(p1: StateValue<*>): Boolean {
        return false
    }
}
