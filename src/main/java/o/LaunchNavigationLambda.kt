/*
 * Runs NavigateOrPromptLambda through the host's guarded runner instead of invoking it directly.
 */
package o

internal class LaunchNavigationLambda(private val host: SecurityPolicyHost) : () -> Unit {
    override fun invoke() = host.runGuarded(NavigateOrPromptLambda(host))
}
