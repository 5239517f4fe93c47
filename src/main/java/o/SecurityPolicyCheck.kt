/*
 * Zero-argument callback that chooses the next step from the owner's flow type. A SECURED flow
 * goes through the security gate, and any other type sends Continue.
 */
package o

internal class SecurityPolicyCheck(private  val owner: SalaryPortingFragment , private  val module: SecurityPolicyGate) : kotlin.jvm.internal.Lambda<kotlin.Unit>(
    0 ) , kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        check()
    }

    fun check(): Unit {
        if (SalaryPortingFragment.flowType(owner)
            == PortingFlow.Type.SECURED)
        {
            // The gate receives a SetupStartCallback, so setup starts whenever the gate invokes
            // that callback.
            module.runAfterCheck(SetupStartCallback(owner))
        }
        else {
            owner.eventHandler().invoke(DocumentTypeSelectionScreen.Action.Continue.INSTANCE)
        }
    }
}
