/*
 * Action that reads the policy UI state and, only while the device is not unlocked, queues a
 * ShowBiometricPromptAction through the given ActionRunner. It passes along the focus controller,
 * event callback and fragment.
 */
package o

import common.ActionRunner

import app.SecurityPolicyContract.SecurityPolicyEvent

internal class PolicyCheckAction(
    private val fragment: SecurityPolicyFragment,
    private val actionRunner: ActionRunner,
    private val focusController: FocusController,
    private val callback: (SecurityPolicyEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // This dispatch result is cast to the fragment's PolicyViewModel.
        val viewModel = BaseFragment.dispatch(
            arrayOf<Any?>(fragment),
            -1157186570,
            1157186579,
            System.identityHashCode(fragment),
        ) as PolicyViewModel
        val uiState = PolicyViewModel.dispatch(
            arrayOf<Any?>(viewModel),
            -549726320,
            549726323,
            System.identityHashCode(viewModel),
        ) as PolicyUiState
        // If the device is already unlocked, nothing is run.
        if (!uiState.isDeviceUnlocked()) {
            actionRunner.run(ShowBiometricPromptAction(focusController, callback, fragment))
        }
    }
}
