/*
 * Decides whether the prompt should be shown: it returns true only when the prompt has not been
 * dismissed and access is not yet permitted.
 */
package app

internal class ConfigChangedCheck(private val repository: HealthRepository) : Function0<Boolean> {
    override fun invoke(): Boolean = evaluate()

    fun evaluate(): Boolean {
        // From API 26 on, the client must also be available
        val permitted = if (HealthRepository.sdkVersion(repository).isAtLeast(26))
            repository.healthClient().isAvailable() && repository.permissionChecker().hasPermissions()
        else
            repository.permissionChecker().hasPermissions()
        // For example, on API 30 with the client unavailable but permissions granted, permitted is
        // false, so the result is true unless the prompt was dismissed.
        return !repository.healthSettings().isPromptDismissed() && !permitted
    }
}
