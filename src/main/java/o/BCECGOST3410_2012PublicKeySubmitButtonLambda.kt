/*
 * Click handler for the continue button. It passes a new
 * BCECGOST3410_2012PublicKeySubmitContributionAction, bound to the owner, to the read method of
 * the captured view-model object.
 */
package o

class BCECGOST3410_2012PublicKeySubmitButtonLambda(
    private val `$this_AccountRecurrencePaymentListViewModel`: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val `this$0`: BCECGOST3410_2012PublicKey
) : () -> Unit {

    override operator fun invoke() {
        onClick()
    }

    fun onClick() {
        `$this_AccountRecurrencePaymentListViewModel`.read(
            BCECGOST3410_2012PublicKeySubmitContributionAction(
                `this$0`
            )
        )
    }
}
