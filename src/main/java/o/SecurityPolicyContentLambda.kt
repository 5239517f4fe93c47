package o

import androidx.compose.runtime.Composer

internal class SecurityPolicyContentLambda(
    private val host: SecurityPolicyHost,
    private val loading: LoadingState,
    private val enabled: Boolean,
    private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Computed once so the same flags value goes in both the array and the last argument.
        val flags = ChangedFlags.update(changed or 1)
        SecurityPolicyHost.route(
            arrayOf<Any>(host, loading, enabled, composer, flags),
            2078950216, -2078950215, flags)
    }
}
