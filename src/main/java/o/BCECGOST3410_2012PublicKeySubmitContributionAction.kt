/*
 * Builds a GetPensionContractForm from the owner's current state and submits it, but only when the
 * owner's RemoteActionCompatParcelizer status equals one specific value. Both the submit function
 * and the state object come from
 * BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1, using fixed key pairs and
 * the owner's identity hash. Each form field is read from a fresh fetch of that state object. The
 * finished form is wrapped by a factory before being passed to the submit function.
 */
package o

import java.math.BigDecimal
import ro.fenbeto.businessmodel.pensions.request.Contribution
import ro.fenbeto.businessmodel.pensions.request.GetPensionContractForm

class BCECGOST3410_2012PublicKeySubmitContributionAction(
    private val `this$0`: BCECGOST3410_2012PublicKey
) : () -> Unit {

    override operator fun invoke() {
        submit()
    }

    fun submit() {
        // Any other status makes this action do nothing.
        if (BCECGOST3410_2012PublicKey.RemoteActionCompatParcelizer(`this$0`) == OnfidoActivityExternalSyntheticLambda12.IconCompatParcelizer.write) {
            @Suppress("UNCHECKED_CAST")
            val onSubmit = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any?>(`this$0`), 1598841046, -1598841035, System.identityHashCode(`this$0`)
            ) as (Any?) -> Any?
            val isAutomaticContribution: Boolean = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any?>(`this$0`), -1157186570, 1157186579, System.identityHashCode(`this$0`)
            ) as getCheckSum as GOSTUtil).RemoteActionCompatParcelizer().write() as Boolean
            val typeName: String = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any?>(`this$0`), -1157186570, 1157186579, System.identityHashCode(`this$0`)
            ) as getCheckSum as GOSTUtil).ActivityViewModelLazyKt().write() as getVectorDrawable)
                .IconCompatParcelizer()
            val paymentMethodCode: Int = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any?>(`this$0`), -1157186570, 1157186579, System.identityHashCode(`this$0`)
            ) as getCheckSum as GOSTUtil).ActivityViewModelLazyKt().write() as getVectorDrawable)
                .viewModels()
            // parseInt throws NumberFormatException if the text is not a valid decimal integer,
            // which ends the submit before anything is sent.
            val parsedValue: Int = Integer.parseInt(((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any?>(`this$0`), -1157186570, 1157186579, System.identityHashCode(`this$0`)
            ) as getCheckSum as GOSTUtil).ActivityViewModelLazyKt().write() as getVectorDrawable)
                .ActivityViewModelLazyKtviewModels1())
            val details = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any?>(`this$0`), -1157186570, 1157186579, System.identityHashCode(`this$0`)
            ) as getCheckSum as GOSTUtil).ActivityViewModelLazyKt().write() as getVectorDrawable
            // The amount comes from a static lookup on getVectorDrawable, keyed by the details
            // object and its identity hash.
            val amount = getVectorDrawable.write(
                arrayOf<Any?>(details), -600354136, 600354136, System.identityHashCode(details)
            ) as BigDecimal
            val contribution = Contribution(typeName, paymentMethodCode, parsedValue, amount)
            // A null selection count defaults to 1. Any present value, including 0, is used as it
            // is.
            val selectedCount = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any?>(`this$0`), -1157186570, 1157186579, System.identityHashCode(`this$0`)
            ) as getCheckSum as GOSTUtil).IconCompatParcelizer().write() as Int?
            val count: Int = selectedCount ?: 1
            val form = GetPensionContractForm(isAutomaticContribution, contribution, count)
            onSubmit(
                CipherSpiPKCS1v1_5Padding.RemoteActionCompatParcelizer.read.IconCompatParcelizer(form)
            )
        }
    }
}
