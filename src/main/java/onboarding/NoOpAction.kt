/*
 * A single shared () -> Unit whose invocation does nothing.
 */
package onboarding

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
