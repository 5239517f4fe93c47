/*
 * Function object that makes the same identity-keyed reflective call as the action remembered in
 * GostParams, holding the GostParams instance it targets.
 */
package o

internal class GostParamsCallbackAction(
    private val securityVM: GostParams,
) : () -> Unit {
    override fun invoke() {
        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(securityVM), 1598841046, -1598841035, System.identityHashCode(securityVM)) as (Any?) -> Any?)
            .invoke(isValidPrefix.RemoteActionCompatParcelizer.IconCompatParcelizer.ActivityViewModelLazyKt.write)
    }
}
