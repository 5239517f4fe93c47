/*
 * Decides which security step to show. createFlow waits for the first lock-screen-required value,
 * then checks the device lock state, then the stored policy-shown flag. It emits one computed
 * Resource holding the chosen result, and mapResult passes that result through unchanged.
 */
package workflow

import kotlinx.coroutines.flow.Flow

class DeviceSecurityCheckUseCase @InjectedConstructor constructor(
    private val securityPolicyPreferences: SecurityPolicyPreferences,
    private val lockScreenPolicyRepository: LockScreenPolicyRepository,
) : FlowUseCase() {

    private val deviceLockChecker: DeviceLockChecker =
        DeviceLockChecker.Companion.getInstance()

    override fun defaultValue(): SecurityCheckResult =
        SecurityCheckResult(SecurityCheckStatus.SUCCESS, 0)

    override fun createFlow(): Flow<Resource<SecurityCheckResult>> =
        FlowHelper.create { collector ->
            val readConfig = LockScreenPolicyRepository.observeLockScreenRequired(lockScreenPolicyRepository)

            // A null data value is not equal to true, so it counts as not required.
            val isWorkflowAvailable = FlowHelper
                .awaitFirst(readConfig)
                .getData() as Boolean? == true

            // Branch order matters: when the lock prompt wins, the policy flag is left untouched,
            // so the policy dialog can still be chosen on a later run.
            val status = when {
                // A lock screen is required but the device is not secured => show lock screen prompt
                isWorkflowAvailable && !deviceLockChecker.isDeviceSecure() -> {
                    SecurityCheckResult(
                        SecurityCheckStatus.SHOW_PROMPT_LOCK_SCREEN_DIALOG,
                        14
                    )
                }

                // Security policy not shown yet: remember it as shown and show it once
                !securityPolicyPreferences.isSecurityPolicyShown() -> {
                    // The flag is written as soon as this branch is chosen, so later runs get
                    // SUCCESS or the lock prompt instead.
                    securityPolicyPreferences.setSecurityPolicyShown(true)
                    SecurityCheckResult(
                        SecurityCheckStatus.SHOW_SECURITY_POLICY_DIALOG
                    )
                }

                else -> SecurityCheckResult(
                    SecurityCheckStatus.SUCCESS,
                    13
                )
            }

            val result = ResourceFactory.create(
                status,
                ResourceState.COMPUTED,
                null,
                null,
                null,
                14
            )

            // Each collection emits exactly one value.
            collector.emit(result)
        }

    override fun mapResult(result: SecurityCheckResult): SecurityCheckResult =
        result
}
