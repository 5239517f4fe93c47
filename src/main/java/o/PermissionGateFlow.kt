/*
 * Picks the security prompt to show. If a lock screen is required and the device is not secure, it
 * returns the lock-screen dialog. Otherwise it returns the security-policy dialog on the first
 * pass and success after that.
 */
package o

class PermissionGateFlow @Injectable constructor(
    private val digest: SecurityPolicyPreferences,
    private val algorithm: LockScreenPolicyRepository
) : UseCase<SecurityCheckResult>() {
    private val padding = DeviceSecurityChecker.getInstance()

    override fun buildUseCase(): Outcome<SecurityCheckResult> =
        algorithm
            .isLockScreenRequired()
            .switchMap {
                // When no lock screen is required, TrueSupplier is used, so this case counts as
                // secure.
                if (it) Outcome.fromCallable(PermissionStatusSupplier(padding))
                else Outcome.fromCallable(TrueSupplier)
            }
            .map {
                when {
                    !it -> SecurityCheckResult(SecurityCheckStatus.SHOW_PROMPT_LOCK_SCREEN_DIALOG, 14)
                    // The shown flag is set before returning, so the policy dialog is returned
                    // only until the preference records it.
                    !digest.isSecurityPolicyShown() -> {
                        digest.setSecurityPolicyShown(true)
                        SecurityCheckResult(SecurityCheckStatus.SHOW_SECURITY_POLICY_DIALOG)
                    }

                    else -> SecurityCheckResult(SecurityCheckStatus.SUCCESS, 13)
                }
            }
}
